package app.liveness;

import com.megvii.lv5.nfc.view.NFCLoadingView;

/**
 * Posted work that reads the view's q, r and v before calling NFCLoadingView.a on the view.
 */
public class LoadingRefresher implements Runnable {
    public final NFCLoadingView loadingView;

    public LoadingRefresher(NFCLoadingView view) {
        this.loadingView = view;
    }

    @Override
    public void run() {
        NFCLoadingView view = this.loadingView;
        int q = view.q;
        int r = view.r;
        boolean v = view.v;
        NFCLoadingView.a(view);
    }
}
