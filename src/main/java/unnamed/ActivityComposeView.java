/*
 * A compose view hosted by MainActivity whose content is a Function2 kept in snapshot state.
 * setContent stores the content and turns on composition on attach. It calls e() at once when the
 * view is attached or already has a compose view context. b then invokes whatever content the
 * state holds and draws nothing while it is null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kr.caldavel.notavela.MainActivity;
import kotlin.jvm.functions.Function2;

public final class ActivityComposeView extends ComposeViewBase {
    public final MutableState contentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public boolean shouldCreateComposition;

    public ActivityComposeView(MainActivity mainActivity) {
        super(mainActivity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override // unnamed.ComposeViewBase
    public final void b(Composer composer, int i) {
        ComposerImpl c = ComposerImpl.of(composer);
        c.a0(420213850);
        // Bit 0 comes from i, while the h check sets 4 or 2. The test (i2 & 3) != 2 is false only
        // when those low bits equal 2.
        int i2 = i | (c.h(this) ? 4 : 2);
        if (c.R(i2 & 1, (i2 & 3) != 2)) {
            Function2 function2 = (Function2) this.contentState.getValue();
            if (function2 == null) {
                c.Z(-1238823553);
            } else {
                c.Z(98585282);
                function2.invoke(c, 0);
            }
            c.p(false);
        } else {
            c.U();
        }
        // When t returns a scope, it is given a ServerOnConnect made from this view and the
        // original i.
        ScopeUpdateScope t = c.t();
        if (t != null) {
            t.updateScope(new ServerOnConnect(this, i, (byte) 3));
        }
    }

    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        return ActivityComposeView.class.getName();
    }

    @Override // unnamed.ComposeViewBase
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 function2) {
        // The flag is set before the content is stored, and it stays false until the first
        // setContent call.
        this.shouldCreateComposition = true;
        this.contentState.setValue(function2);
        if (!isAttachedToWindow() && getComposeViewContext$ui() == null) {
            return;
        }
        e();
    }
}
