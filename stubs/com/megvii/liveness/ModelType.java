// Stand-in for Megvii MegLive (not served here): the detection models kept in the cache.
package com.megvii.liveness;

public enum ModelType {
    RECT,
    LMK,
    ACTION
}
