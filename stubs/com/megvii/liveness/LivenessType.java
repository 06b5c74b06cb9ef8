// Stand-in for Megvii MegLive (not served here): the kinds of liveness detection.
package com.megvii.liveness;

public enum LivenessType {
    STILL,
    MEGLIVE,
    FLASH
}
