package app.liveness;

import android.opengl.GLES20;

import com.megvii.liveness.PreviewRenderer;
import com.megvii.liveness.ShaderProgram;

/**
 * Runnable that frees the renderer's GL program and texture. It makes GL calls, so it has to run
 * on the thread that owns the GL context.
 */
public class ResourceReleaser implements Runnable {
    public final PreviewRenderer detector;

    public ResourceReleaser(PreviewRenderer detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        ShaderProgram program = this.detector.shaderProgram;
        if (program != null) {
            program.initialized = false;
            GLES20.glDeleteProgram(program.programId);
        }
        // -1 marks that no texture was created.
        if (this.detector.textureId != -1) {
            int[] textures = {this.detector.textureId};
            GLES20.glDeleteTextures(1, textures, 0);
        }
    }
}
