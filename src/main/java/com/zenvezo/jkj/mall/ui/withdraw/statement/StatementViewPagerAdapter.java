/*
 * Supplies the statement tabs to a ViewPager. Each tab's fragment is created through the router on
 * first request and held in fragmentCache, so later getItem calls for the same position return the
 * same instance. Page count and titles come from the StatementType list passed in.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.router.RouterHelper;

import com.zenvezo.jkj.mall.domain.withdraw.StatementType;
import com.zenvezo.jkj.mall.ui.withdraw.statement.coins.FragmentTabCoins;
import com.zenvezo.jkj.mall.ui.withdraw.statement.withdraw.FragmentTabWithdraw;

import java.util.List;

public class StatementViewPagerAdapter extends FragmentPagerAdapter {
    public List<StatementType> statementTypes;
    public int pageCount;
    public ArrayMap<Integer, Fragment> fragmentCache;

    public StatementViewPagerAdapter(@NonNull FragmentManager fm, List<StatementType> statementTypes) {
        super(fm);
        this.statementTypes = statementTypes;
        // The count is fixed here; adding to statementTypes later does not change getCount.
        this.pageCount = this.statementTypes.size();
        this.fragmentCache = new ArrayMap<>(pageCount);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            // Fragments are chosen by position only, not by StatementType id: 0 is the coins route
            // and 1 the withdraw route. Each cast requires the route to resolve to that fragment
            // class.
            if (position == 0) {
                fragment = (FragmentTabCoins) RouterHelper.buildPostcardFromPath("/statement/coins").navigation();
                fragmentCache.put(position, fragment);
            } else if (position == 1) {
                fragment = (FragmentTabWithdraw) RouterHelper.buildPostcardFromPath("/statement/withdraw").navigation();
                fragmentCache.put(position, fragment);
            }

        }

        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return statementTypes.get(position).getName();
    }
}
