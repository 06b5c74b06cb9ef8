/*
 * Drives the user's "my" tab. It shows the nickname and avatar from the account store, sends taps
 * on the profile, settings, collection, history, orders and loan-status entries to other screens,
 * and fills a two-column grid of recommended products. initView binds the views, initListener
 * makes this fragment their click listener, and initData subscribes to bus tags, draws the user
 * info and asks the presenter for tab info and recommendations. The presenter answers through
 * showTabMyInfo, which caches the info for the orders entry and toggles the loan menu, and through
 * showTabMyProductRecommend. Bus events redraw the user info and can reload the tab info.
 */
package com.zenvezo.jkj.mall.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import imageloader.ImageLoader;
import app.login.LoginHelper;
import app.router.RouterHelper;
import app.statistic.BuryingPointUtils;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.helper.AccountHelper;
import com.app.base.ui.list.AbsListFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.common.lib.message.RxBus;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.TabMyInfo;
import com.zenvezo.jkj.mall.ui.home.HomeProductAdapter;

import java.util.List;

import mall.open.H5UrlNavigator;
import mall.open.ProductNavigator;

@Route(path = "/tab/my")
public class FragmentMy extends AbsListFragment<HomeProductAdapter, MyContract.Presenter<MyContract.View>> implements MyContract.View, RxBus.EventListener {

    // 头像
    private ImageView ivAvatar;
    // 昵称
    private TextView tvNickname;

    private LinearLayout llMyCollection, llMyHistory,llMyOrders;
    private LinearLayout llMyLoanMenu,llApplying,llRepayment,llWithdraw,llDenial;


    /**
     * Holds the last non-null tab info from the presenter. A failed load passes null, which leaves
     * the previous value in place, so the orders entry does nothing until one load has succeeded.
     */
    private TabMyInfo curTabMyInfo;

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Opening a product needs login. When logged out, checkLogin starts the login flow instead
        // and the tap is dropped, not replayed after login.
        if (checkLogin(false, true)) {
            ProductItem item = mAdapter.getItem(position);
            ProductNavigator.openProduct(getContext(), item);
        }
    }

    @Override
    public HomeProductAdapter createListAdapter() {
        return new HomeProductAdapter();
    }

    @Override
    public MyContract.Presenter<MyContract.View> createPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        // Avatar and nickname start login when logged out, and open the profile editor when logged in.
        if (id == R.id.iv_avatar
                || id == R.id.tv_nickname) {
            if (checkLogin(false, true)) {
                RouterHelper.navigateTo("/ui/editinfo");
            }
        } else if (id == R.id.iv_setting) {
            RouterHelper.navigateTo("/ui/setting");
            BuryingPointUtils.recordEventWithExtra(PageEnum.MY_PAGE, EventEnum.SET_CLICK, ExtraEnum.CLICK);
        }else if (id == R.id.iv_sign_in) {
            RouterHelper.navigateTo("/ui/withdraw");
            BuryingPointUtils.recordEventWithExtra(PageEnum.MY_PAGE, EventEnum.SIGN_IN_CLICK, ExtraEnum.CLICK);
        } else if (id == R.id.ll_my_collection) {
            RouterHelper.buildPostcardFromPath("/ui/product/collect").navigation();
            BuryingPointUtils.recordEventWithExtra(PageEnum.MY_PAGE, EventEnum.COLLECT_CLICK, ExtraEnum.CLICK);
        } else if (id == R.id.ll_my_history) {
            RouterHelper.buildPostcardFromPath("/ui/product/history").navigation();
            BuryingPointUtils.recordEventWithExtra(PageEnum.MY_PAGE, EventEnum.BROWSING_HISTORY_CLICK, ExtraEnum.CLICK);
        }
        else if (id == R.id.ll_my_orders) {
            // Orders open in the web activity only when the tab info gives a non-empty target URL,
            // with an empty title; otherwise the tap has no effect.
            if (curTabMyInfo!=null && !TextUtils.isEmpty(curTabMyInfo.getOrderClickTo())){
                RouterHelper.buildPostcardFromPath("/web/activity")
                        .withString("url", curTabMyInfo.getOrderClickTo())
                        .withString("title", "")
                        .navigation();
            }
        }
        else if (id == R.id.ll_applying) {
            H5UrlNavigator.goWaitReviewPassed();
        }else if (id == R.id.ll_withdraw) {
            H5UrlNavigator.goWaitWithdraw();
        }else if (id == R.id.ll_denial) {
            H5UrlNavigator.goWaitReviewRejected();
        }else if (id == R.id.ll_repayment) {
            H5UrlNavigator.goRepaymentList();
        }
    }


    /**
     * Returns the current login state. isInner true keeps the check silent, and isFinish is passed
     * through to the login helper. Example: logged out with isInner false starts login and returns
     * false; logged in returns true with no side effect.
     */
    private boolean checkLogin(boolean isInner, boolean isFinish) {
        boolean isLogin = AccountHelper.isLoggedIn();
        if (!isLogin && !isInner) {
            LoginHelper.getInstance().startLoginInternal(this.getActivity(), isFinish);
        }
        return isLogin;
    }

    private void getTabMyInfo(){
        getPresenter().loadTabMyInfo();
    }
    // 设置用户信息
    private void setUserInfo(boolean isInner) {
        checkLogin(true, true);
        boolean isLogin = AccountHelper.isLoggedIn();

        // The nickname falls back to the masked phone and then to the default string. For example,
        // an empty nickname with a phone set shows the masked phone. The launcher icon is both the
        // placeholder and the error image for the avatar.
        if (isLogin) {
            String nickname = AccountHelper.getNickname();
            if (!StringUtils.isEmpty(nickname)) {
                tvNickname.setText(nickname);
            } else {
                if (StringUtils.isEmpty(AccountHelper.getPhone())) {
                    tvNickname.setText(R.string.default_nickname);
                } else {
                    tvNickname.setText(AccountHelper.getMaskedPhone());
                }
            }
            // 头像显示
            ImageLoader.getInstance().display(requireContext(),
                    AccountHelper.getAvatar(),
                    ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            // Logging out resets both views, so a logout event clears the previous user's name and
            // picture.
            tvNickname.setText(R.string.default_nickname);
            ivAvatar.setImageResource(R.mipmap.ic_launcher);
        }
    }


    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Gaps between grid cells are drawn in the page background colour.
        return new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.padding_size_15)
                .setColorResource(R.color.bg_main_color).build();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two products per row.
        return new QuickGridLayoutManager(getActivity(), 2);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_my;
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
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public boolean hasRefresh() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Listens for the three tags that onEvent handles, with the subscription added to the
        // disposables container.
        RxBus.getInstance().listenTags(this, disposables,
                "user_info_changed", "user_info_updated", "logout");

        // Draws from the local account store right away, before any network result arrives.
        setUserInfo(false);

        // Both requests are sent here and answer independently, through showTabMyInfo and
        // showTabMyProductRecommend.
        getTabMyInfo();

        getPresenter().loadProductRecommend();
    }

    @Override
    public void initListener(View view) {
        super.initListener(view);
        ivAvatar.setOnClickListener(this);
        tvNickname.setOnClickListener(this);
        llMyCollection.setOnClickListener(this);
        llMyHistory.setOnClickListener(this);
        llMyOrders.setOnClickListener(this);
        llApplying.setOnClickListener(this);
        llRepayment.setOnClickListener(this);
        llWithdraw.setOnClickListener(this);
        llDenial.setOnClickListener(this);
        // The settings and sign-in icons are not kept as fields; they are looked up only to attach
        // the listener.
        getView(view, R.id.iv_setting).setOnClickListener(this);
        getView(view, R.id.iv_sign_in).setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        isVisible=true;
        // The padding is converted to pixels for the screen density, e.g. 15 px at density 2.
        int padding = SizeUtils.dp2px(7.5f);
        rvList.setPadding(padding, 0, padding, 0);
        rvList.setBackgroundResource(R.color.bg_main_color);

        // The list takes no part in nested scrolling and does not take focus.
        rvList.setNestedScrollingEnabled(false);
        rvList.setHasFixedSize(true);
        rvList.setFocusable(false);


        ivAvatar = getView(view, R.id.iv_avatar);
        tvNickname = getView(view, R.id.tv_nickname);

        llMyCollection = getView(view, R.id.ll_my_collection);
        llMyHistory = getView(view, R.id.ll_my_history);
        llMyOrders = getView(view, R.id.ll_my_orders);
        llApplying = getView(view, R.id.ll_applying);
        llRepayment = getView(view, R.id.ll_repayment);
        llWithdraw = getView(view, R.id.ll_withdraw);
        llDenial = getView(view, R.id.ll_denial);

        // showTabMyInfo shows or hides this loan menu container as a whole.
        llMyLoanMenu = getView(view, R.id.ll_my_loan_menu);
    }


    @Override
    public void onEvent(RxBus.Event event) {
        // Events that arrive after the fragment has finished are ignored, so no views are touched.
        if (isFinished() || event == null) return;
        // The "changed" and "logout" tags also reload the tab info; the "updated" tag only redraws
        // the name and avatar.
        if (TextUtils.equals("user_info_changed", event.getTag())) {
            // 用户信息变更
            setUserInfo(true);
            getTabMyInfo();
        } else if( TextUtils.equals("logout", event.getTag())) {
            // 用户退出
            setUserInfo(true);
            getTabMyInfo();
        } else if( TextUtils.equals("user_info_updated", event.getTag())) {
            // 用户信息更新
            setUserInfo(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BuryingPointUtils.recordEventWithExtra(PageEnum.MY_PAGE, EventEnum.MY_PAGE_SHOW, ExtraEnum.SHOW);
    }

    @Override
    public void showTabMyInfo(TabMyInfo info) {
        if(info!=null) {
            curTabMyInfo=info;

            // Type 2 shows the loan-status menu; any other value, null included, hides it.
            if(ObjectUtils.equals(info.getType(), 2)) {
                llMyLoanMenu.setVisibility(View.VISIBLE);
            }else{
                llMyLoanMenu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showTabMyProductRecommend(List<ProductItem> products) {
        // Null (from a failed load) or an empty list hides the whole refresh layout; a non-empty
        // list is passed to the base list as a page.
        if (products!=null&& products.size()>0) {
            refreshLayout.setVisibility(View.VISIBLE);
            addDatasWithPage(products, true, false);
        } else {
            refreshLayout.setVisibility(View.GONE);
        }
    }
}
