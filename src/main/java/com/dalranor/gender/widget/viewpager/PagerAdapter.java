/*
 * Serves pages and titles from two lists, each replaced as a whole; the page count follows the
 * fragment list alone, and a page has a title only where the title list reaches.
 */
package com.dalranor.gender.widget.viewpager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per fragment, titled from the titles list. The pages get setUserVisibleHint, which
 * the list fragments wait for before they load.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    public final Fragment host;

    public PagerAdapter(@NonNull FragmentManager fm, Fragment host) {
        super(fm);
        this.host = host;
    }

    public void setFragments(List<? extends Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        // Each setter notifies the pager at once, so setting fragments and then titles notifies
        // twice.
        notifyDataSetChanged();
    }

    public void setTitles(List<String> list) {
        titles.clear();
        titles.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fragment manager calls this only for positions it holds no fragment for yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With three fragments and two titles, position 2 gets null.
        return position < titles.size() ? titles.get(position) : null;
    }
}
