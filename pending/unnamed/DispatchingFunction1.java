/*
 * Turns a one-argument call carrying a Request into a refresh of the held Annotations object and
 * returns null. Both constructors only record a variant byte, and both variants do the same thing.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1 {
    public final byte variant;
    public final Annotations target;

    /**
     * Only the annotations argument is kept; the transform, list and flag are accepted and
     * discarded.
     */
    public DispatchingFunction1(Transform inflateTransform, Annotations annotations, List list, boolean flag) {
        this.variant = (byte) 0;
        this.target = annotations;
    }

    public DispatchingFunction1(TypeKind typeKind, Transform inflateTransform, Annotations annotations, List list, boolean flag) {
        this.variant = (byte) 1;
        this.target = annotations;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Request mediaResponse = (Request) obj;
                // getClass() throws NullPointerException for a null argument, so a null Request
                // fails before refresh runs; any other non-Request type has already failed at the
                // cast.
                mediaResponse.getClass();
                this.target.refresh();
                return null;
            default:
                Request mediaResponse2 = (Request) obj;
                mediaResponse2.getClass();
                this.target.refresh();
                return null;
        }
    }
}
