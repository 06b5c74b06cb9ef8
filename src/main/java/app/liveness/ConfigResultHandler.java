package app.liveness;

import com.megvii.liveness.Result;

/**
 * A pending config Result that takes the string handed back when the config callback finishes.
 */
public interface ConfigResultHandler extends Result {
    void onResult(String result);
}
