/*
 * Pager adapter over a list of fragments given by the caller: position i returns the i-th
 * fragment, and the page count is the list size, or 0 when the list is null.
 */
package com.soltefen.qwcy.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * This is the caller's own list, not a copy, so changes to it show after notifyDataSetChanged.
     */
    private List<Fragment> mFragments;

    public FragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every item makes the pager drop and rebuild all pages on
        // notifyDataSetChanged, which picks up replaced fragments.
        return POSITION_NONE;
    }
}
