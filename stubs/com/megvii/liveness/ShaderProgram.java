// Stand-in for Megvii MegLive (not served here): a compiled GL program.
package com.megvii.liveness;

public class ShaderProgram {
    public int programId;
    public boolean initialized;
}
