package unnamed;

import android.text.TextPaint;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A second merged copy of the coroutine builders, with lazy, Compose effects and the text-paint
 * alpha helper; each member hands the work to the library's own function.
 */
public final class BuildersKt3 {
    private BuildersKt3() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt2.launch(scope, context, start, block, defaults);
    }

    /** The short (R8) name of launch. */
    public static Job D(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt2.launch(scope, context, start, block, defaults);
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The short (R8) name of lazy. */
    public static Lazy E(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void launchEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void runEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Compose text's TextPaint.setAlpha, which leaves the paint alone for a NaN alpha. */
    public static void applyAlpha(TextPaint paint, float alpha) {
        AndroidTextPaint_androidKt.setAlpha(paint, alpha);
    }

    /** Compose's ContentType.contentHints: the Android autofill hints of a content type. */
    public static String[] hintsOf(androidx.compose.ui.autofill.ContentType contentType) {
        return androidx.compose.ui.autofill.ContentType_androidKt.getContentHints(contentType);
    }
}
