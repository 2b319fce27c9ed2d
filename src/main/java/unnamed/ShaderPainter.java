/*
 * Paints with a shader that subclasses build for a given size, caching it along with the size it
 * was built for. applyTo rebuilds the shader only when the size changes and drops it when the size
 * is unspecified. It then updates color, shader and alpha on the paint scope only where they
 * differ from the current paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderPainter extends Painter {
    public ObjectBox cachedShader;
    public long cachedSize = 9205357640488583168L;

    @Override
    public final void applyTo(float alpha, long size, PaintScope paintScope) {
        Paint paint = (Paint) paintScope.paint;
        ObjectBox holder = this.cachedShader;
        // A rebuild happens when there is no cached box yet or when the size differs from
        // cachedSize.
        if (holder == null || !SizeUtils.equalsPackedSize(this.cachedSize, size)) {
            // An unspecified size clears the cache, so the shader set below becomes null.
            if (SizeUtils.isUnspecifiedPackedSize(size)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                holder = null;
            } else {
                holder = this.cachedShader;
                if (holder == null) {
                    holder = new ObjectBox((byte) 11, false);
                    this.cachedShader = holder;
                }
                // The existing box is reused, and only its value is replaced with a shader built
                // for the new size.
                holder.value = createShader(size);
                this.cachedShader = holder;
                this.cachedSize = size;
            }
        }
        long color = PaintingStyle.INSTANCE.getColor(paint);
        long defaultColor = Color2.DEFAULT;
        // The color is written only when it differs from Color2.DEFAULT, and the shader likewise
        // only when it changed, which avoids redundant paint updates.
        if (!ColorUtils.equalsColor(color, defaultColor)) {
            paintScope.setColor(defaultColor);
        }
        if (!ObjectUtils.equal((Shader) paintScope.shader, holder != null ? (Shader) holder.value : null)) {
            paintScope.setShader(holder != null ? (Shader) holder.value : null);
        }
        // Paint alpha ranges over 0 to 255 and is scaled to 0 to 1 before comparing; for example,
        // 255 gives 1.0F and skips setAlpha when alpha is 1.0F.
        if (paint.getAlpha() / 255.0F == alpha) {
            return;
        }
        paintScope.setAlpha(alpha);
    }

    public abstract Shader createShader(long size);
}
