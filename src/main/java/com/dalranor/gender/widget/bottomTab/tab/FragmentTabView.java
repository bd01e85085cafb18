/*
 * Switches tabs inside one fragment transaction. The current fragment is hidden. The target
 * fragment is either found by a tag built from this view's id and the position, or created from
 * the tab's class and added into this view. setAdapter must run first; before it, setCurrentItem
 * does nothing.
 */
package com.dalranor.gender.widget.bottomTab.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalranor.gender.widget.bottomTab.TabBottomInfo;

import java.util.List;

/**
 * Hosts one fragment per bottom tab. The selected tab's fragment is shown and the one before it
 * hidden, so each keeps its state and hears the switch in onHiddenChanged.
 */
public class FragmentTabView extends FrameLayout {
    public FragmentManager fragmentManager;
    public List<TabBottomInfo<?>> tabs;
    /**
     * -1 means no tab has been shown yet, so any valid position passes the first call's check.
     */
    public int currentItem = -1;
    public Fragment currentFragment;

    public FragmentTabView(@NonNull Context context) {
        super(context);
    }

    public FragmentTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(@NonNull FragmentManager fragmentManager, @NonNull List<TabBottomInfo<?>> tabs) {
        this.fragmentManager = fragmentManager;
        this.tabs = tabs;
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions and a repeat of the current tab are ignored.
        if (tabs == null || position < 0 || position >= tabs.size() || position == currentItem) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Example: a view with id 7 and position 2 gives the tag "7:2". The tag lets a fragment
        // the manager already holds be found and shown instead of being added again.
        String tag = getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = fragmentManager.getFragmentFactory().instantiate(
                    getContext().getClassLoader(), tabs.get(position).fragmentClass.getName());
            transaction.add(getId(), fragment, tag);
        } else {
            transaction.show(fragment);
        }
        currentFragment = fragment;
        currentItem = position;
        // Runs the transaction at once rather than scheduling it, so what is shown matches
        // getCurrentFragment when this returns.
        transaction.commitNowAllowingStateLoss();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
