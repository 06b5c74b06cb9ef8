/*
 * Shows a home-page loan card whose texts, visible views and button action depend on a HomeCard
 * passed in through setInfo. Views are bound in initView, and renderUi runs from both initData and
 * setInfo, so the card is redrawn whenever either runs with views and data present. Most button
 * taps go to the H5 home. In the pending state the tap asks the presenter for the next apply
 * location, and its answer returns through showApplyLocationResult, which maps the location to an
 * H5 page url built by getUrl. Each tap also records a click event through statistic.
 */
package com.zenvezo.jkj.mall.ui.home.card;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.constant.Constants;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.ui.base.AppMVPFragment;
import com.common.lib.utils.CacheUtils;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ApplyLocationVO;
import com.zenvezo.jkj.mall.domain.HomeCard;
import com.zenvezo.jkj.mall.domain.HomeCardInfo;

import java.net.URL;
import java.util.HashMap;
import java.util.Objects;

import app.tracking.MapOfEntry;
import mall.open.H5UrlNavigator;
import app.statistic.BuryingPointUtils;

@Route(path = "/tab/home/card")
public class FragmentHomeCard extends AppMVPFragment<FragmentHomeCardContract.Presenter<FragmentHomeCardContract.View>> implements FragmentHomeCardContract.View {

    private TextView tvLoanTextTop;
    private TextView tvLoanAmount;
    private TextView tvLoanTextBottom;
    private TextView tvLoanTextBottomRate;
    private TextView tvLoanAmountNull;
    private TextView tvSubmitBtn;
    private TextView tvLoanTextApplying;

    /**
     * Last non-null card set through setInfo; renderUi draws nothing while it is null.
     */
    private HomeCard homeInfo;

    @Override
    public FragmentHomeCardContract.Presenter<FragmentHomeCardContract.View> createPresenter() {
        return new HomeCardPresenter(this);
    }

    @Override
    public void showApplyLocationResult(ApplyLocationVO data) {
        applyLocationHandle(data);
    }

    /**
     * Maps the location string to an H5 route with its query params and opens it. Null data, such
     * as the null sent when the request fails, does nothing. Any location outside the five known
     * ones goes to the H5 home instead.
     */
    private void applyLocationHandle(ApplyLocationVO data) {
        if (data != null) {
            String location = data.getLocation();

            String url = "";

            if (Objects.equals(location, "bindCard")) {
                // A missing skip flag counts as 0, so the param becomes skipBind=0&productId= with
                // productId left empty.
                int skipBind = data.getSkipCard() != null ? data.getSkipCard() : 0;

                url = getUrl("/main/bindcard", String.format("skipBind=%d&productId=", skipBind));
            } else if (Objects.equals(location, "idCard")) {
                url = getUrl("/main/identityauth", "");
            } else if (Objects.equals(location, "identity")) {
                url = getUrl("/main/userbaseinfo", "from=4");
            } else if (Objects.equals(location, "job")) {
                url = getUrl("/main/jobinfo", "from=4");
            } else if (Objects.equals(location, "liveness")) {
                url = getUrl("/main/faceauth", "");
            } else {
                H5UrlNavigator.goHome();
                return;
            }

            // If getUrl caught an exception or the front value is empty, url is empty here and is
            // still passed on.
            H5UrlNavigator.openH5(url);
        }
    }

    // Builds a url on the configured front host, keeping its query and appending the given params.
    private String getUrl(String router, String param) {
        String url = "";

        // Any exception, including one from a missing cached app_init object or an unparsable
        // front value, falls into the catch and leaves the result empty.
        AppInitInfo appInitInfo = CacheUtils.getObject("app_init", AppInitInfo.class);

        try {
            if (!TextUtils.isEmpty(appInitInfo.getFront())) {
                URL urlTmp = new URL(appInitInfo.getFront());

                String queryString = urlTmp.getQuery();

                queryString = !TextUtils.isEmpty(queryString) ? "?" + queryString + (TextUtils.isEmpty(param) ? "" : "&" + param) : (TextUtils.isEmpty(param) ? "" : "?" + param);

                // Only protocol and host are taken from the front url, so its port and path are
                // dropped and router takes the place of the path.
                url = urlTmp.getProtocol() + "://" + urlTmp.getHost() + (TextUtils.isEmpty(router) ? "" : router) + queryString;
            }
        } catch (Exception e) {
        }

        return url;
    }

    private void renderUi() {
        // A null tvLoanTextTop means the views are not bound yet, so nothing is drawn until a
        // later call finds them.
        if (homeInfo == null || tvLoanTextTop == null || homeInfo.getCardInfo() == null) {
            return;
        }

        HomeCardInfo info = homeInfo.getCardInfo();

        // Every optional view is hidden and the old listener cleared first, so a re-render in a
        // new state keeps nothing from the previous one. Each branch below then turns on only its
        // own views.
        tvLoanTextTop.setVisibility(View.GONE);
        tvLoanAmount.setVisibility(View.GONE);
        tvLoanTextBottom.setVisibility(View.GONE);
        tvLoanTextBottomRate.setVisibility(View.GONE);
        tvLoanAmountNull.setVisibility(View.GONE);
        tvLoanTextApplying.setVisibility(View.GONE);
        tvSubmitBtn.setOnClickListener(null);

        // Branch order sets priority: the hyperlink flag wins over any status, and a rejected
        // status with availableOrgan 1 is caught by the approved branch before the plain rejected
        // branch. Objects.equals treats a null flag as not true.
        if (Objects.equals(info.getHomeCardHyperlinkShow(), true)) {
            tvLoanTextTop.setVisibility(View.VISIBLE);
            tvLoanAmount.setVisibility(View.VISIBLE);
            tvLoanAmount.setText(info.getMaxQuotaFormat());

            tvLoanTextBottomRate.setVisibility(View.VISIBLE);
            tvLoanTextBottomRate.setText(getContext().getString(R.string.home_card_rate, info.getInterestRate()));

            tvSubmitBtn.setText(getContext().getString(R.string.home_card_apply));

            tvSubmitBtn.setOnClickListener(v -> {
                // The tap proceeds only when isFastClick returns exactly FALSE, so a quick repeat
                // tap or a null result does nothing.
                if (Boolean.FALSE.equals(antiShakeUtils.isFastClick())) {
                    H5UrlNavigator.goHome();
                    statistic();
                }
            });
        } else if (Objects.equals(info.getApplyStatus(), Constants.ApplyStatus.pending)) {
            tvLoanTextTop.setVisibility(View.VISIBLE);
            tvLoanAmount.setVisibility(View.VISIBLE);
            tvLoanAmount.setText(info.getMaxQuotaFormat());

            tvLoanTextBottomRate.setVisibility(View.VISIBLE);
            tvLoanTextBottomRate.setText(getContext().getString(R.string.home_card_rate, info.getInterestRate()));

            // With every step still remaining, the plain apply text shows. Otherwise the label
            // gives the remaining count, so 2 of 5 steps left shows 2.
            if (info.getRemainingApplyStep() == info.getMaxApplyStep()) {
                tvSubmitBtn.setText(getContext().getString(R.string.home_card_apply));
            } else {
                tvSubmitBtn.setText(String.format("仅差%d步 即可提现", info.getRemainingApplyStep()));
            }

            tvSubmitBtn.setOnClickListener(v -> {
                if (Boolean.FALSE.equals(antiShakeUtils.isFastClick())) {
                    // The answer comes back through showApplyLocationResult, which opens the page
                    // for the next step.
                    getPresenter().requestApplyLocation("initial", "");

                    statistic();
                }
            });
        } else if (Objects.equals(info.getApplyStatus(), Constants.ApplyStatus.approved) || (Objects.equals(info.getApplyStatus(), Constants.ApplyStatus.rejected) && Objects.equals(info.getAvailableOrgan(), 1))) {
            // Approved, or rejected with availableOrgan 1, shows the applying label and max quota
            // without the rate line.
            tvLoanTextTop.setVisibility(View.VISIBLE);
            tvLoanTextApplying.setVisibility(View.VISIBLE);
            tvLoanAmount.setVisibility(View.VISIBLE);
            tvLoanAmount.setText(info.getMaxQuotaFormat());

            tvSubmitBtn.setText(getContext().getString(R.string.home_card_applying));

            tvSubmitBtn.setOnClickListener(v -> {
                if (Boolean.FALSE.equals(antiShakeUtils.isFastClick())) {
                    H5UrlNavigator.goHome();
                    statistic();
                }
            });
        } else if (Objects.equals(info.getApplyStatus(), Constants.ApplyStatus.rejected)) {
            // Plain rejection hides the amount and shows only the null-amount text.
            tvLoanAmountNull.setVisibility(View.VISIBLE);

            tvSubmitBtn.setText(getContext().getString(R.string.home_card_increase_text));

            tvSubmitBtn.setOnClickListener(v -> {
                if (Boolean.FALSE.equals(antiShakeUtils.isFastClick())) {
                    H5UrlNavigator.goHome();
                    statistic();
                }
            });
        } else if (Objects.equals(info.getApplyStatus(), Constants.ApplyStatus.finished)) {
            tvLoanTextTop.setVisibility(View.VISIBLE);
            tvLoanAmount.setVisibility(View.VISIBLE);
            // Finished shows the available quota rather than the max quota.
            tvLoanAmount.setText(info.getAvailableQuotaFormat());

            tvLoanTextBottom.setVisibility(View.VISIBLE);

            tvSubmitBtn.setText(getContext().getString(R.string.home_card_withdraw));

            tvSubmitBtn.setOnClickListener(v -> {
                if (Boolean.FALSE.equals(antiShakeUtils.isFastClick())) {
                    H5UrlNavigator.goHome();
                    statistic();
                }
            });
        } else {
            // Any other status, including null, shows the same apply layout as the hyperlink case.
            tvLoanTextTop.setVisibility(View.VISIBLE);
            tvLoanAmount.setVisibility(View.VISIBLE);
            tvLoanAmount.setText(info.getMaxQuotaFormat());

            tvLoanTextBottomRate.setVisibility(View.VISIBLE);
            tvLoanTextBottomRate.setText(getContext().getString(R.string.home_card_rate, info.getInterestRate()));

            tvSubmitBtn.setText(getContext().getString(R.string.home_card_apply));

            tvSubmitBtn.setOnClickListener(v -> {
                if (Boolean.FALSE.equals(antiShakeUtils.isFastClick())) {
                    H5UrlNavigator.goHome();
                    statistic();
                }
            });
        }
    }

    /**
     * Every button branch calls this after navigating or requesting, logging a home banner click
     * with a single click entry.
     */
    private void statistic() {
        BuryingPointUtils.recordEvent(PageEnum.HOME_PAGE, EventEnum.HOME_BANNER_CLICK, new HashMap<>(MapOfEntry.of("click", "借贷")));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_home_banner_card;
    }

    @Override
    public void initData() {
        super.initData();

        renderUi();
    }

    @Override
    public void initListener(View view) {
        super.initListener(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        isVisible = true;

        tvLoanTextTop = getView(view, R.id.tv_loan_text_top);
        tvLoanAmount = getView(view, R.id.tv_loan_amount);
        tvLoanTextBottom = getView(view, R.id.tv_loan_text_bottom);
        tvLoanTextBottomRate = getView(view, R.id.tv_loan_text_bottom_rate);
        tvLoanAmountNull = getView(view, R.id.tv_loan_amount_null);
        tvSubmitBtn = getView(view, R.id.tv_submit_btn);
        tvLoanTextApplying = getView(view, R.id.tv_loan_text_applying);
    }

    public void setInfo(HomeCard info) {
        // A null card is ignored, so the card last set stays shown.
        if (info != null) {
            homeInfo = info;

            renderUi();
        }
    }
}
