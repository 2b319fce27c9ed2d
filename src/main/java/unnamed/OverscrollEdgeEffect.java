/*
 * EdgeEffect that stores the context's display density at construction. It sets pullDistance back
 * to zero on every pull, absorb and release before passing the call on to EdgeEffect.
 */
package unnamed;

import androidx.compose.ui.unit.AndroidDensity_androidKt;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {

    public float pullDistance;
    public final float density;

    @Override
    public final void onPull(float f) {
        pullDistance = 0.0f;
        super.onPull(f);
    }

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // Being final, density keeps the value read when the effect was created.
        density = AndroidDensity_androidKt.Density(context).getDensity() * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float f1) {
        pullDistance = 0.0f;
        super.onPull(f, f1);
    }

    @Override
    public final void onRelease() {
        pullDistance = 0.0f;
        super.onRelease();
    }
}
