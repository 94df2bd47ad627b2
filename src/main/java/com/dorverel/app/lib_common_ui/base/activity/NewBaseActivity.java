package com.dorverel.app.lib_common_ui.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorverel.app.R;

/**
 * Sets the content view, binds the views, injects the router's extras, places the replacing
 * fragment (if any) in the default container, then calls initView and initData.
 */
public abstract class NewBaseActivity extends FragmentActivity {
    protected Context mContext;

    public int getContentViewId() {
        return R.layout.activity_base;
    }

    protected Fragment getReplaceFragement() {
        return null;
    }

    protected abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        Fragment fragment = getReplaceFragement();
        if (fragment != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.base_content, fragment).commitNow();
        }
        initView();
        initData();
    }
}
