/*
 * Runs the SMS-code login screen and reports the outcome through an event instead of a return
 * value. initView binds the views and uses the cached "app_init" object to decide whether an
 * agreement row with clickable links is shown. The send-code button validates the phone number and
 * asks the presenter for a code, and the presenter's sequence number must exist before the login
 * button will submit anything. The login button hands a LoginInfo and the launching intent's data
 * URI to LoginHelper and stays disabled until onEvent receives a "login_complete" event, which
 * either shows the error or closes the screen.
 */
package com.app.base.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.R;
import com.app.base.domain.model.AgreementInfo;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.LoginInfo;
import com.app.base.domain.model.event.LoginCompleteEvent;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.base.SimpleClickableSpan;
import com.app.base.ui.widget.CountDownTextView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.lib.message.RxBus;
import com.common.lib.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginHelper;
import app.router.RouterHelper;
import app.statistic.BuryingPointUtils;

@Route(path = "/login/activity")
public class LoginActivity extends AppMVPActivity<LoginContract.Presenter<LoginContract.View>> implements LoginContract.View, RxBus.EventListener {

    /**
     * Each view field is null until initView binds it, so no listener or callback may touch the
     * views before then.
     */
    public EditText phoneInput;
    public EditText codeInput;
    public CountDownTextView countDownButton;
    public CheckBox agreementBox;
    public TextView agreementText;
    public TextView errorTipText;
    public TextView loginButton;
    public TextView oneLoginButton;
    public View backButton;
    /**
     * Read from the launching intent. When true, the back button is hidden, and a successful login
     * opens /basic/main before this screen finishes.
     */
    public Boolean hideBackIcon = false;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean hasDefaultToolbar() {
        return false;
    }

    @Override
    public LoginContract.Presenter<LoginContract.View> createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Login results from LoginHelper.submitLogin arrive only through this tag. Without this
        // subscription, onEvent never runs and the login button stays disabled after a submit.
        RxBus.getInstance().listenTags(this, compositeDisposable, "login_complete");

        BuryingPointUtils.recordEventWithExtra(PageEnum.LOGON, EventEnum.LOGIN_CODE_PAGE_SHOW, ExtraEnum.SHOW);
    }

    @Override
    public void initListener() {
        super.initListener();
        backButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        countDownButton.setOnClickListener(this);
        oneLoginButton.setOnClickListener(this);
        agreementBox.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        phoneInput = findView(R.id.et_login_phone);
        codeInput = findView(R.id.et_login_code);
        countDownButton = findView(R.id.tv_send_msg_code);
        agreementBox = findView(R.id.cb_login_agreement);
        agreementText = findView(R.id.tv_login_agreement);
        errorTipText = findView(R.id.login_error_tip);
        loginButton = findView(R.id.tv_login_login);
        oneLoginButton = findView(R.id.tv_one_login);
        backButton = findView(R.id.iv_back_login);

        // The one-click login entry is shown only while LoginHelper reports its auth page as
        // shown.
        oneLoginButton.setVisibility(LoginHelper.getInstance().isAuthPageShown() ? View.VISIBLE : View.GONE);

        // Precondition: the "app_init" entry must already be in the cache, because the result is
        // dereferenced directly.
        AppInitInfo appInitInfo = CacheUtils.getObject("app_init", AppInitInfo.class);
        if (appInitInfo.getLoginAgreementShow()) {
            showAgreement(appInitInfo);
        } else {
            // INVISIBLE rather than GONE, so the hidden agreement row still keeps its space in the
            // layout.
            findView(R.id.ll_agreement).setVisibility(View.INVISIBLE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            hideBackIcon = intent.getBooleanExtra("hideBackIcon", false);
            if (hideBackIcon) {
                backButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The close event is recorded both here and in the back-icon branch of onClick, so either
        // way of leaving the screen is counted.
        trackPageClose();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back_login) {
            trackPageClose();
            finish();
        } else if (id == R.id.tv_one_login) {
            LoginHelper.getInstance().startLoginInternal(this, false);
        } else if (id == R.id.tv_login_login) {
            // The config is read again at click time, so the agreement rule follows whatever is
            // cached now.
            AppInitInfo appInit = CacheUtils.getObject("app_init", AppInitInfo.class);

            // The checkbox blocks login only while the agreement row is shown; when the config
            // hides it, this check is skipped.
            if (appInit.getLoginAgreementShow() && !agreementBox.isChecked()) {
                toast("请先同意并勾选协议");
                return;
            }
            String phone = phoneInput.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(phone)) {
                showErrorTip("请输入正确的手机号码");
                return;
            }
            // seqNo is set only after a send-code request succeeds. An empty value means no code
            // has been sent yet for this presenter.
            if (StringUtils.isEmpty(getPresenter().getSeqNo())) {
                showErrorTip("请点击获取最新验证码");
                return;
            }

            String code = codeInput.getText().toString().trim();
            // The code is checked for length only: "123" is rejected and "1234" passes. There is
            // no upper bound and no digit check.
            if (StringUtils.isEmpty(code) || (code.length() < 4)) {
                showErrorTip("请输入正确的验证码");
                return;
            }
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setLoginType(LoginInfo.LOGIN_TYPE_SMS);
            loginInfo.setMsgType(LoginInfo.MSG_TYPE_CODE);
            loginInfo.setPhone(phone);
            loginInfo.setCode(code);
            loginInfo.setSeqNo(getPresenter().getSeqNo());
            // The button is re-enabled only in onEvent, which blocks repeated submits while a
            // login is pending.
            loginButton.setEnabled(false);

            // The intent's data URI, or null if there is no intent, goes along with the login
            // request.
            Intent intent = getIntent();
            Uri deepLink = null;
            if (intent != null) {
                deepLink = intent.getData();
            }
            LoginHelper.getInstance().submitLogin(loginInfo, deepLink);

        } else if (id == R.id.cb_login_agreement) {
            // The selected state of the login button mirrors the checkbox, matching what
            // showAgreement sets at start-up.
            loginButton.setSelected(agreementBox.isChecked());
        } else if (id == R.id.tv_send_msg_code) {
            String phone = phoneInput.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(phone)) {
                showErrorTip("请输入正确的手机号码");
                return;
            }
            // The flag set on the next line blocks repeat taps while a code request is in flight.
            // onSendCodeResult clears it.
            if (countDownButton.isCountDowning()) {
                return;
            }
            countDownButton.setCountDowning(true);

            getPresenter().requestSmsCode(phone);

            BuryingPointUtils.recordEventWithExtra(PageEnum.LOGON, EventEnum.LOGIN_CODE_MSG_CLICK, ExtraEnum.CLICK);
        }
    }


    @Override
    public void onSendCodeResult(boolean succeed, String errMsg) {
        // The in-flight flag is cleared first. Only on success does start() begin the visible
        // countdown; on failure the button can be tapped again at once.
        countDownButton.setCountDowning(false);
        if (succeed) {
            countDownButton.start();
            showErrorTip("已发送验证码至" + phoneInput.getText());
        } else {
            showErrorTip(errMsg);
        }
    }

    @Override
    public void onDestroy() {
        if (countDownButton != null) {
            countDownButton.stop();
        }
        super.onDestroy();
    }

    /**
     * The error text is the only feedback channel for validation and send-code results, and each
     * call replaces the previous message.
     */
    public final void showErrorTip(String errorText){
        // 显示文本
        errorTipText.setText(errorText);
    }

    /**
     * Collects the start offsets of non-overlapping matches, because each search resumes after the
     * previous match. For source "aaaa" and target "aa" it returns 0 and 2, not 0, 1 and 2. An
     * empty or null source gives an empty list.
     */
    public final ArrayList<Integer> findAllIndexes(String source, String target) {
        ArrayList<Integer> indexes = new ArrayList<>();
        if (StringUtils.isEmpty(source)) {
            return indexes;
        }
        Integer idx = source.indexOf(target);
        while (idx != -1) {
            indexes.add(idx);
            idx = source.indexOf(target, idx + target.length());
        }
        return indexes;
    }

    /**
     * Puts a clickable span over every occurrence of target in source. A tap opens /web/activity
     * with the given url, and target becomes the page title.
     */
    public final void setAgreementLinks(SpannableStringBuilder ssb, String target, String url, int color, String source) {
        ArrayList<Integer> indexes = findAllIndexes(source, target);
        for (Integer start : indexes) {
            ssb.setSpan(
                    new SimpleClickableSpan(new SimpleClickableSpan.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RouterHelper.buildPostcardFromPath("/web/activity")
                                    .withString("url", url)
                                    .withString("title", target)
                                    .navigation();
                        }
                    }, color),
                    start,
                    start + target.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    /**
     * Works in two passes. The first joins the agreement names with a separator, for example "A"
     * and "B" become "A和B". The second locates each name in the finished text (A at 0, B at 2) and
     * links it. The offsets are only valid once the full text is built.
     */
    public void showAgreement(AppInitInfo appInit) {
        int textLinkColor = ResourcesCompat.getColor(getResources(), R.color.text_black, null);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        List<AgreementInfo> infos = appInit.getAgreementList();

        for (AgreementInfo info : infos) {
            // The builder is empty only before the first name, so the separator goes between names
            // and never in front of the first one.
            if (!StringUtils.isEmpty(ssb)) {
                ssb.append("和");
            }
            ssb.append(info.getName());
        }

        for (final AgreementInfo info : infos) {
            setAgreementLinks(ssb, info.getName(), info.getUrl(), textLinkColor, ssb.toString());
        }
        // Without a LinkMovementMethod, the clickable spans would not receive taps.
        agreementText.setMovementMethod(new LinkMovementMethod());
        agreementText.setText(ssb);

        // The initial checked state comes from config, and the login button's selected state is
        // synced to it right away.
        agreementBox.setChecked(appInit.getLoginAgreementChecked());
        loginButton.setSelected(agreementBox.isChecked());
    }

    public final void trackPageClose(){
        BuryingPointUtils.recordEventWithExtra(PageEnum.LOGON,EventEnum.LOGIN_PAGE_CLOSE_CLICK,ExtraEnum.CLICK);
    }

    @Override
    public void onEvent(RxBus.Event rxEvent) {
        //  判断当前界面是否已经销毁
        if (isFinished() || rxEvent == null) {
            return;
        }

        Object eventContent = rxEvent.getContent();
        // Only a "login_complete" event whose content is a LoginCompleteEvent is handled; anything
        // else is ignored.
        if (TextUtils.equals("login_complete", rxEvent.getTag()) && (eventContent instanceof LoginCompleteEvent)) {
            loginButton.setEnabled(true);
            LoginCompleteEvent loginCompleteEvent = (LoginCompleteEvent) eventContent;
            if (!loginCompleteEvent.getSucceed()) {
                String errMsg = loginCompleteEvent.getErrMsg();
                toast(errMsg);
                // A failed login shows the error both as a toast and in the error text, and leaves
                // the screen open for a retry.
                showErrorTip(errMsg);
                return;
            }

            if (hideBackIcon) {
                RouterHelper.buildPostcardFromPath("/basic/main").navigation();
            }
            finish();
        }
    }
}
