/*
 * Builds a row of equal-width text tabs from the pager's adapter and keeps them in step with the
 * pager. setViewPager must be called after the pager has its InnerPagerAdapter. It rebuilds the
 * tabs and registers a page callback. A tab click goes through setCurrentTab and a swipe goes
 * through the callback; both end in markTab, which recolours every tab.
 */
package com.dorverel.app.lib_common_ui.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * One tab per page of the attached ViewPager2, titled by its InnerPagerAdapter. Tapping a tab
 * turns the pager; turning the pager marks the tab.
 */
public class SlidingTabLayout extends LinearLayout {
    private ViewPager2 viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 pager) {
        viewPager = pager;
        // Drops the tabs from an earlier call; markTab relies on the child at each index being the
        // tab of that page.
        removeAllViews();
        // The cast needs the pager's adapter to be an InnerPagerAdapter; any other adapter throws
        // ClassCastException, and a null adapter fails on getItemCount.
        InnerPagerAdapter adapter = (InnerPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Copied to a final local so that each click lambda keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(v -> setCurrentTab(position, true));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // Marks the tab of the page already showing, so the right tab is marked at once without
        // waiting for a page change.
        markTab(pager.getCurrentItem());
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
        // Marks the tab straight away instead of waiting for the callback; when the callback marks
        // it again, the result is the same.
        markTab(position);
    }

    private void markTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            // The selected tab gets one colour and every other tab gets another; a position with
            // no tab leaves every tab unselected.
            tab.setTextColor(i == position ? Color.parseColor("#FF0101") : Color.parseColor("#666666"));
        }
    }

    public static class InnerPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;
        private final String[] titles;

        public InnerPagerAdapter(FragmentActivity activity, List<Fragment> fragments, String[] titles) {
            super(activity);
            this.fragments = fragments;
            this.titles = titles;
        }

        public InnerPagerAdapter(Fragment fragment, List<Fragment> fragments, String[] titles) {
            super(fragment);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment createFragment(int position) {
            // Pages come straight from the caller's list, so titles needs at least as many entries
            // as there are fragments, or getPageTitle throws.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        public String getPageTitle(int position) {
            return titles[position];
        }
    }
}
