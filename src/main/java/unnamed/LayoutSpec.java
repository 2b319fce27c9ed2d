package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The graphics-layer node (compose's SimpleGraphicsLayerModifier) that GraphicsLayerElement creates
 * and updates: the layer's properties plus its layerBlock (TaskRunner kind 14), which copies them
 * onto a Setter. The fields carry the names the layer block reads; the element writes the rotations,
 * camera distance, shadow colours, compositing strategy, blend mode, colour filter and outsets
 * under compose's names through the accessor pairs below (cornerX, cornerY and lineX are the
 * rotations about x, y and z, lineY the camera distance, order the compositing strategy, version
 * the blend mode, paint the colour filter and font the outsets, as in Setter).
 */
public final class LayoutSpec extends Modifier.Node {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float elevation;
    public float cornerX;
    public float cornerY;
    public float lineX;
    public float lineY;
    public long transformOrigin;
    public Object shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;
    public int order;
    public int version;
    public Paint2 paint;
    public FontRef font;
    public Function1 layerBlock;

    public float getShadowElevation() {
        return this.elevation;
    }

    public void setShadowElevation(float value) {
        this.elevation = value;
    }

    public float getRotationX() {
        return this.cornerX;
    }

    public void setRotationX(float value) {
        this.cornerX = value;
    }

    public float getRotationY() {
        return this.cornerY;
    }

    public void setRotationY(float value) {
        this.cornerY = value;
    }

    public float getRotationZ() {
        return this.lineX;
    }

    public void setRotationZ(float value) {
        this.lineX = value;
    }

    public float getCameraDistance() {
        return this.lineY;
    }

    public void setCameraDistance(float value) {
        this.lineY = value;
    }

    public long getAmbientShadowColor() {
        return this.ambientColor;
    }

    public void setAmbientShadowColor(long value) {
        this.ambientColor = value;
    }

    public long getSpotShadowColor() {
        return this.spotColor;
    }

    public void setSpotShadowColor(long value) {
        this.spotColor = value;
    }

    public int getCompositingStrategy() {
        return this.order;
    }

    public void setCompositingStrategy(int value) {
        this.order = value;
    }

    public int getBlendMode() {
        return this.version;
    }

    public void setBlendMode(int value) {
        this.version = value;
    }

    public Paint2 getColorFilter() {
        return this.paint;
    }

    public void setColorFilter(Paint2 value) {
        this.paint = value;
    }

    public FontRef getOutsets() {
        return this.font;
    }

    public void setOutsets(FontRef value) {
        this.font = value;
    }
}
