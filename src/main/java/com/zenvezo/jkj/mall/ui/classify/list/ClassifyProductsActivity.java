/*
 * Shows a paginated two-column grid of products for one category. The category id and the title
 * arrive as the intent extras "id" and "name". initView reads them and ends by calling
 * autoRefresh; loadData and onLoadMoreRequested both go through loadProducts, which sends the
 * stored categoryId to the presenter. The presenter answers through showList, which passes each
 * page to the base list's addDatasWithPage. Tapping a product opens it only for a logged-in user;
 * otherwise the login flow starts and nothing opens.
 */
package com.zenvezo.jkj.mall.ui.classify.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.helper.AccountHelper;
import com.app.base.ui.list.AbsListActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.ui.home.HomeProductAdapter;

import java.util.List;

import app.login.LoginHelper;

import app.router.RouterHelper;

import mall.open.ProductNavigator;

@Route(path = "/tab/classify/products")
public class ClassifyProductsActivity extends AbsListActivity<HomeProductAdapter, ClassifyProductsContract.Presenter<ClassifyProductsContract.View>>
        implements ClassifyProductsContract.View {

    /**
     * Stays null until initView reads the intent, and becomes -1 when the intent has no "id"
     * extra.
     */
    public Long categoryId;

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns per row.
        return new QuickGridLayoutManager(this, 2);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(this)
                .setHeight(R.dimen.padding_size_15)
                .setColorResource(R.color.divider).build();
    }

    @Override
    public int getDefaultNoDataImg() {
        return R.mipmap.icon_no_data_collect;
    }

    @Override
    public CharSequence getDefaultNoDataTip() {
        return "暂无产品";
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
    public HomeProductAdapter createListAdapter() {
        return new HomeProductAdapter();
    }

    @Override
    public boolean hasItemClick() {
        return super.hasItemClick();
    }

    @Override
    public int getTopViewId() {
        return R.layout.layout_top_for_classify_products;
    }

    @Override
    public int getRightIcon() {
        return R.mipmap.ic_search;
    }

    @Override
    public ClassifyProductsContract.Presenter<ClassifyProductsContract.View> createPresenter() {
        return new ClassifyProductsPresenter(this);
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Passing false keeps the presenter's page state, so the next page is requested instead of
        // the first.
        loadProducts(false);
    }

    @Override
    public void initView() {
        super.initView();

        //分割线
        View view = findView(R.id.view_divider);
        view.setBackgroundResource(R.color.divider);

        // Adds 7.5dp of side padding and sets the list background to the divider colour, so the
        // space beside the cells shows that colour.
        int padding = SizeUtils.dp2px(7.5f);
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setBackgroundResource(R.color.divider);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "id" extra gives -1, which is still sent to the presenter as the category
            // id.
            categoryId = intent.getLongExtra("id", -1);
            setCenterTitle(intent.getStringExtra("name"));
        }
        // Runs after categoryId is set, because every load reads it.
        autoRefresh();
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // With skip false, a logged-out tap starts login and returns before any product opens.
        if (!checkLogin(false, true)) return;

        ProductNavigator.openProduct(this, this.adapter.getItem(position));
    }

    @Override
    public void onRightIconClick(View view) {
        RouterHelper.navigateTo("/ui/search");
    }

    @Override
    public void showList(List<ProductItem> list, boolean success, boolean hasMore) {
        addDatasWithPage(list, success, hasMore);
    }

    /**
     * Returns the login state as it was before this call. When the user is logged out and skip is
     * false, it also starts the login flow and passes autoCheck along, so a false result means
     * "stop here".
     */
    public final boolean checkLogin(boolean skip, boolean autoCheck) {
        boolean isLogin = AccountHelper.isLoggedIn();

        if (!isLogin && !skip) {
            LoginHelper.getInstance().startLoginInternal(this, autoCheck);
        }

        return isLogin;
    }

    @Override
    public void loadData() {
        super.loadData();
        // True makes the presenter reset its paging and fetch the first page again.
        loadProducts(true);
    }

    public final void loadProducts(boolean refresh) {
        getPresenter().loadProducts(refresh, categoryId);
    }
}
