// Stand-in for CoCo (not served here): the callback a photo pick or capture reports its result to.
package com.qw.photo.callback;

/**
 * Receives the result of a PhotoPicker request; onFailed does nothing unless overridden.
 */
public abstract class CoCoAdapter<T> {

    public abstract void onSuccess(T data);

    public void onFailed(Exception e) {
    }
}
