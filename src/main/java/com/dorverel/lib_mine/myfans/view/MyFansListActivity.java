/*
 * Shows fan lists in four tabs and is reached through the route "/fans/my_fans_list". initView
 * first parses the JSON in data for the starting tab index and optional tab titles, then sets up
 * the title bar with a search button. Next it builds one MyFansListFragment per title and attaches
 * them to the ViewPager2 through SlidingTabLayout's adapter, then selects the requested tab. This
 * order is needed because the parsed titles must be in mTitles before the adapter is built, and
 * the tab can only be selected once the pager has its adapter.
 */
package com.dorverel.lib_mine.myfans.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorverel.app.lib_base.arouter.RouterManger;
import com.dorverel.app.lib_base.util.DimensionUtil;
import com.dorverel.app.lib_base.view.titlebar_view.TitleBarView;
import com.dorverel.app.lib_common_ui.base.activity.NewBaseActivity;
import com.dorverel.app.lib_common_ui.tablayout.SlidingTabLayout;
import com.dorverel.lib_mine.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的粉丝列表/团队
 */
@Route(path = "/fans/my_fans_list")
public class MyFansListActivity extends NewBaseActivity {

    @BindView(5085)
    TitleBarView titleBarView;
    @BindView(4626)
    SlidingTabLayout tabLayout;
    @BindView(4621)
    ViewPager2 viewPager;

    /**
     * This is the tab index to open first, and it stays 0 when the key is absent or parsing fails.
     */
    private int type;
    /**
     * ARouter fills this from the extra of the same name, and it is read as a JSON object string.
     */
    @Autowired
    String data;

    private String all_fans_name;
    private String exclusive_name;
    private String ordinary_name;
    private String potential_name;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * These are the default tab titles, and getIntentData overwrites entries in place. The array
     * length fixes the number of fragments and tabs at four.
     */
    private final String[] mTitles = {"全部", "专属粉丝", "普通粉丝", "潜在粉丝"};
    private FragmentStateAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_fans_list;
    }

    @Override
    public void initView() {
        getIntentData();

        initHeader();

        initFragment();
        initTabLayout();

        // This selection must come after initTabLayout, because the tab layout has no pager to
        // switch until then.
        tabLayout.setCurrentTab(type, false);//切换tab
    }

    @Override
    public void initData() {

    }

    private void getIntentData() {
        try {
            // Null or malformed data ends in the catch block, which leaves type at 0 and the
            // default titles. If a later key fails to parse, the values already read are kept.
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("type")){
                type = jsonObject.getInt("type");
            }
            if (jsonObject.has("all_fans_name")){
                all_fans_name = jsonObject.getString("all_fans_name");
                // Each title key is independent, so a JSON object holding only "ordinary_name"
                // renames just the third tab.
                mTitles[0] = all_fans_name;
            }
            if (jsonObject.has("exclusive_name")){
                exclusive_name = jsonObject.getString("exclusive_name");
                mTitles[1] = exclusive_name;
            }
            if (jsonObject.has("ordinary_name")){
                ordinary_name = jsonObject.getString("ordinary_name");
                mTitles[2] = ordinary_name;
            }
            if (jsonObject.has("potential_name")){
                potential_name = jsonObject.getString("potential_name");
                mTitles[3] = potential_name;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initHeader() {
        TextView tv_title = titleBarView.getTitleText();
        tv_title.setText(R.string.mine_team_members);
        tv_title.setTextColor(Color.parseColor("#000000"));
        ImageView iv_right = titleBarView.getRightImage();
        ViewGroup.LayoutParams layoutParams = iv_right.getLayoutParams();
        // The search icon is forced to an 18dp by 18dp square before it is made visible.
        layoutParams.height = DimensionUtil.dp2px(18);
        layoutParams.width = DimensionUtil.dp2px(18);
        iv_right.setLayoutParams(layoutParams);
        iv_right.setBackgroundResource(R.drawable.mine_search_icon);
        iv_right.setVisibility(View.VISIBLE);

        titleBarView.setOnTitleBarClickLister(new TitleBarView.OnTitleBarClickLister() {
            @Override
            public void onclick(View view, TitleBarView.TITLEBARVIEW_BUTTON_FLAG titlebarview_button_flag) {
                // Only the right button is handled, and clicks reported with any other flag are
                // ignored here.
                if (titlebarview_button_flag == TitleBarView.TITLEBARVIEW_BUTTON_FLAG.RIGHT_BTN) {
                    gotoSearch();
                }
            }
        });
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Each fragment's type equals its tab index, running from 0 to 3, so tab order and list
        // type stay aligned.
        for (int i = 0; i < mTitles.length; i++) {
            MyFansListFragment fragment = new MyFansListFragment();
            Bundle bundle = new Bundle();
            Map<String, Integer> params = new HashMap<>();
            params.put("type", i);
            // The fragment argument reuses the shape of this activity's own input, a JSON string
            // under the "data" key. For example, the third tab gets {"type":2}.
            bundle.putString("data", new Gson().toJson(params));
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
    }

    /**
     * 初始化tab
     */
    private void initTabLayout() {
        // The adapter pairs each fragment with the title at the same index.
        mAdapter = new SlidingTabLayout.InnerPagerAdapter(this, mFragments, mTitles);
        viewPager.setAdapter(mAdapter);
        // The pager must already have its adapter before the tab layout is linked, so that the tab
        // layout can build tabs for its pages.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * 搜索
     */
    private void gotoSearch() {
        // This opens the fan search route with "搜索" passed as the page title.
        RouterManger.startActivity(mContext, "/fans/my_fans_search", true, "", "搜索");
    }
}
