/*
 * Runs the withdrawal screen, where the user trades coins for cash paid to a bound Alipay account
 * or a third-party user id. Data flows in through the WithdrawContract.View callbacks:
 * showWithdrawInfo fills the balance, the exchange ratio and the amount grid, and clears any
 * selection. Tapping a card calls selectWithdrawType, which selects it and sets the coin cost.
 * Submit runs showWithdrawConfirm, then confirmWithdraw, then the presenter's withdraw, and
 * onWithdrawCheck may resubmit through withdrawAfterCheck. RxBus events and successful sign-in,
 * bind or withdraw results reload everything through refreshInfo.
 */
package com.zenvezo.jkj.mall.ui.withdraw.withdraw;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.ListInfo;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.base.SimpleClickableSpan;
import com.app.base.ui.dialog.CustomDialog;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.lib.message.RxBus;
import com.common.lib.utils.ToastUtils;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.Agreement;
import com.zenvezo.jkj.mall.domain.withdraw.ObtainCoinsDTO;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawCheckResult;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawInfo;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawSubmit;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawType;
import com.zenvezo.jkj.mall.ui.us.AgreementContract;
import com.zenvezo.jkj.mall.ui.us.AgreementPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.router.RouterHelper;
import app.statistic.BuryingPointUtils;
import app.tracking.MapOfEntry;
import support.Helper;

@Route(path = "/ui/withdraw")
public class WithdrawActivity extends AppMVPActivity<WithdrawContract.Presenter<WithdrawContract.View>> implements WithdrawContract.View, AgreementContract.View, RxBus.EventListener{
    public String tag = "WithdrawActivity";
    public String agreementUrl;
    /**
     * Null until the first showWithdrawInfo call, and reset to null after a successful withdrawal
     * until the reload arrives.
     */
    public WithdrawInfo withdrawInfo;
    /**
     * Replaced by the server list in showWithdrawInfo and shared with amountAdapter, so selection
     * flags set here show in the grid.
     */
    public List<WithdrawType> withdrawTypes = new ArrayList<>();
    // 选中的提现类型
    public WithdrawType selectedType;
    // 是否绑定了微信
    public boolean bindWechat = false;
    // 兑换比例（多少金币兑换1元）
    public long coinAmount = 0L;
    // 选中的提现类型对应的花费金币
    public long expenditureCoins = 0L;
    // 提现金额列表的适配器
    public AmountCardAdapter amountAdapter;
    public LinearLayout withdrawDetailLayout;
    public ImageView backButton;
    public TextView coinsText;
    public TextView exchangeRatioText;
    public TextView expenditureText;
    public TextView expenditureAmountText;
    public LinearLayout bindAlipayLayout;
    public TextView bindAlipayText;
    public LinearLayout submitLayout;
    public LinearLayout signInLayout;
    public TextView signInText;
    public ViewGroup alipayBindWrap;
    public TextView ruleText;
    /**
     * Created inside createPresenter, so initData can use it only after the presenter has been
     * created.
     */
    public AgreementPresenter<AgreementContract.View> agreementPresenter;
    public Helper helper;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public boolean hasDefaultToolbar() {
        return false;
    }

    @Override
    public WithdrawContract.Presenter<WithdrawContract.View> createPresenter() {
        // Built here as a side effect because the base class takes only one presenter from this
        // method.
        agreementPresenter = new AgreementPresenter<>(this);
        return new WithdrawPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        refreshInfo();
        // Its result arrives through showAgreements or onAgreementFetched, depending on the
        // presenter.
        agreementPresenter.loadAgreements("withdrawAgreement", "1");
        BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.SIGN_IN_PAGE_SHOW, ExtraEnum.SHOW);
    }

    @Override
    public void initListener() {
        super.initListener();
        withdrawDetailLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
        bindAlipayLayout.setOnClickListener(this);
        signInLayout.setOnClickListener(this);
        coinsText.setOnClickListener(this);
        // Registers this screen for the two tags handled in onEvent; the subscriptions go into
        // disposables so they can be released with the activity.
        RxBus.getInstance().listenTags(this, disposables,
                "bind_account_input_complete",
                "refresh_withdraw_data");
    }

    @Override
    public void initView() {
        super.initView();
        withdrawDetailLayout = findViewById(R.id.ll_withdraw_detail);
        backButton = findViewById(R.id.iv_back);
        coinsText = findViewById(R.id.tv_coins);
        exchangeRatioText = findViewById(R.id.tv_exchange_ratio);
        expenditureText = findViewById(R.id.tv_expenditure_text);
        expenditureAmountText = findViewById(R.id.tv_expenditure_amount);
        bindAlipayLayout = findViewById(R.id.ll_bind_alipay);
        bindAlipayText = findViewById(R.id.tv_bind_alipay);
        submitLayout = findViewById(R.id.ll_submit_withdraw);
        alipayBindWrap = findViewById(R.id.zfb_bind_wrap);
        ruleText = findViewById(R.id.tv_rule_text);
        signInLayout = findViewById(R.id.ll_sign_in);
        signInText = findViewById(R.id.tv_sign_in_text);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_withdraw_detail:
                // 提现明细
                RouterHelper.buildPostcardFromPath("/ui/statement").navigation();
                BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.ACCOUNT_DETAILS_CLICK, ExtraEnum.CLICK);
                break;
            case R.id.iv_back:
                BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.SIGN_IN_PAGE_BACK_CLICK, ExtraEnum.CLICK);
                finish();
                break;
            case R.id.ll_bind_alipay:
                // 点击绑定支付宝
                if (ObjectUtils.isNotEmpty(withdrawInfo) && !withdrawInfo.getBindAliPay()) {
                    RouterHelper.buildPostcardFromPath("/ui/ocr").navigation();
                }
                BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.BIND_ALIPAY_CLICK, ExtraEnum.CLICK);
                break;
            case R.id.ll_submit_withdraw:
                // 提交提现申请
                showWithdrawConfirm();
                BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.WITHDRAW_CLICK, ExtraEnum.CLICK);
                break;
            case R.id.ll_sign_in:
                // 签到
                if (ObjectUtils.isNotEmpty(withdrawInfo) && withdrawInfo.getTodaySignVO() != null && withdrawInfo.getTodaySignVO().getSignShow()) {
                    ObtainCoinsDTO obtainCoinsDTO = new ObtainCoinsDTO();
                    obtainCoinsDTO.setTaskId(withdrawInfo.getTodaySignVO().getTaskId());
                    obtainCoinsDTO.setSubTaskId(withdrawInfo.getTodaySignVO().getSubTaskId());
                    getPresenter().signIn(obtainCoinsDTO);
                    // 点击签到按钮
                    BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.SIGN_IN_BUTTON_CLICK, ExtraEnum.CLICK);
                }
                break;
        }
    }

    /**
     * Dismisses the dialog before the request so a second tap cannot resubmit; buildWithdrawSubmit
     * relies on selectedType, which showWithdrawConfirm already checked.
     */
    private void confirmWithdraw(CustomDialog customDialog, View view) {
        customDialog.dismiss();
        getPresenter().withdraw(this.buildWithdrawSubmit());
    }

    public static void dismissDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissCancelDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setStatusBarColor(Color.WHITE);
    }

    @Override
    public void onEvent(RxBus.Event event) {
        // Skips events that arrive after the screen has finished.
        if (event == null || isFinished()) {
            return;
        }
        if ("bind_account_input_complete".equals(event.getTag())) {
            // Expects a list with the real name at index 0 and the account at index 1. It stores
            // them on the loaded info and reopens the confirm flow, which now passes the Alipay
            // check because aliAccount is set.
            if (ObjectUtils.isNotEmpty(event.getContent())) {
                List<String> infoList = (List<String>) event.getContent();
                this.withdrawInfo.setAliRealName(infoList.get(0));
                this.withdrawInfo.setAliAccount(infoList.get(1));
                this.showWithdrawConfirm();
            }
        } else if ("refresh_withdraw_data".equals(event.getTag())) {
            refreshInfo();
        }
    }

    /**
     * Checks run in a fixed order. First, the cost from the last calculateExpenditure call is
     * compared with the balance. Next, it asks for binding only when Alipay is unbound and no
     * account was entered. Only then does it show the confirm dialog. With no info or no selection
     * it just shows a toast.
     */
    public final void showWithdrawConfirm() {
        if (this.withdrawInfo != null && this.selectedType != null) {
            if (this.expenditureCoins > this.withdrawInfo.getCoinsNum()) {
                CustomDialog dialog = new CustomDialog(this, true);
                dialog.setCancelable(false);
                dialog.setBodyTextWithGravity("您的金币不足，无法提现", Gravity.CENTER);
                dialog.setBodyTextColor(Color.parseColor("#ff222328"));
                // Captures the dialog in an effectively final variable so the lambda can use it.
                CustomDialog finalDialog = dialog;
                dialog.setSingleButtonTextWithListener("我知道了", (View.OnClickListener) (v) -> {
                    dismissDialog(finalDialog, v);
                });
                dialog.show();
            } else if (!this.withdrawInfo.getBindAliPay() && TextUtils.isEmpty(this.withdrawInfo.getAliAccount())) {
                this.promptAlipayBinding();
            } else {
                CustomDialog dialog = new CustomDialog(this, false);
                dialog.setCancelable(false);
                // calculateExpenditure runs again here, so the cost shown matches the current
                // ratio and also refreshes expenditureCoins and its label.
                dialog.setBodyTextWithGravity(String.format("此次提现金额为%s元，将花费%d金币", this.selectedType.getWithdrawPriceFormat(), this.calculateExpenditure()), Gravity.CENTER);
                dialog.setBodyTextColor(Color.parseColor("#ff222328"));
                dialog.setPositiveTextWithListener("确认提现", (View.OnClickListener) (v) -> {
                    confirmWithdraw(dialog, v);
                });
                dialog.setNegativeTextWithListener("取消", (View.OnClickListener) (v) -> {
                    dismissCancelDialog(dialog, v);
                });
                dialog.show();
            }
        } else {
            this.toast("请选择提现金额");
        }
    }

    public final void promptAlipayBinding() {
        // Skipped when ClickGuard reports a fast repeat click, so rapid taps do not open the OCR
        // route twice.
        if (!ClickGuard.isFastClick()) {
            this.toast("请先绑定支付宝");
            RouterHelper.buildPostcardFromPath("/ui/ocr").navigation();
        }
    }

    /**
     * Cost equals withdrawPrice times the ratio divided by 100, using integer division. For
     * example, price 500 and ratio 10000 give 500*10000/100 = 50000 coins. It returns 0 without
     * touching expenditureCoins or the label when nothing is selected or the ratio is 0.
     */
    public final Long calculateExpenditure() {
        Long expenditure = 0L;
        if (this.selectedType != null && this.coinAmount != 0L) {
            expenditure = this.selectedType.getWithdrawPrice() * this.coinAmount / 100L;
            this.expenditureCoins = expenditure;
            expenditureAmountText.setText(expenditure + "金币");
        }
        return expenditure;
    }

    /**
     * Uses the same formula as calculateExpenditure, but reads the ratio straight from
     * withdrawInfo and gives 0 when the info is null.
     */
    public final Long toCoins(Long price) {
        return this.withdrawInfo != null ? price * this.withdrawInfo.getWithdrawPriceRatio() / 100L : 0L;
    }

    /**
     * Needs a non-null selectedType. The payout target is thirdUserId when the server gave one,
     * and the stored Alipay account and real name otherwise. The request is always sent with pay
     * type 2.
     */
    public final WithdrawSubmit buildWithdrawSubmit() {
        WithdrawSubmit submit = new WithdrawSubmit(toCoins(selectedType.getWithdrawPrice()), selectedType.getId(), selectedType.getWithdrawPrice(), 1, "", "");
        submit.setPayType(2);
        if (ObjectUtils.isNotEmpty(this.withdrawInfo)) {
            if (withdrawInfo.getThirdUserId() != null) {
                submit.setThirdUserId(withdrawInfo.getThirdUserId());
            } else {
                submit.setZfbPayeeAccount(this.withdrawInfo.getAliAccount());
                submit.setZfbRealName(this.withdrawInfo.getAliRealName());
            }
        }
        return submit;
    }

    /**
     * Finds matches that do not overlap, because each search resumes after the previous match. For
     * example, "abab" with "ab" gives [0, 2], and "aaa" with "aa" gives only [0]. A null or empty
     * input gives an empty list.
     */
    public final ArrayList<Integer> indexesOf(String s, String subStr) {
        ArrayList<Integer> startIndexes = new ArrayList<>();
        if (StringUtils.isEmpty(s) || TextUtils.isEmpty(subStr)) {
            return startIndexes;
        } else {
            int index = s.indexOf(subStr);
            while (index != -1) {
                startIndexes.add(index);
                index = s.indexOf(subStr, index + subStr.length());
            }
            return startIndexes;
        }
    }

    /**
     * Turns every occurrence of keyword in plainText into a link that opens the web route with
     * url, titled by keyword. plainText must match ssb's text, or the span offsets will be wrong.
     */
    public final void applyLinkSpans(SpannableStringBuilder ssb, String plainText, String keyword, String url, int color) {
        ArrayList<Integer> startIndexes = this.indexesOf(plainText, keyword);

        for (Integer index : startIndexes) {
            ssb.setSpan(new SimpleClickableSpan(new SimpleClickableSpan.OnClickListener() {
                @Override
                public void onClick(View widget) {
                    RouterHelper.buildPostcardFromPath("/web/activity").withString("url", url).withString("title", keyword).navigation();
                }
            }, color), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public final void onAlipayUnbound() {
    }

    public final void refreshInfo() {
        this.getPresenter().loadWithdrawInfo();
    }

    @Override
    public void onBindResult(boolean result) {
        if (Boolean.TRUE.equals(result)) {
            this.toast("绑定成功");
            this.refreshInfo();
        }
    }

    /**
     * Only showType 2 can be selected, and showType 1 means the amount's quota is used up. Any
     * other value is ignored. Selection is exclusive: every other card's flag is cleared before
     * the adapter redraws.
     */
    public void selectWithdrawType(int position) {
        WithdrawType type = withdrawTypes.get(position);
        if (type.getShowType() == 2) {
            selectedType = type;
            // Recomputed at each selection so expenditureCoins is current before
            // showWithdrawConfirm compares it with the balance.
            this.calculateExpenditure();
            expenditureText.setText("需花费");
            // 设置类型是否选中
            for (int i = 0; i < withdrawTypes.size(); i++) {
                if (i == position) {
                    withdrawTypes.get(i).setSelected(true);
                } else {
                    withdrawTypes.get(i).setSelected(false);
                }
            }
            if (amountAdapter != null) {
                amountAdapter.notifyDataSetChanged();
            }
        } else if (type.getShowType() == 1) {
            this.toast("提现次数已用尽，请选择其他金额");
        }
    }

    @Override
    public void onAgreementFetched(String agreement) {
        if (!TextUtils.isEmpty(agreement)) {
            agreementUrl = agreement;
        }
    }

    @Override
    public void onSignInResult(Object o) {
        if (ObjectUtils.isNotEmpty(o)) {
            toast("签到成功");
            refreshInfo();
        }
    }

    @Override
    public void showWithdrawInfo(WithdrawInfo info) {
        if (info != null) {
            // Clears the old selection because the new list holds new WithdrawType objects; the
            // cost label is not reset.
            selectedType = null;
            withdrawInfo = info;
            coinsText.setText("" + info.getCoinsNum());
            exchangeRatioText.setText(info.getWithdrawPriceRatio() + "金币=1元");
            // The same ratio drives calculateExpenditure, while toCoins reads it straight from the
            // info object.
            coinAmount = info.getWithdrawPriceRatio();
            bindWechat = info.isBindWechat();
            alipayBindWrap.setVisibility(View.VISIBLE);
            if (info.getBindAliPay()) {
                bindAlipayLayout.setSelected(true);
                bindAlipayText.setText("已绑定");
            } else {
                onAlipayUnbound();
            }
            // A new adapter is attached on each reload, so old selection flags are not carried
            // over.
            if (info.getWithdrawTypeVOS() != null) {
                withdrawTypes = info.getWithdrawTypeVOS();
                RecyclerView amountList = findViewById(R.id.rv_amount_list);
                amountAdapter = new AmountCardAdapter(this, withdrawTypes);
                amountList.setAdapter(amountAdapter);
                amountList.setLayoutManager(new GridLayoutManager(this, 3));
            }
            if (info.getTodaySignVO() != null) {
                // 设置签到按钮状态
                signInLayout.setSelected(!info.getTodaySignVO().getSignShow());
                if (!info.getTodaySignVO().getSignShow()) {
                    signInText.setText("已签到");
                }
            }
        }
    }

    @Override
    public void showAgreements(ListInfo<Agreement> response) {
        // Uses only the first agreement. Its name becomes a link only if it appears word for word
        // in the fixed tip text.
        if (ObjectUtils.isNotEmpty(response) && ObjectUtils.isNotEmpty(response.getList())) {
            Agreement agreement = response.getList().get(0);
            // A LinkMovementMethod is needed for the clickable spans to react to taps.
            ruleText.setMovementMethod(LinkMovementMethod.getInstance());
            int color = ResourcesCompat.getColor(getResources(), com.app.base.R.color.color_main, null);

            SpannableStringBuilder ssb = new SpannableStringBuilder("温馨提示\n1、提现申请发起后，我们将在1-3个工作日完成审核，请耐心等待；\n2、账户余额与申请结果均可以在账户明细中查看；\n3、金币兑换汇率根据每日广告收益会有所调整;\n4、金币兑换说明以及提现请查看《提现规则》。");
            applyLinkSpans(ssb, "温馨提示\n1、提现申请发起后，我们将在1-3个工作日完成审核，请耐心等待；\n2、账户余额与申请结果均可以在账户明细中查看；\n3、金币兑换汇率根据每日广告收益会有所调整;\n4、金币兑换说明以及提现请查看《提现规则》。",
                    agreement.getName(), agreement.getUrl(), color);
            ruleText.setText(ssb);
        }
    }

    @Override
    public void onWithdrawCheck(WithdrawCheckResult result, String checkError) {
        if (result != null) {
            // When face verification is needed, it opens the liveness route and stops this
            // attempt. Otherwise it rebuilds the request from the current selection and sends it
            // to withdrawAfterCheck.
            if (result.getNeedFace()) {
                RouterHelper.buildPostcardFromPath("/ui/liveness").navigation();
                BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE, EventEnum.WITHDRAW_RESULT, new HashMap<>(MapOfEntry.of("type", "未人脸识别")));
            } else {
                getPresenter().withdrawAfterCheck(this.buildWithdrawSubmit());
            }
        } else if (!TextUtils.isEmpty(checkError)) {
            BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE, EventEnum.WITHDRAW_RESULT, new HashMap<>(MapOfEntry.of("type", checkError)));
        }
    }

    @Override
    public void onWithdrawResult(boolean success, String rspCode, Object rspMsg) {
        // On success, clearing the info and the selection blocks another submit until refreshInfo
        // delivers fresh data.
        if (Boolean.TRUE.equals(success)) {
            ToastUtils.show("提现成功");
            withdrawInfo = null;
            selectedType = null;
            // 发起提现成功
            BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE, EventEnum.WITHDRAW_RESULT, new HashMap<>(MapOfEntry.of("type", "成功")));
        } else {
            // For this one response value it sends the user to re-enter Alipay details and returns
            // early, skipping the refresh.
            if (ObjectUtils.equals(rspMsg, "26661001")) {
                ToastUtils.show("支付宝账号和姓名不匹配, 请重新填写支付宝信息！");
                RouterHelper.buildPostcardFromPath("/ui/ocr").navigation();
                // 姓名不匹配
                BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE, EventEnum.WITHDRAW_RESULT, new HashMap<>(MapOfEntry.of("type", "姓名不匹配")));
                return;
            }
            if (!TextUtils.isEmpty(rspCode)) {
                BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE, EventEnum.WITHDRAW_RESULT, new HashMap<>(MapOfEntry.of("type", rspCode)));
            }
        }
        // Runs after success and after other failures, so the balance and the quotas are reloaded.
        refreshInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Logs the same event as the on-screen back button, so both ways of leaving are counted
        // alike.
        BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.SIGN_IN_PAGE_BACK_CLICK, ExtraEnum.CLICK);
        super.onBackPressed();
    }
}
