// Stand-in for Megvii MegLive (not served here): the GL renderer of the camera preview.
package com.megvii.liveness;

public class PreviewRenderer {
    public ShaderProgram shaderProgram;
    /**
     * -1 while no texture is created.
     */
    public int textureId = -1;
}
