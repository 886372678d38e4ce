/*
 * Feeds a view pager with fragments and tab titles. These are kept in two parallel lists filled by
 * addFragment, and getItem, getCount and getPageTitle read them by index. destroyItem is
 * overridden to remove a page's fragment from its manager, instead of the detach that
 * FragmentPagerAdapter does by default.
 */
package com.fenlevo.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    /**
     * Both lists grow together, so index i gives a fragment and its title. Adding after the pager
     * is attached needs notifyDataSetChanged, as PagerAdapter requires.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page's fragment from its fragment manager
        Fragment f = (Fragment) object;
        FragmentManager manager = ((Fragment) object).getFragmentManager();
        // getFragmentManager is null when the fragment is not added, and then nothing is removed.
        if (manager != null) {
            FragmentTransaction trans = manager.beginTransaction();
            trans.remove(f);
            // commit is asynchronous, so the removal happens later on the main thread.
            trans.commit();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }

}
