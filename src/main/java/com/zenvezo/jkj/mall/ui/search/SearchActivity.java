/*
 * Product search screen with two modes sharing one layout: a suggestion panel of recommended and
 * recently searched terms, and a two-column result grid inside the refresh layout. Focusing the
 * input switches to the panel. A search from the keyboard action, the search button or a tapped
 * term switches to results. It records the term in a local history of at most ten entries
 * persisted through CacheUtils, and asks SearchPresenter for the first page. Load-more reuses the
 * last keyword, and opening a result requires a logged-in account. Every change to historyList is
 * submitted to historyAdapter and written back to the cache.
 */
package com.zenvezo.jkj.mall.ui.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.helper.AccountHelper;
import com.app.base.ui.list.AbsListActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.common.lib.message.RxBus;
import com.common.lib.ui.base.TextWatcherAdapter;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.common.lib.utils.CacheUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.HistorySearchField;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.RecommendField;
import com.zenvezo.jkj.mall.ui.home.HomeProductAdapter;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginHelper;

import mall.open.ProductNavigator;

/**
 * 搜索商品
 */
@Route(path = "/ui/search")
public class SearchActivity extends AbsListActivity<HomeProductAdapter, SearchContract.Presenter<SearchContract.View>>
        implements SearchContract.View, RxBus.EventListener {

    public ImageView btnBack;
    public TextView btnSearch;
    public EditText inputSearch;
    public ImageView btnSearchClear;
    public ConstraintLayout clHistory;
    public ConstraintLayout clRecommend;
    public ImageView ivHistoryClear;
    public RecyclerView rvHistoryField;
    public RecyclerView rvRecommendField;
    public RecommendFieldAdapter recommendAdapter;
    public HistoryFieldAdapter historyAdapter;
    /**
     * Newest terms sit at the end. The list is capped at ten entries and mirrors the cached copy
     * under search_history_field.
     */
    public List<HistorySearchField> historyList;
    /**
     * Last submitted query, kept so load-more requests fetch further pages of the same search.
     */
    public String keyword;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search;
    }

    /**
     * The layout supplies its own back button and search bar instead of the base toolbar.
     */
    @Override
    public boolean hasDefaultToolbar() {
        return false;
    }

    @Override
    public HomeProductAdapter createListAdapter() {
        return new HomeProductAdapter();
    }

    @Override
    public SearchContract.Presenter<SearchContract.View> createPresenter() {
        return new SearchPresenter(this);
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
    public boolean hasItemClick() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Search results are laid out two per row.
        return new QuickGridLayoutManager(this, 2);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(this)
                .setHeight(R.dimen.padding_size_15)
                .setColorResource(R.color.color_transparent)
                .build();
    }

    @Override
    public void initData() {
        super.initData();

        // Recommended terms arrive asynchronously, while the saved history is read from the cache
        // at once.
        getPresenter().loadRecommendFields();

        loadSearchHistory();
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnSearchClear.setOnClickListener(this);
        inputSearch.setOnClickListener(this);
        ivHistoryClear.setOnClickListener(this);

        inputSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        inputSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text to clear.
                if (TextUtils.isEmpty(s)) {
                    btnSearchClear.setVisibility(View.GONE);
                } else {
                    btnSearchClear.setVisibility(View.VISIBLE);
                }
            }
        });
        inputSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus switches back to the suggestion panel. performSearch clears focus
                // afterwards, so a later tap on the field triggers this again.
                if (hasFocus) {
                    showSearchPanel(false);
                }
            }
        });

        // Focus is requested after the focus listener is registered, so the handler can show the
        // suggestion panel when the field takes focus on open.
        inputSearch.requestFocus();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false leaves other editor actions to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }

        return false;
    }

    @Override
    public void initView() {
        super.initView();
        btnBack = findViewById(R.id.btn_back);
        btnSearch = findViewById(R.id.btn_search);
        btnSearchClear = findViewById(R.id.btn_search_clear);
        inputSearch = findViewById(R.id.input_search);
        rvRecommendField = findViewById(R.id.rv_recommend_field);
        rvHistoryField = findViewById(R.id.rv_history_field);
        clHistory = findViewById(R.id.cl_history);
        clRecommend = findViewById(R.id.cl_recommend);
        ivHistoryClear = findViewById(R.id.iv_history_clear);

        // Sets side padding of 7.5 dp and double that on top. At a density of 2.0 this is 15 px on
        // each side and 30 px on top.
        int i = SizeUtils.dp2px(7.5f);
        recyclerView.setPadding(i, i * 2, i, 0);
        recyclerView.setBackgroundResource(R.color.color_transparent);

        recommendAdapter = new RecommendFieldAdapter();
        rvRecommendField.setAdapter(recommendAdapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // 横向排列并自动换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        rvRecommendField.setLayoutManager(layoutManager);
        // Tapping a recommended term fills the input and searches it immediately.
        recommendAdapter.setOnItemClickListener((adapter, itemView, position) -> onRecommendClick(adapter, itemView, position));

        historyAdapter = new HistoryFieldAdapter();
        rvHistoryField.setAdapter(historyAdapter);
        FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(this);
        // 横向排列并自动换行
        historyLayoutManager.setFlexWrap(FlexWrap.WRAP);
        historyLayoutManager.setFlexDirection(FlexDirection.ROW);
        rvHistoryField.setLayoutManager(historyLayoutManager);
        historyAdapter.setOnItemClickListener((adapter, itemView, position) -> onHistoryClick(adapter, itemView, position));
    }

    private void onRecommendClick(BaseQuickAdapter adapter, View itemView, int position) {
        // The chosen term is written into the input with the cursor at its end, so performSearch
        // reads it back as the query. An empty term does nothing.
        RecommendField e = (RecommendField) adapter.getItem(position);
        String s = e.getSearchField();
        if (!TextUtils.isEmpty(s)) {
            inputSearch.setText(s);
            inputSearch.setSelection(s.length());
            performSearch();
        }
    }

    private void onHistoryClick(BaseQuickAdapter adapter, View itemView, int position) {
        // Follows the same flow as recommended terms. Re-searching a saved term adds no copy,
        // because addSearchHistory skips terms the list already contains.
        HistorySearchField e = (HistorySearchField) adapter.getItem(position);
        String s = e.getText();
        if (!TextUtils.isEmpty(s)) {
            inputSearch.setText(s);
            inputSearch.setSelection(s.length());
            performSearch();
        }
    }

    public final void loadSearchHistory() {
        // The history section is made visible only when the cache holds at least one term.
        historyList = CacheUtils.getList("search_history_field", HistorySearchField.class);
        if (historyList != null && historyList.size() > 0) {
            historyAdapter.submitList(historyList);
            clHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.btn_back) {
            finish();
        } else if (i == R.id.btn_search) {
            performSearch();
        } else if (i == R.id.btn_search_clear) {
            // Clearing the text also hides the clear button through the text watcher.
            inputSearch.setText("");
        } else if (i == R.id.iv_history_clear) {
            clearSearchHistory();
        }
    }

    public final void clearSearchHistory() {
        // Replacing the list with an empty one means refreshHistoryView submits an empty list and
        // writes it back under the same cache key just removed.
        historyList = new ArrayList<>();
        CacheUtils.remove("search_history_field");
        refreshHistoryView();

        clHistory.setVisibility(View.GONE);
    }

    public final void performSearch() {
        // Both the local query and the keyword field take the input text, so load-more later
        // repeats the same search.
        String query = keyword = inputSearch.getText().toString();
        if (TextUtils.isEmpty(query)) {
            // With an empty input the hint becomes the query: it is copied into the field and
            // stored as the keyword, so a hint of "shoes" searches "shoes". With no hint either,
            // the method returns without searching.
            CharSequence hint = inputSearch.getHint();
            if (TextUtils.isEmpty(hint)) return;
            inputSearch.setText(hint);
            inputSearch.setSelection(hint.length());
            query = keyword = hint.toString();
        }

        // History is recorded first because it makes the history section visible.
        // showSearchPanel(true) must run after it to hide that section behind the results.
        addSearchHistory(query);

        showSearchPanel(true);

        // Passing true resets the presenter's paging, so results start from the first page.
        searchProducts(true, query);

        // Dropping focus and the keyboard reveals the result grid. The focus listener only reacts
        // to gaining focus, so this does not reopen the panel.
        inputSearch.clearFocus();
        KeyboardUtils.hideSoftInput(this);
    }

    public final void addSearchHistory(String query) {
        if (historyList == null) {
            historyList = new ArrayList<>();
        }

        clHistory.setVisibility(View.VISIBLE);
        HistorySearchField historySearchField = new HistorySearchField(query);

        // Duplicates are found through contains, which relies on HistorySearchField equality. A
        // repeated term leaves the order unchanged and skips the refresh and save.
        if (!historyList.contains(historySearchField)) {
            historyList.add(historySearchField);
            // The oldest entry is at index 0, so adding an eleventh term drops it and keeps ten.
            if (historyList.size() > 10) {
                historyList.remove(0);
            }
            refreshHistoryView();
        }
    }

    public final void searchProducts(boolean refresh, String keyword) {
        getPresenter().search(keyword, refresh);
    }

    @Override
    public void showSearchResult(Page<ProductItem> data, boolean success, boolean hasMore) {
        // A failed or empty response passes a null list; the base class uses success and hasMore
        // to decide how the page is added.
        addDatasWithPage(data == null ? null : data.getList(), success, hasMore);
    }

    public final void showSearchPanel(boolean search) {
        if (search) {
            clRecommend.setVisibility(View.GONE);
            clHistory.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            // Each section is shown only if it has content, and the result area is hidden while
            // the panel is up.
            if (recommendAdapter.getItemCount() > 0) {
                clRecommend.setVisibility(View.VISIBLE);
            }
            if (historyList != null && historyList.size() > 0) {
                clHistory.setVisibility(View.VISIBLE);
            }
            refreshLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void showRecommendFields(List<RecommendField> data) {
        // A null list marks a failed request and hides the recommended section. A non-null list is
        // only submitted, and showSearchPanel decides its visibility.
        if (data != null) {
            recommendAdapter.submitList(data);
        } else {
            clRecommend.setVisibility(View.GONE);
        }
    }

    public final void saveSearchHistory() {
        if (historyList != null) {
            // Writes the whole list under search_history_field.
            CacheUtils.put("search_history_field", historyList);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Passing false keeps the paging state, so the next page of the stored keyword is
        // requested.
        searchProducts(false, keyword);
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Product detail needs a signed-in account; otherwise the login flow starts and the tapped
        // item is not opened.
        if (AccountHelper.isLoggedIn()) {
            ProductItem e = (ProductItem) adapter.getItem(position);
            ProductNavigator.openProduct(this, e);
        } else {
            LoginHelper.getInstance().startLoginInternal(this, true);
        }
    }

    public final void refreshHistoryView() {
        if (historyList != null) {
            // Every history change goes through here, which keeps the adapter and the cached copy
            // in step.
            historyAdapter.submitList(historyList);
            saveSearchHistory();
        }
    }

    @Override
    public void onEvent(RxBus.Event event) {
        if (isFinished()) return;

    }
}
