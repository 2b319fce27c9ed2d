/*
 * Acts as a one-argument function whose behaviour is chosen by kind. Kinds 0 and 1 map a Stage to
 * an alpha or a scale value. Visible gives 1.0, PreEnter reads the spec from enterState as a
 * Style, and PostExit reads it from exitState as a Config2, falling back to a default held in
 * transitionData. Any other kind ignores its argument and builds a StateTransition from the three
 * stored objects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionValueFunction extends AbstractFunction implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the StateTransition path.
     */
    public final byte kind;
    /**
     * Cast differently per kind: Style for kinds 0 and 1, SnapshotStateList otherwise, so the
     * stored objects must match the kind or invoke throws ClassCastException.
     */
    public final Object enterState;
    public final Object exitState;
    public final Object transitionData;

    @Override
    public final Object invoke(Object state) {
        byte kind = this.kind;


        switch (kind) {
            case 0: {
                Stage p1 = (Stage) state;

                Object val = null;

                switch (p1) {
                    case Visible:
                        val = 1.0F;
                        break;
                    case PreEnter: {
                        AlphaSpec alpha = ((Style) enterState).transitions.alpha;
                        // A missing enter spec falls back to 1.0, the same value as Visible.
                        val = alpha != null ? alpha.value : 1.0F;
                        break;
                    }
                    case PostExit: {
                        Config2 style = (Config2) exitState;
                        AlphaSpec alpha = style.transitions.alpha;
                        if (alpha != null) {
                            // An exit spec takes priority over the DefaultValues fallback, so a
                            // spec value of 0.0 is returned even when the default differs.
                            return alpha.value;
                        }

                        val = ((DefaultValues) transitionData).alpha;
                        break;
                    }
                    default:
                        // Any other stage goes to Errors.throwUnreachable; the null is returned
                        // only if that call returns.
                        Errors.throwUnreachable();
                        val = null;
                }

                return val;

            }
            case 1: {
                Stage p1 = (Stage) state;
                Object enterState = this.enterState;

                Object val = null;
                switch (p1) {
                    case Visible:
                        val = 1.0F;
                        break;
                    case PreEnter: {
                        ScaleSpec scale = ((Style) enterState).transitions.scale;
                        val = scale != null ? scale.value : 1.0F;
                        break;
                    }
                    case PostExit: {
                        Config2 style = (Config2) exitState;
                        ScaleSpec scale = style.transitions.scale;
                        if (scale != null) {
                            return scale.value;
                        }

                        val = ((DefaultValues) transitionData).scale;
                        break;
                    }
                    default:
                        Errors.throwUnreachable();
                        val = null;
                }

                return val;
            }
            default:
                // The argument is not used here; the trailing 0 is passed through to
                // StateTransition unchanged.
                return new StateTransition((SnapshotStateList) enterState, exitState, (Config) transitionData, (byte) 0);
        }
    }

    public TransitionValueFunction(Object enterState, Object exitState, Object transitionData, byte kind) {
        // Passes arity 1 to AbstractFunction, matching Function1.
        super(1);
        this.kind = kind;
        this.enterState = enterState;
        this.exitState = exitState;
        this.transitionData = transitionData;
    }
}
