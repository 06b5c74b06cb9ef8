/*
 * Drives the category tab, which has a level-one list beside a three-column level-two grid.
 * initData starts the level-one request. When a non-empty list arrives, the row matching a preset
 * id is selected, or row 0 if no row matches. Selecting a row shows its name, then either reuses
 * the level-two list cached on that row or asks the presenter for it, and the reply is cached back
 * onto the row. Tapping a grid cell opens that category's products page, and the search icon opens
 * search.
 */
package com.zenvezo.jkj.mall.ui.classify;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.ui.base.AppMVPFragment;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ClassifyInfo;

import app.statistic.BuryingPointUtils;
import app.router.RouterHelper;

import app.tracking.MapOfEntry;

import java.util.HashMap;
import java.util.List;

import utils.MultipartPartFactory;

/**
 * @description : 商品分类
 */

@Route(path = "/tab/classify")
public class FragmentClassify extends AppMVPFragment<ClassifyContract.Presenter<ClassifyContract.View>> implements ClassifyContract.View {

    private RecyclerView rvClassify1;
    private RecyclerView rvClassify2;
    private TextView tvClassifyName;
    private Classify1Adapter mClassify1Adapter;
    private Classify2Adapter mClassify2Adapter;
    /**
     * The id of the row to select once level one loads. -1 matches no row, so row 0 is chosen
     * instead.
     */
    private long mSelectedId = -1;
    /**
     * Stays false until the first non-empty level-one load has made its automatic selection.
     * Because of that, the first selection records no click event.
     */
    private Boolean statisticEnabled = false;

    @Override
    public ClassifyContract.Presenter<ClassifyContract.View> createPresenter() {
        return new ClassifyPresenter(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initData() {
        super.initData();
        // The only automatic load. Every later selection follows from its result.
        getPresenter().loadClassifies();
    }

    @Override
    public void initListener(android.view.View v) {
        super.initListener(v);
        getView(v, R.id.iv_search).setOnClickListener(this);
    }

    @Override
    public void initView(android.view.View v) {
        super.initView(v);
        isVisible = true;
        rvClassify1 = getView(v, R.id.rv_classify_1);
        rvClassify2 = getView(v, R.id.rv_classify_2);
        tvClassifyName = getView(v, R.id.tv_classify_name);
        mClassify1Adapter = new Classify1Adapter();
        rvClassify1.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassify1.setAdapter(mClassify1Adapter);
        mClassify1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ClassifyInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ClassifyInfo, ?> adapter, @NonNull android.view.View view, int position) {
                classify1ItemClick(position);
            }
        });
        mClassify2Adapter = new Classify2Adapter();
        // Three columns for the level-two grid.
        rvClassify2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvClassify2.setAdapter(mClassify2Adapter);
        mClassify2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ClassifyInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ClassifyInfo, ?> adapter, @NonNull android.view.View view, int position) {
                ClassifyInfo item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Opens the products page with this category's id and name, then records the click
                // under the category name.
                RouterHelper.buildPostcardFromPath("/tab/classify/products")
                        .withLong("id", item.getId())
                        .withString("name", item.getName())
                        .navigation();
                BuryingPointUtils.recordEvent(PageEnum.CATEGORY_PAGE, EventEnum.CATEGORY_TWO_CLICK, new HashMap<>(MapOfEntry.of("click", item.getName())));
            }
        });
        android.view.View placeholder = getView(v, R.id.view_placeholder);
        placeholder.setVisibility(android.view.View.VISIBLE);
        // Sizes the placeholder to the value from BarUtils.getStatusBarHeight() so the content starts below it.
        MultipartPartFactory.applyStatusBarHeight(placeholder, BarUtils.getStatusBarHeight());
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_search) {
            RouterHelper.navigateTo("/ui/search");
            BuryingPointUtils.recordEventWithExtra(PageEnum.CATEGORY_PAGE, EventEnum.CATEGORY_SEARCH_CLICK, ExtraEnum.CLICK);
        }
    }

    private void classify1ItemClick(int position) {
        // Negative positions fall back to the first row. For example, -1 from findPositionById
        // when no row matches becomes 0.
        if (position < 0) {
            position = 0;
        }
        if (mClassify1Adapter == null)
            return;
        // Tapping the row that is already selected returns early, so no repeat request or event is
        // sent.
        if (mClassify1Adapter.getSelectedPosition() == position)
            return;
        ClassifyInfo classify1 = mClassify1Adapter.getItem(position);
        if (classify1 == null)
            return;
        // The selection is set before the list is loaded. A level-two reply compares its position
        // with this value to decide whether the grid should show it.
        mClassify1Adapter.setSelectedPosition(position);
        tvClassifyName.setText(classify1.getName());
        // A cached list that is null or empty counts as not loaded. This includes rows whose
        // earlier request failed or returned nothing, and those rows are fetched again each time
        // they are newly selected.
        if (CollectionUtils.isEmpty(classify1.getClassify2())) {
            getPresenter().loadSubClassifies(classify1.getId(), position);
        } else {
            mClassify2Adapter.submitList(classify1.getClassify2());
        }
        if (Boolean.TRUE.equals(statisticEnabled)) {
            BuryingPointUtils.recordEvent(PageEnum.CATEGORY_PAGE, EventEnum.CATEGORY_ONE_CLICK, new HashMap<>(MapOfEntry.of("click", classify1.getName())));
        }
    }

    @Override
    public void showClassify(int type, long categoryId, int position, List<ClassifyInfo> classifies) {
        if (type == ClassifyContract.View.TYPE_CLASSIFY_1) {
            // After a failed load the null list is submitted and no row is selected.
            mClassify1Adapter.submitList(classifies);
            if (CollectionUtils.isNotEmpty(classifies)) {
                // findPositionById returns -1 for an unset id, which becomes row 0 in
                // classify1ItemClick.
                classify1ItemClick(mClassify1Adapter.findPositionById(mSelectedId));
                statisticEnabled = true;
            }
        } else if (type == ClassifyContract.View.TYPE_CLASSIFY_2) {
            // Position is the one captured at request time; the grid is only replaced if that row
            // is still selected, but the list is cached on the row either way.
            if (position == mClassify1Adapter.getSelectedPosition()) {
                mClassify2Adapter.submitList(classifies);
            }
            // Stored even when the list is null, which makes the row fetch again the next time it
            // is selected.
            mClassify1Adapter.setSubClassifies(position, classifies);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a page-show event each time the fragment resumes, not only the first time.
        BuryingPointUtils.recordEventWithExtra(PageEnum.CATEGORY_PAGE, EventEnum.CATEGORY_PAGE_SHOW, ExtraEnum.SHOW);
    }

    /**
     * Selects the row at once if the view is ready; the id is also kept and applied when
     * level one loads.
     */
    public void setSelectedId(long id) {
        mSelectedId = id;
        // The adapter is null until initView runs. In that case only the stored id is used, when
        // the first non-empty level-one list arrives.
        if (mClassify1Adapter != null) {
            int position = mClassify1Adapter.findPositionById(id);
            classify1ItemClick(position);
        }
    }
}
