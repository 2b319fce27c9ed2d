/*
 * Maps a pointer event's stage to an animation spec for one Transition. Kind 0 picks the primary
 * spec and every other kind picks the secondary one. Events between PreEnter and Visible read the
 * enter side, events between Visible and PostExit read the exit side, and any other event gets the
 * defaults. A missing holder or a null spec falls back to the default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionMapper extends AbstractFunction implements Function1 {

    // Selects which lambda body invoke runs.
    public final byte kind;
    public final Transition transition;

    public TransitionMapper(Transition transition, byte b) {
        super(1);
        this.kind = b;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Transition transition = this.transition;
        switch (kind) {
            // The enter check runs first, so an event that isBetween reports for both ranges takes
            // the enter spec.
            case 0: {
                PointerEventData pointerEventData = (PointerEventData) input;
                AnimSpec spec = null;
                if (pointerEventData.isBetween(Stage.PreEnter, Stage.Visible)) {
                    StateEntry stateEntry = transition.enter.data.primary;
                    if (stateEntry != null) {
                        spec = stateEntry.spec;
                    }
                } else if (pointerEventData.isBetween(Stage.Visible, Stage.PostExit)) {
                    StateEntry stateEntry = transition.exit.data.primary;
                    if (stateEntry != null) {
                        spec = stateEntry.spec;
                    }
                } else {
                    spec = AnimDefaults.DEFAULT_PRIMARY_SPEC;
                }
                // Covers a null primary entry and an entry whose spec is null. Both give
                // DEFAULT_PRIMARY_SPEC.
                return spec == null ? AnimDefaults.DEFAULT_PRIMARY_SPEC : spec;
            }
            // Every kind other than 0, for example 1 or 5, runs this secondary-spec branch.
            default: {
                PointerEventData pointerEventData2 = (PointerEventData) input;
                AnimSpec spec;
                if (pointerEventData2.isBetween(Stage.PreEnter, Stage.Visible)) {
                    AnimationHolder animationHolder = transition.enter.data.secondary;
                    if (animationHolder != null) {
                        spec = animationHolder.spec;
                        // A non-null configured spec is returned at once. Only a null holder or a
                        // null spec reaches the default below.
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = AnimDefaults.DEFAULT_SECONDARY_SPEC;
                } else if (pointerEventData2.isBetween(Stage.Visible, Stage.PostExit)) {
                    AnimationHolder animationHolder2 = transition.exit.data.secondary;
                    if (animationHolder2 != null) {
                        spec = animationHolder2.spec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = AnimDefaults.DEFAULT_SECONDARY_SPEC;
                } else {
                    // Stages outside both ranges always use the secondary default.
                    spec = AnimDefaults.DEFAULT_SECONDARY_SPEC;
                }
                return spec;
            }
        }
    }
}
