/*
 * Shows the mall home tab as a paged two-column product grid, preceded by a header adapter with
 * the category grid and, above it, a container that swaps between a banner child fragment and a
 * card child fragment. A refresh asks the presenter for the banner and the category list. The
 * banner reply, whether data or null, then triggers the first product page, while load-more asks
 * only for the next page. RxBus login-complete and logout events trigger a full refresh, and
 * product or category clicks first require login.
 */
package com.zenvezo.jkj.mall.ui.home;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.event.LoginCompleteEvent;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.helper.AccountHelper;
import com.app.base.ui.list.AbsListFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.common.lib.message.RxBus;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.common.lib.utils.CacheUtils;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.HomeBanner;
import com.zenvezo.jkj.mall.domain.HomeKingInfo;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.ui.home.card.FragmentHomeCard;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.login.LoginHelper;
import app.router.RouterHelper;
import app.statistic.BuryingPointUtils;
import app.clickhandler.ClickActionHandler;
import mall.open.ProductNavigator;
import utils.MultipartPartFactory;

/**
 * 商城首页
 *
 */
@Route(path = "/tab/home")
public class FragmentHome extends AbsListFragment<HomeProductAdapter, HomeContract.Presenter<HomeContract.View>>
        implements HomeContract.View, RxBus.EventListener, HomeHeaderAdapter.OnKingItemClickListener {

    /**
     * Header adapter inserted ahead of the products in the list helper, so the category grid
     * scrolls with the product list.
     */
    private HomeHeaderAdapter mTopAdapter;

    /**
     * Last banner reply, null after a failed request; onResume reads it to choose the exposure
     * label.
     */
    private HomeBanner curHomeBanner;

    /**
     * Child fragment manager, fetched lazily on the first setBannerFragment call and reused
     * afterwards.
     */
    private FragmentManager fm;

    //首页轮播
    private FragmentHomeBanner fragmentHomeBanner;

    //首页卡片
    private FragmentHomeCard fragmentHomeCard;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeContract.Presenter<HomeContract.View> createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public HomeProductAdapter createListAdapter() {
        return new HomeProductAdapter();
    }

    @Override
    public boolean hasRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public int getDefaultNoDataImg() {
        return R.mipmap.icon_no_data_collect;
    }

    @Override
    public String getDefaultNoDataTip() {
        return "暂无产品";
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        this.isVisible = true;
        // Pads both list sides by 7.5dp; the background colour matches the divider colour from
        // createItemDecoration, so the gaps look continuous.
        int sizeMargin = SizeUtils.dp2px(7.5F);
        rvList.setPadding(sizeMargin, 0, sizeMargin, 0);
        rvList.setBackgroundResource(R.color.common_color_common_bg_1);
        mTopAdapter = new HomeHeaderAdapter(this);
        // Index 0 keeps the header before every other adapter added ahead of the products.
        helper.addBeforeAdapter(0, mTopAdapter);

        View placeholder = getView(rootView, R.id.view_placeholder);
        placeholder.setVisibility(View.VISIBLE);
        // Gives the placeholder the status bar height so the page content starts below the status
        // bar.
        MultipartPartFactory.applyStatusBarHeight(placeholder, BarUtils.getStatusBarHeight());
    }

    @Override
    public void initListener(View rootView) {
        super.initListener(rootView);
        getView(rootView, R.id.tv_search).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered under the inherited disposables; these tag strings must match the ones
        // compared in onEvent.
        RxBus.getInstance().listenTags(this, disposables,
                "login_complete", "logout");
        autoRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_search) {
            RouterHelper.navigateTo("/ui/search");
            BuryingPointUtils.recordEventWithExtra(PageEnum.HOME_PAGE ,EventEnum.HOME_SEARCH_CLICK , ExtraEnum.CLICK);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two spans; HomeHeaderAdapter is a FullSpanAdapterType, so the header fills a whole row
        // while products sit two per row.
        return new QuickGridLayoutManager(getActivity(), 2);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.padding_size_15)
                .setColorResource(R.color.common_color_common_bg_1)
                .build();
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Passing false for isSilence sends a logged-out user to the login screen instead of
        // opening the product; the click event is recorded either way.
        if (checkLogin(false, true)) {
            ProductItem productItem = mAdapter.getItem(position);
            ProductNavigator.openProduct(getContext(), productItem);
        }
        BuryingPointUtils.recordEventWithExtra(PageEnum.HOME_PAGE ,EventEnum.PRODUCT_CLICK , ExtraEnum.CLICK);
    }

    @Override
    public void onEvent(RxBus.Event e) {
        // Events can still arrive after the fragment has finished and are dropped then.
        if (isFinished()) {
            return;
        }
        if (e == null) {
            return;
        }
        // login_complete refreshes only when its content is a LoginCompleteEvent reporting
        // success; null or other payloads are ignored. logout refreshes unconditionally.
        if (TextUtils.equals("login_complete", e.getTag())) {
            if (e.getContent() == null) {
                return;
            }
            if (!(e.getContent() instanceof LoginCompleteEvent)) {
                return;
            }
            LoginCompleteEvent loginCompleteEvent = (LoginCompleteEvent) e.getContent();
            if (loginCompleteEvent.getSucceed()) {
                autoRefresh();
            }
        } else if (TextUtils.equals("logout", e.getTag())) {
            autoRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        request(true);
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        request(false);
    }

    /**
     * A refresh loads only the banner and the category list; the first product page follows from
     * showHomeBanner. Load-more fetches the next page with false, so the presenter keeps its
     * current page.
     */
    private void request(boolean isRefresh) {
        if (isRefresh) {
            getPresenter().loadBanner();
            getPresenter().loadKingList();

        } else {
            getPresenter().loadProducts(false);
        }

    }

    @Override
    public void onKingItemClick(int position, HomeKingInfo item) {
        if (checkLogin(false, true)) {
            // Runs the item's configured click action only for a logged-in user; otherwise
            // checkLogin opens login.
            ClickActionHandler.handleAction(item.getClickType(), item.getClickTo());
        }
    }

    @Override
    public void showKingList(List<HomeKingInfo> kingList) {
        // A failed request passes null, which setKingList ignores, so the previous entries stay on
        // screen.
        mTopAdapter.setKingList(kingList);
    }

    @Override
    public void showHomeBanner(HomeBanner homeBanner) {
        // Stored before the null checks, so a failed request clears it and onResume then skips the
        // banner exposure event.
        this.curHomeBanner = homeBanner;
        // Runs on both banner success and failure and resets paging, so each banner reload,
        // including the one from onResume, also reloads product page one.
        getPresenter().loadProducts(true);
        // A null reply, or a type that is neither banner nor card, leaves the current child
        // fragment untouched.
        if (homeBanner != null && homeBanner.isTypeBanner()) {
            setBannerFragment(homeBanner.getType());
            fragmentHomeBanner.setDatas(homeBanner.getBannerListVO().getList());
        } else if (homeBanner != null && homeBanner.isTypeCard()) {
            setBannerFragment(homeBanner.getType());
            fragmentHomeCard.setInfo(homeBanner.getHomeVO());
        }

    }

    /**
     * Hides both children, then adds the requested one on first use or shows the cached instance,
     * so only one is visible in fl_banner_container. For example, a card reply after a banner
     * reply hides the banner and adds the card the first time.
     */
    private void setBannerFragment(int type) {
        if (fm == null) {
            fm = getChildFragmentManager();
        }

        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        if (type == HomeBanner.TYPE_BANNER) {
            if (fragmentHomeBanner == null) {
                fragmentHomeBanner = (FragmentHomeBanner) RouterHelper.navigateTo("/tab/home/banner");
                transaction.add(R.id.fl_banner_container, fragmentHomeBanner, "banner");
            } else {
                transaction.show(fragmentHomeBanner);
            }
        } else if (type == HomeBanner.TYPE_CARD) {
            if (fragmentHomeCard == null) {
                fragmentHomeCard = (FragmentHomeCard) RouterHelper.navigateTo("/tab/home/card");
                transaction.add(R.id.fl_banner_container, fragmentHomeCard, "card");
            } else {
                transaction.show(fragmentHomeCard);
            }

        }


        // Allows the commit even after the state is saved, as when a network reply lands late; the
        // change may then be lost on restore. The commit is not immediate, so a newly added child
        // has no view yet when setDatas or setInfo runs.
        transaction.commitAllowingStateLoss();


    }

    @Override
    public void showList(List<ProductItem> list, boolean isSucceed, boolean hasMore) {
        // The presenter decides isSucceed and hasMore; a null list with isSucceed false marks a
        // failed page.
        addDatasWithPage(list, isSucceed, hasMore);
    }

    @Override
    public void onResume() {
        super.onResume();


        // The cached flag defaults to false. When true, it is removed so that it fires once, and
        // the banner reload also reloads product page one.
        if(Objects.equals(CacheUtils.get("apply_click_sign",false),true)){
            CacheUtils.remove("apply_click_sign");
            getPresenter().loadBanner();
        }

        BuryingPointUtils.recordEventWithExtra(PageEnum.HOME_PAGE ,EventEnum.HOME_PAGE_SHOW , ExtraEnum.SHOW);

        // The card type records one label; any other stored type records the mall label.
        if (ObjectUtils.isNotEmpty(curHomeBanner)) {
            HashMap<String, Object> extMap = new HashMap<>(1);
            if (ObjectUtils.equals(curHomeBanner.getType(), HomeBanner.TYPE_CARD)) {
                extMap.put("show", "借贷");
            } else {
                extMap.put("show", "商城");
            }
            BuryingPointUtils.recordEvent(PageEnum.HOME_PAGE , EventEnum.HOME_BANNER_SHOW , extMap);
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (transaction == null) return;

        if (fragmentHomeBanner != null) {
            transaction.hide(fragmentHomeBanner);
        }

        if (fragmentHomeCard != null) {
            transaction.hide(fragmentHomeCard);
        }
    }

    /**
     * Returns the login state. When logged out and not silent, it also starts the login screen,
     * passing isDisablePreNavi through. Both callers pass false and true.
     */
    private boolean checkLogin(boolean isSilence, boolean isDisablePreNavi) {
        boolean isLogin = AccountHelper.isLoggedIn();
        if (!isLogin) {
            if (!isSilence) {
                //未登录,跳转登录页
                LoginHelper.getInstance().startLoginInternal(getActivity(), isDisablePreNavi);
            }
            return false;
        }
        return true;
    }

}
