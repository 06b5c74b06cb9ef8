/*
 * Single-method contract for any type that can report an integer count.
 */
package com.megvii.liveness;

public interface Countable {
    public int count();
}
