/*
 * A text span that applies a fixed alpha to the paint and installs a shader taken from a derived
 * state whenever Android refreshes the paint for its range. The ShaderFactory behind that state is
 * given this span, and the offset state starts from a fixed packed value.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final ShaderPainter brushSource;
    public final DerivedStateImpl shader;
    public final MutableLiveState shaderOffset;

    public ShaderTextStyle(ShaderPainter brushSource, float f) {
        this.brushSource = brushSource;
        this.alpha = f;
        this.shaderOffset = AppUtils2.createState(new PackedValue(9205357640488583168L));
        this.shader = StateFactory.create(new ShaderFactory((byte) 0, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        BuildersKt3.applyAlpha(textPaint, this.alpha);
        // The derived state is read at draw time, so the paint gets whatever shader the state
        // holds at that moment.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
