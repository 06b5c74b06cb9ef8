/*
 * Runs the settings page, routed at "/ui/setting". It shows the current cache size and lets the
 * user clear the cache after a confirm dialog. It also opens account security, about-us and a web
 * feedback page. Account security needs a login; without one, the tap starts the login flow
 * instead. Clearing runs in runClearCache, which reports the outcome by toast and calls initData
 * again to refresh the shown size. The page closes on "logoff" or "logout" RxBus events, and page
 * show, back and entry taps are recorded with BuryingPointUtils.
 */
package com.zenvezo.jkj.mall.ui.setting;

import android.view.Gravity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.helper.AccountHelper;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.widget.ItemView;
import com.common.lib.message.RxBus;
import com.common.lib.rx.LifecycleObserver;
import com.common.lib.rx.RxTransformers;
import com.common.lib.utils.AppInitializer;
import com.zenvezo.jkj.mall.R;

import cache.CacheManager;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import app.login.LoginHelper;
import app.router.RouterHelper;
import app.statistic.BuryingPointUtils;

@Route(path = "/ui/setting")
public class SettingActivity extends AppMVPActivity<SettingContract.Presenter<SettingContract.View>>
        implements SettingContract.View {

    /**
     * Assigned in initView and read in initData and initListener, so those methods depend on
     * initView having run first.
     */
    public ItemView clearCacheItem;

    @Override
    public SettingContract.Presenter<SettingContract.View> createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        super.initData();
        // The size text is whatever CacheManager reports at this moment; runClearCache calls
        // initData again so the text is refreshed after clearing.
        clearCacheItem.setRightText(CacheManager.getInstance(getApplicationContext()).getCacheSize());
        // Either tag finishes this page, whatever the event's content.
        RxBus.getInstance().listenTags(new RxBus.EventListener<Object>() {
            @Override
            public void onEvent(RxBus.Event<Object> event) {
                finish();
            }
        }, lifecycle, "logoff", "logout");
        BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.SET_PAGE_SHOW, ExtraEnum.SHOW);
    }

    @Override
    public void initListener() {
        super.initListener();
        clearCacheItem.setOnClickListener(this);
        findView(R.id.view_account_security).setOnClickListener(this);
        findView(R.id.view_about_us).setOnClickListener(this);
        findView(R.id.view_feedback).setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        clearCacheItem = findView(R.id.view_clear_cache);
    }

    /**
     * The toolbar back action and the system back key both record the same back event before
     * falling through to the default behaviour.
     */
    @Override
    public void onBackClick() {
        BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.SET_PAGE_BACK_CLICK, ExtraEnum.CLICK);
        super.onBackClick();
    }

    @Override
    public void onBackPressed() {
        BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.SET_PAGE_BACK_CLICK, ExtraEnum.CLICK);
        super.onBackPressed();
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        if (v.getId() == R.id.view_account_security) {
            // Only a logged-in user reaches the security page and is counted; otherwise the login
            // flow starts and no entry event is recorded.
            if(AccountHelper.isLoggedIn()) {
                RouterHelper.navigateTo("/ui/account/security");
                BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.ACCOUNT_SECURITY_CLICK, ExtraEnum.CLICK);
            }else{
                LoginHelper.getInstance().startLogin(this);
            }
        } else if (v.getId() == R.id.view_clear_cache) {
            // Only a confirm listener is set here; that button dismisses the dialog and then
            // starts runClearCache.
            CustomDialog dialog = new CustomDialog(this, false);
            dialog.setBodyTextWithGravity("是否清除缓存", Gravity.CENTER);
            dialog.show();
            dialog.setPositiveTextWithListener("确定", new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View it) {
                    dialog.dismiss();
                    runClearCache();
                }
            });
        } else if (v.getId() == R.id.view_about_us) {
            RouterHelper.navigateTo("/ui/about/us");
            BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.AGREEMENT_ENTRY_CLICK, ExtraEnum.CLICK);
        } else if (v.getId() == R.id.view_feedback) {
            // Feedback is a web page opened through the "/web/activity" route with a fixed url
            // extra.
            RouterHelper.buildPostcardFromPath("/web/activity")
                    .withString("url", "https://txc.qq.com/products/YOUR_PRODUCT_ID")
                    .navigation();
            BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.PROBLEM_FEEDBACK, ExtraEnum.CLICK);

        }
    }


    // Clears the cache off the main thread, then reports the result and refreshes the shown size
    public final void runClearCache() {
        // just(0) only supplies one item for map to run on; the value 0 itself is ignored.
        Observable.just(0).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(@NonNull Integer integer) throws Exception {
                // Any throwable from clearCache becomes false, so the stream emits a result
                // instead of an error and the failure tip can be shown.
                try {
                    CacheManager.getInstance(AppInitializer.getContext()).clearCache();
                    return true;
                } catch (Throwable e) {
                    return false;
                }
            }
        }).compose(RxTransformers.applySchedulers()).subscribe(new LifecycleObserver<Boolean>(lifecycle) {
            @Override
            public void onNext(@NonNull Boolean res) {
                // A null or false result shows the failure tip; only true shows the completion
                // tip.
                if(res == null || !res.booleanValue()) {
                    toast(getString(R.string.clear_cache_fail_tip));
                } else {
                    toast(getString(R.string.clear_cache_complete_tip));
                }
                // Re-running initData refreshes the cache size, but each call also registers
                // another RxBus listener for the tags and records another page-show event.
                SettingActivity.this.initData();
            }
        });
    }
}
