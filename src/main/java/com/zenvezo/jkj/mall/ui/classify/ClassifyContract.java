/*
 * Defines the link between the category screen and its presenter. The presenter loads either the
 * level-one list or one category's level-two list, and the view gets both through a single
 * callback that the type constants tell apart.
 */
package com.zenvezo.jkj.mall.ui.classify;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.ClassifyInfo;

import java.util.List;

public interface ClassifyContract {

    interface View extends BaseContract.BaseView {
        int TYPE_CLASSIFY_1 = 1;
        int TYPE_CLASSIFY_2 = 2;
        /**
         * For level one, categoryId and position are -1. A null list means the load failed.
         */
        void showClassify(int type, long categoryId, int position,  List<ClassifyInfo> classifies);
    }

    interface Presenter<T extends BaseContract.BaseView> extends BaseContract.BasePresenter<T> {
        void loadClassifies();
        void loadSubClassifies(long categoryId, int position);
    }
}
