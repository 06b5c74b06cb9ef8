/*
 * Carries out the two network actions of the deletion screen through LogOffService. Each request
 * runs through RxTransformers.applySchedulers and a SimpleCallBack built with the view. Results
 * reach the view only while it is still attached, so a reply arriving after the screen has gone
 * does not call it. Deletion outcomes are also recorded as a result event. On failure the server's
 * error message is used as the result type, and on success a fixed success value.
 */
package com.zenvezo.jkj.mall.ui.logoff;

import android.text.TextUtils;

import app.statistic.BuryingPointUtils;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.LogOffService;
import com.zenvezo.jkj.mall.domain.LogOff;
import com.zenvezo.jkj.mall.domain.LogoffNoticeVO;

import java.util.HashMap;
import java.util.Map;

public class LogoffPresenter extends BasePresenterImpl<LogoffContract.View> implements LogoffContract.Presenter<LogoffContract.View> {

    public LogoffPresenter(LogoffContract.View view) {
        super(view);
    }

    /*************************************** implement LogoffContract.Presenter methods start **************************************************/

    @Override
    public void logoff(boolean isReConfirmed) {
        // LogOff carries the re-confirmation flag passed in by the activity.
        LogOffService.service.logoff(new LogOff(isReConfirmed))
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(view) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // The base failure handling runs first; a null or empty message records no
                        // event.
                        super.onFailure(errorCode, errorMsg);

                        if (!TextUtils.isEmpty(errorMsg)) {
                            //注销结果
                            BuryingPointUtils.recordEvent(PageEnum.SET, EventEnum.WRITE_OFF_RESULT, new HashMap<>(Map.of("type", errorMsg)));
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                        // The success event is recorded only together with the view callback, so
                        // nothing is recorded if the view has detached.
                        if (isViewAttached()) {
                            getView().onLogoffSuccess();

                            //注销结果
                            BuryingPointUtils.recordEvent(PageEnum.SET, EventEnum.WRITE_OFF_RESULT, new HashMap<>(Map.of("type", "成功")));
                        }
                    }
                });
    }

    @Override
    public void loadNotice() {
        LogOffService.service.fetchLogoffNotice()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<LogoffNoticeVO>(view) {

                    @Override
                    public void onSuccess(LogoffNoticeVO noticeVO) {
                        super.onSuccess(noticeVO);

                        if (isViewAttached()) {
                            // onFailure is not overridden, so a failed load gets only
                            // SimpleCallBack's default handling and showNotice is not called.
                            getView().showNotice(noticeVO);
                        }
                    }
                });
    }

    /*************************************** implement LogoffContract.Presenter methods end ****************************************************/
}
