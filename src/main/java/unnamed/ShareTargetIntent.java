package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onClick of one PROCESS_TEXT context-menu item: hands the selected text to the activity the
 * item stands for (through foundation's ProcessTextApi23Impl), then closes the menu.
 */
public final class ShareTargetIntent implements Function1<TextContextMenuSession, Unit> {
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(TextRange.class, "box-impl",
                    MethodType.methodType(TextRange.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.text.TextRange.box-impl", e);
        }
    }

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean editable;
    public final CharSequence text;
    public final long selection;

    public ShareTargetIntent(Context context, ResolveInfo resolveInfo, boolean editable, CharSequence text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.editable = editable;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Unit invoke(TextContextMenuSession session) {
        TextRange range;
        try {
            range = (TextRange) BOX.invokeExact(selection);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        ProcessTextApi23Impl.INSTANCE.getOnClickProcessTextItem().invoke(context, resolveInfo, Boolean.valueOf(editable), text, range);
        session.close();
        return Unit.INSTANCE;
    }
}
