/*
 * Shows the coin-detail and withdrawal-detail lists as two swipeable tabs under a header with a
 * back button. initView looks up the views. initData builds the tab list and wires a
 * StatementViewPagerAdapter into the ViewPager and then into the tab strip. onClick closes the
 * screen from the back icon. The fields filled in initView are used by initListener and initData,
 * so initView must run first.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.withdraw.StatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币、提现明细
 */
@Route(path = "/ui/statement")
public class StatementActivity extends AppMVPActivity<StatementContract.Presenter<StatementContract.View>> implements StatementContract.View {
    public ImageView backView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public StatementViewPagerAdapter pagerAdapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_statement;
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.iv_back);
        tabLayout = findViewById(R.id.tl_video_type);
        viewPager = findViewById(R.id.vp);

    }

    @Override
    public void initListener() {
        super.initListener();
        backView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        List<StatementType> types = new ArrayList<>();
        // List order matters more than the ids, because the adapter picks each tab's fragment by
        // position. Index 0 must stay the coins entry and index 1 the withdrawal entry.
        types.add(new StatementType("金币明细", 1));
        types.add(new StatementType("提现明细", 2));
        pagerAdapter = new StatementViewPagerAdapter(getSupportFragmentManager(), types);
        // A limit of types.size(), 2 here, keeps both pages alive, so switching tabs does not tear
        // down and reload the other list.
        viewPager.setOffscreenPageLimit(types.size());
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is bound last, after the adapter is set, because it reads its page titles
        // from the pager's adapter.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public boolean hasDefaultToolbar() {
        // No default toolbar, since the layout supplies its own header with the iv_back icon.
        return false;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId()==R.id.iv_back){
            finish();
        }
    }

    @Override
    public StatementContract.Presenter<StatementContract.View> createPresenter() {
        return new StatementPresenter(this);
    }
}
