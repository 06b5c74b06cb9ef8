/*
 * Shows a product detail page. On start it reads the product id from the launch intent and asks
 * the presenter to load the detail. When showDetail receives the result, it fills a single header
 * row, appends the detail images below it, and sets the collect icon. The loaded detail is kept in
 * a field that every click handler checks before opening the web route or sending a collection
 * request. Clicks made before loading finishes therefore do nothing.
 */
package com.zenvezo.jkj.mall.ui.product.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.list.AbsListActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.common.lib.message.RxBus;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ProductDetailVO;

import app.router.RouterHelper;

@Route(path = "/ui/product/detail")
public class ProductDetailActivity extends AbsListActivity<ProductDetailImageAdapter, ProductDetailContract.Presenter<ProductDetailContract.View>> implements ProductDetailContract.View, RxBus.EventListener {

    public Long productId;
    public ProductDetailVO productDetail = null;
    public ProductDetailHeaderAdapter headerAdapter;

    public ImageView backButton;
    public ImageView merchantHomeView;
    public ImageView collectView;
    public TextView merchantBuyView;

    @Override
    public int getBottomViewId() {
        return R.layout.activity_product_bottom;
    }

    @Override
    public boolean hasDefaultToolbar() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_product;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra yields the default -1; the primitive long is boxed into productId and
        // unboxed again for the comparison below.
        productId = getIntent().getLongExtra("id", -1);
        if (productId == -1) {
            toast("参数有误");
            finish();
        }
        getPresenter().loadDetail(productId);
    }

    @Override
    public void initView() {
        super.initView();

        backButton = findViewById(R.id.iv_back);
        headerAdapter = new ProductDetailHeaderAdapter();
        // The helper wraps the image adapter, and the recycler must receive the helper's combined
        // adapter, or the header added next would never appear.
        adapterHelper = new QuickAdapterHelper.Builder(adapter).build();
        recyclerView.setAdapter(adapterHelper.getAdapter());
        // Index 0 places the header ahead of any other before-adapter, so it is the first row
        // above all detail images.
        adapterHelper.addBeforeAdapter(0, headerAdapter);

        // The merchant button inside the header row opens the shop page, the same target as the
        // bottom bar's merchant home icon.
        headerAdapter.addOnItemChildClickListener(R.id.tv_merchant_btn, (adapter, view, position) -> {
            openShop(adapter, view, position);
        });

        // These views belong to the bottom bar, so they are looked up in bottomLayout rather than
        // the activity root.
        merchantHomeView = (ImageView) this.bottomLayout.findViewById(R.id.iv_merchant_home);
        collectView = (ImageView) this.bottomLayout.findViewById(R.id.iv_collect);
        merchantBuyView = (TextView) this.bottomLayout.findViewById(R.id.tv_merchant_buy);

        // All four clicks reach onClick below, which dispatches on the view id.
        backButton.setOnClickListener(this);
        merchantBuyView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        merchantHomeView.setOnClickListener(this);
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    @Override
    public boolean hasRefresh() {
        return false;
    }

    @Override
    public boolean hasItemClick() {
        return false;
    }

    @Override
    public ProductDetailImageAdapter createListAdapter() {
        return new ProductDetailImageAdapter();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.iv_merchant_home) {
            if (null != productDetail) {
                // Shop home and buy open the same web route with the product title as page title;
                // only the url differs: the shop's click target here, the product's buy target
                // below.
                RouterHelper.buildPostcardFromPath("/ui/bk")
                        .withString("url", productDetail.getProductDetailShop().getClickTo())
                        .withString("title", productDetail.getTitle())
                        .navigation();
            }
        } else if (viewId == R.id.tv_merchant_buy) {
            if (null != productDetail) {
                RouterHelper.buildPostcardFromPath("/ui/bk")
                        .withString("url", productDetail.getBuyClickTo())
                        .withString("title", productDetail.getTitle())
                        .navigation();
            }
        } else if (viewId == R.id.iv_collect) {
            // Before the detail loads there is no known status, so the click is ignored; otherwise
            // status 1, collected, selects one presenter request and any other value selects the
            // other.
            if (null == productDetail) {
            } else if (productDetail.getCollectionStatus() == 1) {
                getPresenter().removeCollections(productId);
            } else {
                getPresenter().removeCollection(productId);
            }
        }
    }

    /**
     * The adapter, view and position arguments go unused; only the loaded detail decides the
     * target.
     */
    private void openShop(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (null != productDetail) {
            RouterHelper.buildPostcardFromPath("/ui/bk")
                    .withString("url", productDetail.getProductDetailShop().getClickTo())
                    .withString("title", productDetail.getTitle())
                    .navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the header's page callback from its pager; the null check covers teardown
        // before initView created the header adapter.
        if (headerAdapter != null) {
            headerAdapter.releasePageCallback();
        }
    }

    @Override
    public ProductDetailContract.Presenter<ProductDetailContract.View> createPresenter() {
        return new ProductDetailPresenter(this);
    }

    @Override
    public void onEvent(RxBus.Event event) {
        isFinished();
    }

    @Override
    public void showDetail(ProductDetailVO productDetailVO) {
        // A failed load arrives from the presenter as null; returning early keeps any earlier
        // detail and leaves the views untouched.
        if (productDetailVO == null) return;
        this.productDetail = productDetailVO;
        headerAdapter.setItem(productDetailVO);
        // Only the detail images become list rows; the banner images are shown by the header's
        // pager instead.
        addDatasWithPage(productDetailVO.getDetailList(), true, false);
        updateCollectState(productDetailVO.getCollectionStatus());
    }

    /**
     * Any status other than 1 shows the icon as not collected.
     */
    public final void updateCollectState(int collectionStatus) {
        collectView.setSelected(collectionStatus == 1);
    }

    @Override
    public void onDeleteResult(Integer result) {
        // The result is the new status. It is stored on the detail so the next collect click
        // chooses its request from the updated value, and it is mirrored on the icon.
        if (result != null) {
            productDetail.setCollectionStatus(result);
            updateCollectState(result);
        }
        // Status 0 reports a removal; any other value reports an addition.
        if (result == 0) {//收藏状态 0=未收藏，1已收藏
            toast("取消收藏");
        } else {
            toast("已添加收藏");
        }
    }
}
