/*
 * Two-argument predicate over Stage values. It returns true only when both stages are PostExit and
 * the owner's state is not completed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PostExitGuard extends AbstractFunction implements Function2 {
    public final Config2 owner;

    public PostExitGuard(Config2 config2) {
        super(2);
        this.owner = config2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Stage stage = (Stage) obj;
        Stage stage2 = (Stage) obj2;
        Stage stage3 = Stage.PostExit;
        return Boolean.valueOf(stage == stage3 && stage2 == stage3 && !this.owner.state.completed);
    }
}
