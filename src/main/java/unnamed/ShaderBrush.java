package unnamed;

import android.graphics.Shader;

/** Compose's ShaderBrush(shader) as the app's brush copies see it: the same shader at every size. */
public final class ShaderBrush extends ShaderPainter {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public Shader createShader(long size) {
        return this.shader;
    }
}
