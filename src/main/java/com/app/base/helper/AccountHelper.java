/*
 * Keeps the logged-in user in CacheUtils under "user_info" and counts a user as logged in only
 * when the cached record has a positive userId. Login, logout and fetchUserInfo all go through
 * saveUserInfo, which signs the profile into Umeng analytics, sets Constants.channelRefreshPending
 * for CommonParamsInterceptor and posts "user_info_changed" on RxBus. Push aliases follow the same
 * state: the old alias is deleted before the cache changes and a new one is bound afterwards,
 * keyed by userId when logged in and by Constants.userAgent otherwise. userInfoLoading stops
 * overlapping fetchUserInfo calls.
 */
package com.app.base.helper;

import android.text.TextUtils;

import com.app.base.constant.Constants;
import com.app.base.domain.model.UserInfo;
import com.app.base.domain.service.UserService;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.rx.RxTransformers;
import com.common.lib.utils.AppInitializer;
import com.common.lib.utils.CacheUtils;
import com.common.lib.utils.StringUtils;
import com.common.lib.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

public class AccountHelper {

    /**
     * 是否 正在 加载 用户 基本信息中 防止 重复 加载
     */
    public static boolean userInfoLoading = false;

    /**
     * Plain static flag with no locking; within this class it is set true when fetchUserInfo
     * starts and reset in that request's onComplete.
     */
    public static void setUserInfoLoading(boolean userInfoLoading) {
        AccountHelper.userInfoLoading = userInfoLoading;
    }

    /**
     * 读取 头像
     */
    public static String getAvatar() {
        // getUserInfo falls back to a new UserInfo, so on a cache miss this returns whatever an
        // empty UserInfo holds instead of throwing.
        UserInfo userInfo = getUserInfo();
        return userInfo.getAvatar();
    }

    /**
     * 读取 用户昵称
     */
    public static String getNickname() {
        UserInfo userInfo = getUserInfo();
        return userInfo.getNickname();
    }

    /**
     * 读取 手机号
     */
    public static String getPhone() {
        UserInfo userInfo = getUserInfo();
        return userInfo.getPhone();
    }

    /**
     * 读取 脱敏 的 手机号
     */
    public static String getMaskedPhone() {
        return StringUtils.mask(getPhone(), 3, 7);
    }

    /**
     * 读取 用户 基本信息
     */
    public static UserInfo getUserInfo() {
        // A null cache read is replaced by a new UserInfo, so callers of this method never get
        // null.
        UserInfo userInfo = CacheUtils.getObject("user_info", UserInfo.class);
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /**
     * 判断 是否 已经 登录（基本信息）
     *
     * @return true -> 已经 登录
     */
    public static boolean isLoggedIn() {
        return hasValidUserInfo();
    }

    /**
     * 判断 缓存中 是否 有 已经 登录 的 用户 信息 是否 有效（基本信息）
     *
     * @return true -> 已经 登录
     */
    public static boolean hasValidUserInfo() {
        UserInfo userInfo = getUserInfo();
        return isValidUser(userInfo);
    }

    /**
     * 判断 用户 是否 有效（基本信息）
     *
     * @return true -> 有效（基本信息）
     */
    public static boolean isValidUser(UserInfo userInfo) {
        // Validity rests only on userId: a record with userId 0 or below counts as logged out even
        // if other fields are filled.
        return userInfo != null && userInfo.getUserId() > 0;
    }

    /**
     * 登录成功后 调用此 函数
     */
    public static void onLoginSuccess(UserInfo userInfo) {
        // 先把 旧 的 别名 删除
        removePushAlias();

        // 保存用户信息到缓存
        saveUserInfo(userInfo);

        // 更新推送别名
        bindPushAlias(null);
    }

    /**
     * 退出登录 清空缓存
     */
    public static void logout() {

        // Must run before the cache is cleared, because removePushAlias derives the alias from the
        // cached userId.
        removePushAlias();

        // State is cleared and logout events are posted only when a valid user is cached; the
        // alias is rebound either way, so logging out while logged out just refreshes the guest
        // alias.
        if (AccountHelper.isLoggedIn()) {

            // 清空 缓存
            saveUserInfo(null);
            // saveUserInfo(null) has already cached null and posted "user_info_changed" with null,
            // skipping the Umeng sign-in; these lines then drop the token and the cache key, and
            // the next line posts the same null event a second time.
            CacheUtils.remove("token");
            CacheUtils.remove("user_info");

            // 通知 监听 用户 基本信息 变化 的 地方 清空 呗
            RxBus.getInstance().postWithContent("user_info_changed", null);

            // 通知 退出登录
            RxBus.getInstance().post("logout");

            // 友盟 账号 登出
            MobclickAgent.onProfileSignOff();
        }

        // 重新 设置 推送别名
        bindPushAlias(null);
    }

    // 移除推送别名
    public static void removePushAlias() {
        // Push SDK exceptions are caught and dropped, so login and logout continue whether or not
        // the alias was removed.
        try {
            String ALIAS_TYPE = Constants.userAgent;

            UserInfo userInfo = getUserInfo();
            // Uses the same rule as bindPushAlias, so the alias deleted here is the one bound for
            // the current cache state: the userId string for a logged-in user, the userAgent
            // string for a guest.
            boolean validUser = userInfo != null && userInfo.getUserId() > 0;
            String alias = validUser ? String.valueOf(userInfo.getUserId()) : ALIAS_TYPE;

            //删除
            PushAgent.getInstance(AppInitializer.getContext()).deleteAlias(alias, ALIAS_TYPE,
                    new UPushAliasCallback() {
                        @Override
                        public void onMessage(boolean b, String s) {
                            // The callback only logs the result; nothing is retried on failure.
                            L.e("UM deleteAlias isSuccess : " + b + "; msg : " + s);
                        }
                    });

        } catch (Exception e) {
        }
    }

    /**
     * 保存用户信息，通知用户信息状态改变
     */
    public static void saveUserInfo(UserInfo userInfo) {
        // Always notifies subscribers; use saveUserInfoAndNotify with false to update the cache
        // silently.
        saveUserInfoAndNotify(userInfo, true);
    }

    /**
     * 保存用户信息，通知友盟用户登录
     *
     * @param notifyChange 是否通知所有订阅者
     */
    public static void saveUserInfoAndNotify(UserInfo userInfo, boolean notifyChange) {
        // Null is passed through to the cache; a later read of null is turned into an empty,
        // invalid UserInfo by getUserInfo.
        CacheUtils.put("user_info", userInfo);
        if (userInfo != null) {
            // The Umeng profile id is the userId as text, and no sign-in is reported when saving
            // null.
            MobclickAgent.onProfileSignIn(String.valueOf(userInfo.getUserId()));
        }
        // Set on every save, logout included, so the next request through CommonParamsInterceptor
        // re-reads the channel header and clears the flag.
        Constants.channelRefreshPending = true;
        if (notifyChange) {
            RxBus.getInstance().postWithContent("user_info_changed", userInfo);
        }
    }

    /**
     * 设置推送别名
     */
    public static void bindPushAlias(PushAgent pushAgent) {
        try {
            // Callers in this class pass null, which falls back to the agent for the application
            // context.
            if (pushAgent == null) {
                pushAgent = PushAgent.getInstance(AppInitializer.getContext());
            }
            // Without a registration id no alias is bound and nothing retries here; a later call
            // must bind it.
            if (TextUtils.isEmpty(pushAgent.getRegistrationId())) {
                return;
            }
            UserInfo userInfo = getUserInfo();
            String ALIAS_TYPE = Constants.userAgent;
            boolean validUser = userInfo != null && userInfo.getUserId() > 0;
            // A logged-in user is bound by userId under the userAgent alias type.
            if (validUser) {
                pushAgent.setAlias(String.valueOf(userInfo.getUserId()), ALIAS_TYPE,
                        new UPushAliasCallback() {
                            @Override
                            public void onMessage(boolean b, String s) {
                                L.e("UM setAlias isSuccess : " + b + "; msg : " + s);
                            }
                        });
            } else {
                // A guest gets the userAgent string as both alias and type, which is exactly what
                // removePushAlias deletes when no valid user is cached.
                pushAgent.addAlias(ALIAS_TYPE, Constants.userAgent, new UPushAliasCallback() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        L.e("UM addAlias isSuccess : " + b + "; msg : " + s);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取用户详细信息
     */
    public static void fetchUserInfo(IUserDetail iUserDetail) {

        // A call made while another is in flight returns at once, and its IUserDetail receives no
        // callback at all.
        if (userInfoLoading) {
            // 如果 正在 加载 用户 基本信息 中 避免 重复 加载 直接 返回 也 不回调
            return;
        }
        // 正在 请求 用户 基本信息
        setUserInfoLoading(true);

        // Schedulers come from RxTransformers.applySchedulers; the result is handled through
        // SimpleCallBack's overridden onSuccess, onFailure and onComplete hooks.
        UserService.service.getUserDetail()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<UserInfo>() {
                    // A successful fetch is handled as a fresh login: the old alias is removed,
                    // the user cached and broadcast, and the alias rebound, all before the
                    // caller's onSuccess2.
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // 调用 登录成功的 方法
                        onLoginSuccess(userInfo);
                        if (iUserDetail != null) {
                            iUserDetail.onSuccess2(userInfo);
                        }
                    }

                    // The loading flag is reset here, after super.onComplete, and only then is the
                    // caller's onComplete invoked.
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // 请求 结束 重置 加载 状态
                        setUserInfoLoading(false);
                        if (iUserDetail != null) {
                            iUserDetail.onComplete();
                        }
                    }

                    // The server message is shown as a toast and listeners are told the user info
                    // is now null, but the cached user itself is left in place.
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);

                        RxBus.getInstance().postWithContent("user_info_changed", null);

                        if (iUserDetail != null) {
                            iUserDetail.onFailure(code, msg);
                        }
                    }
                });
    }

    /**
     * Callbacks for fetchUserInfo; a null listener is allowed and every call site checks for it.
     */
    public interface IUserDetail {

        void onSuccess2(UserInfo userInfo);

        /**
         * 用户 基本信息 请求 结束 后的 回调
         */
        void onComplete();

        void onFailure(int code, String msg);
    }
}
