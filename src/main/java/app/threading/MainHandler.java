package app.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler MainHandlerHolder shares for posting onto the main thread.
 */
public class MainHandler extends Handler {

    /**
     * Messages run on the thread of whichever looper is passed in here.
     */
    public MainHandler(Looper looper) {
        super(looper);
    }
}
