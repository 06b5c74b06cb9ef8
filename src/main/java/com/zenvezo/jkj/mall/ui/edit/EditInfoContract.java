/*
 * Extends the file-upload contract. The edit view gets a save-finished callback on top of the
 * upload callbacks, and its presenter gets saveUserInfo on top of the upload methods.
 */
package com.zenvezo.jkj.mall.ui.edit;

import com.app.base.domain.model.UserInfo;
import com.app.base.ui.upload.FileUploadContract;

public interface EditInfoContract {

    interface View extends FileUploadContract.View {
        void onSaveSuccess();
    }

    interface Presenter<V extends View> extends FileUploadContract.Presenter<V> {
        void saveUserInfo(UserInfo userInfo);
    }

}
