/*
 * Supplies a ViewPager with a fixed list of fragments and matching tab titles. Position i returns
 * fragments.get(i) and the string resource titleResIds.get(i). Both lists must be in the same
 * order, and titleResIds must have at least as many entries as fragments, or getPageTitle throws.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录页面ViewPager的适配器
 */

public class RecordAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<Integer> titleResIds;
    private Context context;

    /**
     * fragments is a raw List, so a wrong element type only fails when getItem returns it as a
     * Fragment.
     */
    public RecordAdapter(FragmentManager fm, Context context, List<Integer> titleResIds, List fragments) {
        super(fm);
        this.titleResIds = titleResIds;
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each entry is a string resource id resolved through the stored context on every call.
        return context.getString(titleResIds.get(position));
    }
}
