/*
 * Relies on NewBaseActivity's onCreate to put a new MyFansFragment into the base container on
 * first creation; it adds no views or data of its own.
 */
package com.dorverel.app;

import androidx.fragment.app.Fragment;

import com.dorverel.app.lib_common_ui.base.activity.NewBaseActivity;
import com.dorverel.lib_mine.myfans.view.MyFansFragment;

/** Launcher: hosts the "my fans" overview. */
public class MainActivity extends NewBaseActivity {
    @Override
    protected Fragment getReplaceFragement() {
        return new MyFansFragment();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
    }
}
