/*
 * Lets the user change the avatar and nickname. Tapping the avatar row opens a three-option
 * dialog. Choosing camera or gallery requests the needed permission, then takes or picks a photo
 * into a new image file and uploads it; onUploadSuccess keeps the returned browse URL in avatarUrl
 * and displays it. Save compares the avatar and nickname with the stored UserInfo and sends it
 * only if something changed. onSaveSuccess writes the values back through AccountHelper, posts
 * "user_info_updated" on RxBus, and closes the screen.
 */
package com.zenvezo.jkj.mall.ui.edit;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.FileUploadVO;
import com.app.base.domain.model.UserInfo;
import com.app.base.helper.AccountHelper;
import com.app.base.net.ErrRspBody;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.ListDialog;
import com.app.base.ui.widget.ItemView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.lib.message.RxBus;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qw.photo.callback.CoCoAdapter;
import com.zenvezo.jkj.mall.R;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionInterceptor;

import media.MediaResult;

import multipart.MultipartPartFactory;

import picker.PhotoPicker;

import imageloader.ImageLoader;

@Route(path = "/ui/editinfo")
public class EditInfoActivity extends AppMVPActivity<EditInfoContract.Presenter<EditInfoContract.View>> implements EditInfoContract.View {

    /**
     * Built on the first avatar tap and reused after that.
     */
    public ListDialog actionDialog;

    public ImageView avatarView;
    /**
     * Set only by a successful upload; empty means the avatar was not changed on this screen.
     */
    public String avatarUrl;
    /**
     * Set at save time only when the nickname really changed; onSaveSuccess reads it.
     */
    public String nickname;
    public ItemView nicknameItem;

    @Override
    public EditInfoContract.Presenter<EditInfoContract.View> createPresenter() {
        return new EditInfoPresenter(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initData() {
        super.initData();

        String nickname = AccountHelper.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            // Users with no nickname see their phone here. The save check therefore also treats
            // the phone number as "unchanged".
            nickname = AccountHelper.getPhone();
        }
        nicknameItem.setRightText(nickname);

        String avatar = AccountHelper.getAvatar();
        loadAvatar(avatar);
    }

    @Override
    public void initListener() {
        super.initListener();

        findView(R.id.rl_avatar).setOnClickListener(this);
        findView(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_avatar) {

            if (actionDialog == null) {
                // The order matters: the click handler maps position 0 to camera, 1 to gallery,
                // and any other position only dismisses.
                ArrayList<String> list = new ArrayList<>(3);
                list.add("拍照");
                list.add("手机相册");
                list.add("取消");

                ChooseAvatarAdapter adapter = new ChooseAvatarAdapter(list);

                actionDialog = new ListDialog(this, false);

                actionDialog.dimAmount = 1.0F;
                actionDialog.setHasFooter(false);
                actionDialog.addItemDecoration(new DividerDecoration.Builder(this).setHeight(R.dimen.padding_size_01).setColorResource(R.color.divider).build());
                actionDialog.setAdapter(adapter);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                        if (position == 0) {
                            requestCameraPermission();
                        } else if (position == 1) {
                            requestGalleryPermission();
                        }
                        // The dialog is dismissed for every position, cancel included.
                        actionDialog.dismiss();
                    }
                });
            }

            // Prevents a second show while the dialog is already open.
            if (!actionDialog.isShowing()) {
                actionDialog.show();
            }
        } else if (v.getId() == R.id.tv_save) {
            UserInfo userInfo = AccountHelper.getUserInfo();

            String nickname = nicknameItem.getRightText();
            // With no new avatar, a row showing the stored nickname or the stored phone means
            // nothing changed, so save does nothing.
            if (TextUtils.isEmpty(avatarUrl)) {
                if (StringUtils.equals(nickname, userInfo.getNickname()) || StringUtils.equals(nickname, userInfo.getPhone())) {
                    return;
                }
            }

            // valid records whether any field changed. Changed fields are written into userInfo
            // before the request goes out.
            boolean valid = false;
            if (!TextUtils.isEmpty(avatarUrl)) {
                if (!StringUtils.equals(avatarUrl, userInfo.getAvatar())) {
                    userInfo.setAvatar(avatarUrl);
                    valid = true;
                }
            }

            if (!TextUtils.isEmpty(nickname)) {
                // For example, stored nickname "A" and row text "B": nickname becomes "B" and
                // valid becomes true; row text "A" leaves both untouched.
                if (!StringUtils.equals(nickname, userInfo.getNickname())
                        && !StringUtils.equals(nickname, userInfo.getPhone())) {
                    this.nickname = nickname;
                    userInfo.setNickname(nickname);
                    valid = true;
                }
            }

            if (valid) {
                getPresenter().saveUserInfo(userInfo);
            }
        }
    }

    /**
     * 申请相册权限
     */
    public final void requestGalleryPermission() {
        // Requests image-read permission and opens the gallery when onGranted fires; a denial does
        // nothing.
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        openGallery();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // 不做任何处理
                    }
                });
    }

    /**
     * 申请摄像头权限
     */
    public final void requestCameraPermission() {
        // Requests the camera and storage permissions together; onGranted opens the camera
        // whatever value all has.
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        openCamera();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // 不做任何处理
                    }
                });
    }

    /**
     * 浏览相册
     */
    public final void openGallery() {
        PhotoPicker.with(this)
                .pick()
                .then()
                .dispose()
                .saveTo(MultipartPartFactory.createImageFile(this))
                .start(new CoCoAdapter<MediaResult>() {
                    @Override
                    public void onSuccess(MediaResult result) {
                        // The value 2 marks a gallery upload; openCamera passes 1.
                        uploadFile(2, result.getFile().getAbsolutePath());
                    }
                });
    }

    /**
     * 拍照
     */
    public final void openCamera() {
        PhotoPicker.with(this)
                .take(MultipartPartFactory.createImageFile(this))
                .then()
                .dispose()
                .start(new CoCoAdapter<MediaResult>() {
                    @Override
                    public void onSuccess(MediaResult result) {
                        uploadFile(1, result.getFile().getAbsolutePath());
                    }
                });
    }

    public final void loadAvatar(String url) {
        // The default head image serves both as the placeholder and as the image shown on error.
        ImageLoader.getInstance().loadImage(this, url, avatarView, R.mipmap.ic_mine_head_default, R.mipmap.ic_mine_head_default);
    }

    @Override
    public void initView() {
        super.initView();
        // initData and onClick dereference avatarView and nicknameItem, so these lookups must have
        // run before them.
        avatarView = findView(R.id.iv_avatar);
        nicknameItem = findView(R.id.view_item_nickname);
    }

    public final void uploadFile(int from, String path) {
        // Only the source tag and the file path are passed; the other four arguments are null.
        getPresenter().uploadFiles(from, null, null, null, null, path);
    }

    @Override
    public void onSaveSuccess() {
        UserInfo userInfo = AccountHelper.getUserInfo();
        // Applies only the non-empty values saved by this screen to the stored UserInfo before
        // persisting it and notifying listeners.
        if (!TextUtils.isEmpty(avatarUrl)) {
            userInfo.setAvatar(avatarUrl);
        }

        if (!TextUtils.isEmpty(nickname)) {
            userInfo.setNickname(nickname);
        }

        AccountHelper.saveUserInfoAndNotify(userInfo, false);

        RxBus.getInstance().post("user_info_updated");

        toast("保存成功");
        finish();
    }

    @Override
    public void onUploadSuccess(int requestCode, String name, List<FileUploadVO> vo) {
        // Only the first uploaded entry is used; an empty or null list leaves avatarUrl and the
        // displayed image unchanged.
        if (CollectionUtils.isNotEmpty(vo)) {
            FileUploadVO fileUploadVO = vo.get(0);
            avatarUrl = fileUploadVO.getFileBrowseUrl();

            loadAvatar(avatarUrl);
        }
    }

    @Override
    public void onUploadFailure(int requestCode, String name, int code, String msg, ErrRspBody errBody) {

    }
}
