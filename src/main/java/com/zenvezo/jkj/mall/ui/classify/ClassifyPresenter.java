/*
 * Fetches category lists from ClassifyService and passes each result to the view through
 * showClassify. Every request uses the shared Rx transformer and is subscribed with a
 * SimpleCallBack that is handed the presenter's disposables. Results reach the view only while it
 * is attached, so a response that arrives after detachment is dropped. Failures reach the view as
 * a null list, tagged with the same type, category id and position as a success would be.
 */
package com.zenvezo.jkj.mall.ui.classify;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.ClassifyService;
import com.zenvezo.jkj.mall.domain.ClassifyInfo;

import java.util.List;

public class ClassifyPresenter extends BasePresenterImpl<ClassifyContract.View> implements ClassifyContract.Presenter<ClassifyContract.View> {
    public ClassifyPresenter(ClassifyContract.View baseView) {
        super(baseView);
    }

    @Override
    public void loadClassifies() {
        // Level one has no parent category or row, so -1 is sent for both categoryId and position.
        ClassifyService.service.fetchLevelOneClassify()
                .compose(RxTransformers.transformer())
                .subscribe(new SimpleCallBack<List<ClassifyInfo>>(this.disposables) {
                    @Override
                    public void onSuccess(List<ClassifyInfo> classifies) {
                        super.onSuccess(classifies);
                        // Checked inside the callback because the view may have detached while the
                        // request was in flight.
                        if (isViewAttached()) {
                            getBaseView().showClassify(ClassifyContract.View.TYPE_CLASSIFY_1, -1, -1, classifies);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            getBaseView().showClassify(ClassifyContract.View.TYPE_CLASSIFY_1, -1, -1, null);
                        }
                    }
                });
    }

    @Override
    public void loadSubClassifies(long categoryId, int position) {
        // The callbacks capture categoryId and position and send them back unchanged. This lets
        // the view match the response to the row that asked for it, even if the user has since
        // selected another row.
        ClassifyService.service.fetchLevelTwoClassify(categoryId)
                .compose(RxTransformers.transformer())
                .subscribe(new SimpleCallBack<List<ClassifyInfo>>(this.disposables) {
                    @Override
                    public void onSuccess(List<ClassifyInfo> classifies) {
                        super.onSuccess(classifies);
                        if (isViewAttached()) {
                            getBaseView().showClassify(ClassifyContract.View.TYPE_CLASSIFY_2, categoryId, position, classifies);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base failure handling runs first. The view then gets a null list for
                        // the same row, and it stores that null on the row.
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            getBaseView().showClassify(ClassifyContract.View.TYPE_CLASSIFY_2, categoryId, position, null);
                        }
                    }
                });
    }
}
