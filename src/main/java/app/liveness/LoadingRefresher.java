package app.liveness;

import com.megvii.lv5.nfc.view.NFCLoadingView;

/**
 * Posted work that reads the view's start and end y and its move-in flag before calling
 * NFCLoadingView.restart on the view.
 */
public class LoadingRefresher implements Runnable {
    public final NFCLoadingView loadingView;

    public LoadingRefresher(NFCLoadingView view) {
        this.loadingView = view;
    }

    @Override
    public void run() {
        NFCLoadingView view = this.loadingView;
        NFCLoadingView.restart(view);
    }
}
