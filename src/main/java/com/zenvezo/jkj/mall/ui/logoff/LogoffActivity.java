/*
 * Drives the account-deletion screen. On creation it asks LogoffPresenter for the notice and
 * starts a 30-second countdown that keeps the confirm button disabled. After the countdown, the
 * button's enabled state follows the agreement checkbox. Tapping the button opens a two-button
 * dialog, and confirming calls the presenter's logoff(true). The presenter answers through
 * showNotice and onLogoffSuccess. On success the session and three cache keys are cleared, a
 * "logoff" tag is posted on RxBus and the screen finishes, with analytics events recorded along
 * the way.
 */
package com.zenvezo.jkj.mall.ui.logoff;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.statistic.BuryingPointUtils;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.helper.AccountHelper;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.common.lib.message.RxBus;
import com.common.lib.rx.LifecycleObserver;
import com.common.lib.utils.CacheUtils;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.LogoffNoticeVO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/ui/logoff")
public class LogoffActivity extends AppMVPActivity<LogoffContract.Presenter<LogoffContract.View>>
        implements LogoffContract.View {

    /**
     * Countdown length in seconds, which is also the number of ticks startCountdown receives.
     */
    public static final int COUNTDOWN_SECONDS = 30;

    public TextView titleView;
    public RecyclerView recyclerView;
    public CheckBox agreementCheckBox;
    public TextView logoffButton;
    /**
     * True while the countdown runs: onClick reads it to keep the checkbox from enabling the
     * button early, and the countdown's onComplete clears it.
     */
    public boolean isCountdown = false;

    @Override
    public LogoffContract.Presenter<LogoffContract.View> createPresenter() {
        return new LogoffPresenter(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_logoff;
    }

    @Override
    public void initData() {
        super.initData();
        //注销页面曝光
        BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.WRITE_OFF_PAGE_SHOW, ExtraEnum.SHOW);

    }

    @Override
    public void initView() {
        super.initView();

        titleView = findView(R.id.tv_title);
        recyclerView = findView(R.id.rv_list);
        agreementCheckBox = findView(R.id.cb_agreement);
        logoffButton = findView(R.id.tv_logoff);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        agreementCheckBox.setOnClickListener(this);
        logoffButton.setOnClickListener(this);

        // The notice loads asynchronously and arrives later through showNotice, while the
        // countdown starts at once, independent of that request.
        getPresenter().loadNotice();
        startCountdown();
    }

    /**
     * The toolbar back button here and the system back key in onBackPressed both record the same
     * back-click event before leaving.
     */
    @Override
    public void onBackClick() {
        //注销页面返回按钮点击
        BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.WRITE_OFF_PAGE_BACK_CLICK, ExtraEnum.CLICK);
        super.onBackClick();
    }

    @Override
    public void onBackPressed() {
        //注销页面返回按钮点击
        BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.WRITE_OFF_PAGE_BACK_CLICK, ExtraEnum.CLICK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.cb_agreement) {
            // During the countdown the box still toggles, but the button stays disabled; the
            // countdown's onComplete reads the box afterwards and applies it.
            if (isCountdown) return;

            logoffButton.setEnabled(agreementCheckBox.isChecked());

        } else if (view.getId() == R.id.tv_logoff) {
            // The deleting action is bound to the negative button and cancelling to the positive
            // one.
            final CustomDialog dlg = new CustomDialog(this, false);
            dlg.setBodyTextWithGravity("是否确定注销账号", Gravity.CENTER);
            dlg.setNegativeTextWithListener("注销账号", v -> onConfirmLogoffClick(dlg, v));
            dlg.setPositiveTextWithListener("取消操作", v -> onCancelLogoffClick(dlg, v));
            dlg.show();

            //注销页面点击注销按钮, 弹框曝光
            BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.WRITE_OFF_CONFIRM_CLICK, ExtraEnum.CLICK);
        }

    }

    /**
     * Dismisses the dialog before the request, which is sent with isReConfirmed set to true from
     * this second, dialog-level confirmation.
     */
    private void onConfirmLogoffClick(CustomDialog dlg, View v) {
        dlg.dismiss();

        getPresenter().logoff(true);

        //注销弹框二次确认时点击确认
        BuryingPointUtils.recordEvent(PageEnum.SET, EventEnum.WRITE_OFF_CONFIRM_TWO_CLICK, new HashMap<>(Map.of("click", "确认")));
    }

    /**
     * Uses no activity state: it records the cancel choice and then closes the dialog.
     */
    public static void onCancelLogoffClick(CustomDialog dlg, View v) {

        //注销弹框二次确认时点击取消
        BuryingPointUtils.recordEvent(PageEnum.SET, EventEnum.WRITE_OFF_CONFIRM_TWO_CLICK, new HashMap<>(Map.of("click", "取消")));

        dlg.dismiss();
    }

    /*************************************** implement LogoffContract.View methods start **************************************************/

    @Override
    public void showNotice(LogoffNoticeVO noticeVO) {
        titleView.setText(noticeVO.getTitle());
        // A fresh adapter is set for each notice received, replacing any earlier list.
        final LogoffNoticeAdapter adapter = new LogoffNoticeAdapter(noticeVO.getList());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLogoffSuccess() {
        toast("账号注销成功");

        // Ends the session first, then removes the three cache keys below, so they read as unset
        // afterwards.
        AccountHelper.logout();
        CacheUtils.remove("privacy_dlg_showed");
        CacheUtils.remove("privacy_version");
        CacheUtils.remove("auth_date");

        // Posts the "logoff" tag on RxBus for any listener of that tag before this screen
        // finishes.
        RxBus.getInstance().post("logoff");

        finish();
    }

    /*************************************** implement LogoffContract.View methods end ****************************************************/

    public final void startCountdown() {
        isCountdown = true;
        logoffButton.setEnabled(false);

        // intervalRange(1, 30, 0, 1 s) emits the values 1 to 30: the first at once, then one per
        // second. After the 30th value onComplete runs.
        Observable.intervalRange(1, COUNTDOWN_SECONDS, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LifecycleObserver<Long>(lifecycle) {
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        super.onNext(aLong);
                        if (isCountdown) {
                            // Shows the seconds left, e.g. 30 - 1 = 29 on the first tick and 30 -
                            // 30 = 0 on the last.
                            logoffButton.setText(getResources().getString(R.string.logoff_confirm_btn_countdown, (COUNTDOWN_SECONDS - aLong)));
                        } else {
                            // If isCountdown is already false, runs the end-of-countdown reset
                            // instead of updating the label.
                            onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        isCountdown = false;
                        logoffButton.setText(R.string.logoff_confirm_btn);
                        // Re-reads the checkbox, so a box ticked during the countdown enables the
                        // button now.
                        logoffButton.setEnabled(agreementCheckBox.isChecked());
                    }
                });
    }

}
