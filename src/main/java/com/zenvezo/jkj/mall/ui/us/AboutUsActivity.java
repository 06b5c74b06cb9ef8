/*
 * Shows an about screen with the app version, a company filing line and a list of agreements from
 * the server, each of which opens a web page when tapped. Two presenters feed it. myPresenter
 * loads the user's tab info, and that info's type becomes the second argument of the agreement
 * query. The main presenter loads the company name and then the agreements. Tapping the logo eight
 * times quickly opens the debugger route.
 */
package com.zenvezo.jkj.mall.ui.us;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.ListInfo;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.ui.list.AbsListActivity;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.lib.common.BaseConstants;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.Agreement;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.TabMyInfo;
import com.zenvezo.jkj.mall.ui.my.MyContract;
import com.zenvezo.jkj.mall.ui.my.MyPresenter;

import app.tracking.MapOfEntry;
import app.router.RouterHelper;
import app.statistic.BuryingPointUtils;

import java.util.HashMap;
import java.util.List;

@Route(path = "/ui/about/us")
public class AboutUsActivity extends AbsListActivity<AgreementAdapter, AboutUsContract.Presenter<AboutUsContract.View>>
        implements AboutUsContract.View {

    public TextView companyNameView;
    //点击次数
    public Integer logoClickCount = 0;
    /**
     * Second presenter, assigned only in createPresenter; initView calls it, so createPresenter
     * must have run before initView.
     */
    public MyContract.Presenter<MyContract.View> myPresenter;

    @Override
    public int getBottomViewId() {
        return R.layout.layout_about_us_footer;
    }

    @Override
    public int getTopViewId() {
        return R.layout.layout_about_us_header;
    }

    @Override
    public void initView() {
        super.initView();
        TextView versionView = findView(R.id.tv_app_version);
        versionView.setText(BaseConstants.versionName);
        companyNameView = findView(R.id.tv_beian);
        //点击logo,可以进入debug模式
        findView(R.id.iv_logo).setOnClickListener(this);
        // The agreement list is not requested here; it waits for showTabMyInfo, which needs the
        // type from this response.
        myPresenter.loadTabMyInfo();
        getPresenter().loadCompanyName();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.iv_logo) {
            logoClickCount = logoClickCount + 1;
            // On the eighth tap the count goes back to zero before navigating, so eight more taps
            // are needed to open the debugger again.
            if (logoClickCount >= 8) {
                logoClickCount = 0;
                RouterHelper.navigateTo("/ui/debugger");
            }
            // Outside debug mode every tap schedules a reset one second later, and the first reset
            // to fire clears the count, so all eight taps must land within one second of the
            // first. When isEnabled returns anything but FALSE, no reset is posted and taps add up
            // with no time limit.
            if (Boolean.FALSE.equals(DebugMode.isEnabled())) {
                v.postDelayed(this::resetLogoClickCount, 1000);
            }
        }
    }

    /**
     * 重置数量
     */
    private void resetLogoClickCount() {
        logoClickCount = 0;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Divider one unit high, inset by 15 on each side, with an extra divider above the first
        // row.
        return new DividerDecoration.Builder(this).setHeight(R.dimen.divider_1)
                .setLeftPadding(R.dimen.padding_size_15)
                .setRightPadding(R.dimen.padding_size_15)
                .setColorResource(R.color.divider)
                .setShowTopDivider(true).build();
    }

    @Override
    public AgreementAdapter createListAdapter() {
        return new AgreementAdapter();
    }

    @Override
    public AboutUsContract.Presenter<AboutUsContract.View> createPresenter() {
        // Both presenters are built on this same activity, which implements both view interfaces
        // through AboutUsContract.View.
        myPresenter = createMyPresenter();
        return new AboutUsPresenter(this);
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Agreement agreement = adapter.getItem(position);
        // A null item makes the tap do nothing.
        if (agreement != null) {
            // Opens the shared web route with the agreement's URL, and its name as the title. It
            // then records a tap event on the SET page, keyed "click" with the agreement name.
            RouterHelper.buildPostcardFromPath("/web/activity")
                    .withString("url", agreement.getUrl())
                    .withString("title", agreement.getName()).navigation();
            //埋点，协议点击通知
            BuryingPointUtils.recordEvent(PageEnum.SET, EventEnum.AGREEMENT_DETAILS_CLICK, new HashMap<>(
                    MapOfEntry.of("click", agreement.getName())));
        }
    }

    public final MyContract.Presenter<MyContract.View> createMyPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public void showTabMyProductRecommend(List<ProductItem> productItems) {
    }

    @Override
    public void showTabMyInfo(TabMyInfo tabMy) {
        if (tabMy != null) {
            // Requests REGISTER_AGREEMENT agreements with the tab type turned into text, e.g. type
            // 2 becomes "2". A null tabMy leaves the list unloaded.
            getPresenter().loadAgreements("REGISTER_AGREEMENT", tabMy.getType() + "");
        }
    }

    @Override
    public void showCompanyName(String companyName) {
        // A null or empty name falls back to the bundled company name string. The text is parsed
        // as HTML, so markup from the server is rendered rather than shown.
        String txt = StringUtils.isEmpty(companyName) ? getString(R.string.app_company_name) : companyName;
        companyNameView.setText(Html.fromHtml(txt));
    }

    @Override
    public void showAgreements(ListInfo<Agreement> listInfo) {
        // A null listInfo is passed on as a null list rather than skipped, which leaves the
        // handling to addDatasWithPage.
        addDatasWithPage(listInfo == null ? null : listInfo.getList(), true, false);
    }
}
