/*
 * Drives sharing for one host activity. setupShareInfo builds default share data from the cached
 * share URL and opens DialogShare; startShare and setShareInfo open it with given data. Choosing a
 * channel shows a loading dialog, optionally loads a thumbnail, then calls
 * ShareHelper.shareWebPage. notifyShareComplete ends the flow: it dismisses loading and fires the
 * one-shot completion callback. release drops the activity reference, after which isFinished is
 * true and the dialog and share methods return early.
 */
package com.app.base.ui.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.base.R;
import com.app.base.constant.Constants;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.ShareInfo;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.image.interfaces.CallBack;
import com.common.lib.utils.CacheUtils;
import com.common.lib.utils.ToastUtils;

import java.util.ArrayList;

import channel.ChannelUtils;
import imageloader.ImageLoader;
import options.ImageOptions;
import app.share.ShareHelper;

public class ShareUtils implements ShareContract.View, DialogShare.OnClickListener {

    public AppBaseActivity activity;
    public ShareContract.Presenter presenter;

    // 分享信息
    public ShareInfo shareInfo;
    public Bitmap shareBitmap;

    // 分享面板
    public DialogShare shareDialog;

    public LoadingDialog loadingDialog;
    /**
     * Set by startShare. requestId is the id that trackChannel passes to trackShare.
     */
    public long requestId;
    public int requestType;

    /**
     * 分享资源获取回调
     */
    public interface OnShareResourceCallback {
        void onResourcesLoaded(ArrayList<ShareInfo> shareSources);
    }
    public OnShareResourceCallback resourceCallback;
    public void setResourceCallback(OnShareResourceCallback callback) {
        this.resourceCallback = callback;
    }

    /**
     * 分享完成回调
     */
    public interface OnShareCompleteCallBack {
        void onComplete(boolean succeed);
    }
    public OnShareCompleteCallBack completeCallBack;

    public ShareUtils(AppBaseActivity activity) {
        this.activity = activity;
    }

    public void setupShareInfo() {
        shareInfo = new ShareInfo();
        shareInfo.setTitle("更多精彩就在"+activity.getString(R.string.app_name));

        AppInitInfo appInit = CacheUtils.getObject("app_init", AppInitInfo.class);
        String url = appInit.getShareUrl();
        // The placeholder {bundleName} is replaced with Constants.userAgent and {channel} with the
        // current channel. A URL without placeholders passes through unchanged.
        url = url.replace("{bundleName}", Constants.userAgent);
        url = url.replace("{channel}", ChannelUtils.getChannel());
        shareInfo.setUrl(url);

        showShareDialog(activity);
    }

    /**
     * 分享完成通知
     */
    public void notifyShareComplete(boolean succeed) {
        // Clearing the info after a successful share means a later startShare with no new data
        // takes the null branch of setShareInfo and toasts instead of reopening the panel.
        if (succeed && shareInfo != null) {
            shareInfo = null;
        }
        dismissLoading();
        if (this.completeCallBack != null) {
            // The callback fires once and is then cleared.
            this.completeCallBack.onComplete(succeed);
            this.completeCallBack = null;
        }
    }

    public final void shareToPlatform(String url, String title, String content, Bitmap image, final int type) {
        // Any type other than TYPE_WECHAT is tracked with the timeline label.
        trackChannel(type == DialogShare.TYPE_WECHAT ? "app-message" : "timeline");
        // If shareWebPage returns false, loading is dismissed here. Otherwise it stays up until
        // notifyShareComplete runs.
        if (!ShareHelper.getInstance().shareWebPage(url, title, content, image, type)) {
            dismissLoading();
        }
    }

    public final void showShareDialog(Activity activity) {
        if (isFinished()) {
            return;
        }
        // The dialog is created once and reused, and the showing check stops a second show() on a
        // panel that is already open.
        if (shareDialog == null) {
            shareDialog = new DialogShare(activity);
            shareDialog.setClickListener(this);
        }
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    public final void setShareInfo(ShareInfo shareInfo) {
        if (shareInfo != null) {
            this.shareInfo = shareInfo;
            showShareDialog(activity);
        } else {
            toast("分享资源有误，请稍后再试");
        }
    }


    @Override
    public void onChannelSelected(int type) {
        if (type == DialogShare.TYPE_WECHAT) {
            // 分享到微信
            showLoading();
            shareWithImage(DialogShare.TYPE_WECHAT);
        } else if (type == DialogShare.TYPE_WECHAT_CIRCLE) {
            // 分享到朋友圈
            showLoading();
            shareWithImage(DialogShare.TYPE_WECHAT_CIRCLE);
        }
    }


    public void startShare(long projectId, int type) {
        this.requestId = projectId;
        this.requestType = type;
        // Re-submits the current shareInfo: if setupShareInfo or an earlier setShareInfo filled
        // it, the panel opens; if it is null, the user gets an error toast.
        setShareInfo(shareInfo);
    }

    @Override
    public boolean isFinished() {
        // True after release() as well, because release sets activity to null.
        return (activity == null) || activity.isFinishing();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public final void trackChannel(String label) {
        trackShare(requestId, label);
    }

    public final void trackShare(long shareId, String label) {
    }


    public final void shareWithImage(final int type) {
        if (shareInfo == null) {
            return;
        }
        if (isFinished()) return;
        // An empty image URL shares without a thumbnail. Otherwise a 115 by 115 image is loaded
        // first, and a load failure still shares without an image.
        if (TextUtils.isEmpty(shareInfo.getImage())) {
            shareToPlatform(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(), null, type);
        } else {
            ImageLoader
                    .getInstance()
                    .display(activity, shareInfo.getImage(), new ImageOptions(115, 115), new CallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            // shareInfo is checked again because release() or a successful share
                            // can null it while the image loads.
                            if (shareInfo != null)
                                shareToPlatform(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(),
                                        bitmap != null ? Bitmap.createBitmap(bitmap) : null, type);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            if (shareInfo != null)
                                shareToPlatform(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(), null, type);
                        }
                    });
        }
    }


    public final void showLoading() {
        // The loading dialog is taken from the activity once and reused. It is not created when
        // the activity is finishing or already released.
        if (loadingDialog == null && !isFinished()) {
            this.loadingDialog = activity.showDefaultLoadingDialog();
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void toast(CharSequence msg) {
        ToastUtils.show(msg);
    }

    /**
     * Stores the callback for notifyShareComplete, which fires it once and clears it, and shows
     * loading until then.
     */
    public void shareWithCallback(long projectId, String type, OnShareCompleteCallBack callBack) {
        this.completeCallBack = callBack;
        showLoading();
        trackShare(projectId, type);
    }


    /**
     * After this call the instance cannot share again, because isFinished stays true. The bitmap
     * is recycled only if it has not been recycled already.
     */
    public void release() {
        dismissLoading();
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        activity = null;
        shareInfo = null;
        presenter = null;
        resourceCallback = null;

        if (shareBitmap != null) {
            if (!shareBitmap.isRecycled()) {
                shareBitmap.recycle();
            }
            shareBitmap = null;
        }
    }

}
