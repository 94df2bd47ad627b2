/*
 * Hosts the shop-application flow under a route path and gives BusinessAFragment to its base class
 * as the fragment to show; it has no views or data of its own.
 */
package com.example.store.applyopenstore;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorverel.app.lib_common_ui.base.activity.NewBaseActivity;

@Route(path = "/store/businesscenter")
public class BusinessActivity extends NewBaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected Fragment getReplaceFragement() {
        return new BusinessAFragment();
    }
}
