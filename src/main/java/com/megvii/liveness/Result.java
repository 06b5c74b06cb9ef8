/*
 * Empty marker type for values handed to ResultCallback.onResult.
 */
package com.megvii.liveness;

public interface Result {
}
