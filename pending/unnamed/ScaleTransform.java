/*
 * Applies a scale to a Setter based on how far the state machine's track position sits below the
 * maximum of its bounds, always with a pivot packed from 0.5 and 0.0. The byte picks the
 * direction: 0 grows the scale, and every other value applies the reciprocal. Both branches read
 * the base size as a float from the low 32 bits of the setter's bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleTransform implements Function1 {
    public final byte $fallbackToDestructiveMigration;
    public final ExpandableVisibilityController ALEventsManager;

    public ScaleTransform(ExpandableVisibilityController viewer, byte b) {
        this.$fallbackToDestructiveMigration = b;
        this.ALEventsManager = viewer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$fallbackToDestructiveMigration) {
            case 0:
                Setter params = (Setter) obj;
                StateMachine stateMachine = this.ALEventsManager.stateMachine;
                float frameSizePx = stateMachine.track.position();
                // Stays zero when the position is at or past the maximum, which makes the scale
                // exactly 1.
                float frameCount = 0.0f;
                float rawNotes = stateMachine.bounds().max();
                if (frameSizePx < rawNotes) {
                    frameCount = rawNotes - frameSizePx;
                }
                // Grow the scale by the distance the position falls short of the maximum bound
                params.setScale(frameCount > 0.0f ? ((Float.intBitsToFloat((int) (params.bits & 4294967295L)) + frameCount) / Float.intBitsToFloat((int) (params.bits & 4294967295L))) : 1.0f);
                params.setPivot(Helpers.packFloats(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                Setter params2 = (Setter) obj;
                StateMachine stateMachine2 = this.ALEventsManager.stateMachine;
                float frameSizePx2 = stateMachine2.track.position();
                float frameCount2 = 0.0f;
                float rawNotes2 = stateMachine2.bounds().max();
                if (frameSizePx2 < rawNotes2) {
                    frameCount2 = rawNotes2 - frameSizePx2;
                }
                // Inverse of the scale applied in the first case
                params2.setScale(frameCount2 > 0.0f ? 1.0f / ((Float.intBitsToFloat((int) (params2.bits & 4294967295L)) + frameCount2) / Float.intBitsToFloat((int) (params2.bits & 4294967295L))) : 1.0f);
                params2.setPivot(Helpers.packFloats(0.5f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
