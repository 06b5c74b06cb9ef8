/*
 * Drives app start: it loads app init info through SplashPresenter and makes the user accept the
 * privacy agreement whenever its version differs from the stored one. It then routes on to the
 * main page or to login. Control runs loadAppInit, onAppInitInfo, startHomeDelayed, a timer,
 * jumpToHome, routeAfterSplash, then openMainPage or openLoginPage. State is shared through
 * CacheUtils keys: "privacy_version" and "privacy_dlg_showed" record acceptance, and "app_init"
 * holds the latest info for routeAfterSplash to read back. After login, RxBus events delivered to
 * onEvent either open the main page or close the splash.
 */
package com.zenvezo.jkj.mall.ui.splash;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.helper.AccountHelper;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.message.RxBus;
import com.common.lib.rx.LifecycleObserver;
import com.common.lib.rx.RxTransformers;
import com.common.lib.utils.DateUtils;
import com.common.lib.utils.CacheUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zenvezo.jkj.mall.AppApplication;
import com.zenvezo.jkj.mall.R;

import app.util.MapUtil;

import io.reactivex.Observable;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.login.LoginHelper;
import app.permission.PermissionInterceptor;
import app.router.RouterHelper;
import app.statistic.BuryingPointUtils;

public class SplashActivity extends AppMVPActivity<SplashContract.Presenter<SplashContract.View>>
        implements SplashContract.View, RxBus.EventListener {

    public static final String TAG = "SplashActivity";

    @Override
    public SplashContract.Presenter<SplashContract.View> createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public boolean hasDefaultToolbar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling overridePendingTransition(0, 0) before super.onCreate turns off the entry
        // animation of the splash.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        super.initData();
        // The activity itself is the listener, so both tags arrive in onEvent; they come into play
        // once routeAfterSplash has sent the user to login.
        RxBus.getInstance().listenTags(this, lifecycle, "login_complete", "one_btn_login_page_close");
        fetchAppInit();
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onAppInitInfo(AppInitInfo info) {
        if(info != null) {
            // A new agreement version must be accepted before continuing
            if(info.getAgreementVersion().equals(CacheUtils.getInt("privacy_version", 0))) {
                // With a matching version, the home route starts after one second, but only when
                // the accepted flag is set.
                if(CacheUtils.getBoolean("privacy_dlg_showed", Boolean.FALSE)) {
                    startHomeDelayed(1L);
                }
            } else {
                // The accepted flag is cleared and stays false until the user confirms this
                // version.
                CacheUtils.put("privacy_dlg_showed", Boolean.FALSE);
                DialogPrivacy privacyDialog = new DialogPrivacy(this);
                privacyDialog.showAgreement(info.getAgreementContent(), info.getAgreementList());
                // show() runs before setPrivacyListener; DialogPrivacy ignores button taps while
                // its listener is still null.
                privacyDialog.show();
                privacyDialog.setPrivacyListener(new DialogPrivacy.OnClickListener() {

                    @Override
                    public void onConfirm() {
                        // The flag and accepted version are stored first so the next start skips
                        // the dialog; initAfterPrivacy then runs, the Android ID is cached, and
                        // the home route starts with no delay.
                        CacheUtils.put("privacy_dlg_showed", Boolean.TRUE);
                        CacheUtils.put("privacy_version", info.getAgreementVersion());
                        privacyDialog.dismiss();
                        AppApplication.getInstance().initAfterPrivacy();
                        CacheUtils.put("android_id", DeviceUtils.getAndroidID());
                        SplashActivity.delayToHome(SplashActivity.this, 0L);
                    }

                    @Override
                    public void onCancel() {
                        // Declining closes the splash without storing anything, so the dialog
                        // appears again on the next start.
                        privacyDialog.dismiss();
                        finish();
                    }
                });
            }
            // Stored for every non-null info, before any dialog choice is made, so
            // routeAfterSplash can read it back when the timer fires.
            CacheUtils.put("app_init", info);
        } else {
            // A null info means the request failed; this non-cancelable dialog offers only a
            // retry, which dismisses it and requests the init info again.
            CustomDialog dialog = new CustomDialog(this, true);
            dialog.setCancelable(false);
            dialog.setSingleButtonTextWithListener("重试", v -> {
                dialog.dismiss();
                fetchAppInit();
            });
            dialog.setBodyTextWithGravity("网络异常请重试", Gravity.CENTER);
            dialog.setBodyTextColor(Color.parseColor("#ff222328"));
            dialog.show();
        }
    }

    /**
     * Both outcomes store today's date as yyyyMMdd under "auth_date". When sec is zero or more,
     * both then start the home route after sec seconds; a negative sec only records the date.
     */
    public final void requestNotificationPermission(long sec) {
        XXPermissions.with(this).permission("android.permission.NOTIFICATION_SERVICE").interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        CacheUtils.put("auth_date", DateUtils.formatTemporal(LocalDate.now(), "yyyyMMdd"));
                        if (sec >= 0) {
                            SplashActivity.delayToHome(SplashActivity.this, sec);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        CacheUtils.put("auth_date", DateUtils.formatTemporal(LocalDate.now(), "yyyyMMdd"));
                        if (sec >= 0) {
                            SplashActivity.delayToHome(SplashActivity.this, sec);
                        }
                    }
                });
    }


    public static void delayToHome(SplashActivity splashActivity, long sec) {
        splashActivity.startHomeDelayed(sec);
    }

    public final void startHomeDelayed(long sec) {
        BuryingPointUtils.recordEventWithLevel(PageEnum.HOME_PAGE, EventEnum.APP_START_HOME, new HashMap<>(MapUtil.singletonMap("type","冷启动")), 1);
        // The cold-start event is recorded at once, but routing waits for onComplete when the
        // timer of sec seconds ends.
        Observable.timer(sec, TimeUnit.SECONDS).compose(RxTransformers.applySchedulers()).subscribe(new LifecycleObserver<Long>(lifecycle) {
            @Override
            public void onComplete() {
                SplashActivity.jumpToHome(SplashActivity.this);
            }
        });
    }

    public final void fetchAppInit() {
        getPresenter().loadAppInit();
    }

    public final void openLoginPage() {
        // Opens login with its back action hidden; the outcome returns as the RxBus tags handled
        // in onEvent.
        LoginHelper.getInstance().startLoginWithHideBack(this, true, Boolean.TRUE);
    }

    public final void routeAfterSplash() {
        // Reads back the info saved by onAppInitInfo. A missing value, or any intoJkj other than
        // 1, goes straight to the main page; 1 requires a login first.
        AppInitInfo appInitInfo = CacheUtils.getObject("app_init", AppInitInfo.class);
        if (null != appInitInfo && appInitInfo.getIntoJkj() == 1) {
            if (AccountHelper.isLoggedIn()) {
                openMainPage();
            } else {
                openLoginPage();
            }
        } else {
            openMainPage();
        }
    }

    public final void openMainPage() {
        // The launching intent's data Uri and "pushMessage" extra are forwarded to "/basic/main";
        // both stay null when there is no intent.
        Intent intent = getIntent();
        Uri uri = null;
        String pushMessage = null;
        if (intent != null) {
            uri = intent.getData();
            pushMessage = intent.getStringExtra("pushMessage");
        }
        RouterHelper.buildPostcardFromPath("/basic/main")
                .withParcelable("info", uri)
                .withString("pushMessage", pushMessage)
                .navigation();
        // The splash finishes right after navigating, with the exit animation turned off as on
        // entry.
        finish();
        overridePendingTransition(0, 0);
    }

    public static void jumpToHome(SplashActivity activity) {
        activity.routeAfterSplash();
    }

    @Override
    public void onEvent(RxBus.Event event) {
        // Events that arrive after the splash has finished are dropped, so nothing is opened from
        // a closed splash.
        if (isFinished()) {
            return;
        }
        if (event == null) {
            return;
        }
        // A completed login opens the main page, closing the one-tap login page ends the splash,
        // and any other tag is ignored.
        if (TextUtils.equals("login_complete", event.getTag())) {
            openMainPage();
        } else if (TextUtils.equals("one_btn_login_page_close", event.getTag())) {
            finish();
        }
    }
}
