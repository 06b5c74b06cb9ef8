/*
 * Deletes a PreviewRenderer's GL program and texture. It must run where that renderer's GL context
 * is current for the deletes to take effect.
 */
package app.liveness;

import android.opengl.GLES20;

import com.megvii.liveness.PreviewRenderer;
import com.megvii.liveness.ShaderProgram;

public class ResourceReleaser implements Runnable {
    public final PreviewRenderer renderer;

    public ResourceReleaser(PreviewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        ShaderProgram program = this.renderer.shaderProgram;
        if (program != null) {
            program.initialized = false;
            GLES20.glDeleteProgram(program.programId);
        }
        // -1 marks that no texture exists.
        if (this.renderer.textureId != -1) {
            int[] textures = {this.renderer.textureId};
            GLES20.glDeleteTextures(1, textures, 0);
        }
    }
}
