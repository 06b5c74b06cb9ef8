// Stand-in for Megvii MegLive (not served here): hears when a screen recording is done.
package com.megvii.liveness;

public interface RecordCallback {
}
