/*
 * Shows the account security page, routed at "/ui/account/security", with the user's nickname, an
 * entry to the "/ui/logoff" route and a log-out button. A log-out tap opens a confirm dialog.
 * Confirming asks AccountSecurityPresenter to send the log-out request, and on success the
 * presenter calls back onLogoffSuccess. That method clears the local account, closes the page and
 * posts a tab change. The page also closes itself when a "logoff" event arrives on RxBus.
 */
package com.zenvezo.jkj.mall.ui.security;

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
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.event.ChangeTabEvent;
import com.zenvezo.jkj.mall.ui.main.MainActivity;

import java.util.HashMap;

import app.util.MapUtil;
import app.router.RouterHelper;
import app.statistic.BuryingPointUtils;

@Route(path = "/ui/account/security")
public class AccountSecurityActivity extends AppMVPActivity<AccountSecurityContract.Presenter<AccountSecurityContract.View>>
        implements AccountSecurityContract.View {

    @Override
    public AccountSecurityContract.Presenter<AccountSecurityContract.View> createPresenter() {
        return new AccountSecurityPresenter(this);
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initData() {
        super.initData();
        // Close this page once the account has been logged off elsewhere
        RxBus.getInstance().listenTags(new RxBus.EventListener<Object>() {
            @Override
            public void onEvent(RxBus.Event<Object> event) {
                finish();
            }
        }, lifecycle, "logoff");
    }

    @Override
    public void initListener() {
        super.initListener();
        findView(R.id.tv_logout).setOnClickListener(this);
        findView(R.id.tv_logoff).setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The nickname is read once from AccountHelper when the view is set up, and nothing here
        // refreshes it while the page stays open.
        ItemView viewItemNickname = findView(R.id.view_item_nickname);
        viewItemNickname.setRightText(AccountHelper.getNickname());
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        // Both buttons were given this activity as their listener in initListener, so the view id
        // decides the action; any other id only reaches super.onClick.
        if (v.getId() == R.id.tv_logoff) {
            RouterHelper.navigateTo("/ui/logoff");
            BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.WRITE_OFF_ENTRY_CLICK, ExtraEnum.CLICK);
        } else if (v.getId() == R.id.tv_logout) {
            CustomDialog dialog = new CustomDialog(this, false);
            dialog.setBodyTextWithGravity("是否退出登录", Gravity.CENTER);
            // The "确定" button dismisses the dialog, starts the log-out request and records the
            // confirm choice; the request's outcome arrives later through onLogoffSuccess.
            dialog.setNegativeTextWithListener("确定", v1 -> {
                dialog.dismiss();
                getPresenter().logOff();
                BuryingPointUtils.recordEvent(PageEnum.SET, EventEnum.LOG_OUT_TWO_CLICK, new HashMap<>(MapUtil.singletonMap("click","确认")));

            });
            // The "取消" button only dismisses the dialog and records the cancel choice, so the
            // session is left as it was.
            dialog.setPositiveTextWithListener("取消", v12 -> {
                dialog.dismiss();
                BuryingPointUtils.recordEvent(PageEnum.SET, EventEnum.LOG_OUT_TWO_CLICK, new HashMap<>(MapUtil.singletonMap("click","取消")));

            }
            );
            dialog.show();
            // Records the first tap on the log-out button, separately from the dialog choice that
            // LOG_OUT_TWO_CLICK records.
            BuryingPointUtils.recordEventWithExtra(PageEnum.SET, EventEnum.LOG_OUT_CLICK, ExtraEnum.CLICK);
        }
    }

    /**
     * Called by the presenter only after the log-out request succeeds and only while this view is
     * still attached.
     */
    @Override
    public void onLogoffSuccess() {
        toast("退出成功");
        // Local account state is cleared only once the server call has succeeded, so a failed
        // request leaves the local login in place.
        AccountHelper.logout();
        finish();
        // Posts MainActivity.TAB_HOME under the "change_tab" tag after this page finishes, for
        // whatever listens to that tag.
        RxBus.getInstance().postWithContent("change_tab", new ChangeTabEvent(MainActivity.TAB_HOME));
    }
}
