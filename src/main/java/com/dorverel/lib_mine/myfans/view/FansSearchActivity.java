/*
 * Maps the route "/fans/my_fans_search" to an activity whose whole screen content is a fresh
 * FansSearchResultFragment; its own view and data hooks do nothing.
 */
package com.dorverel.lib_mine.myfans.view;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorverel.app.lib_common_ui.base.activity.NewBaseActivity;

/** 搜索粉丝 */
@Route(path = "/fans/my_fans_search")
public class FansSearchActivity extends NewBaseActivity {
    @Override
    protected Fragment getReplaceFragement() {
        return new FansSearchResultFragment();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
    }
}
