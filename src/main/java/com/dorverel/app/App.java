/*
 * Starts the app-wide services once per process, in order: the router, then the network helper's
 * base URL, then the login service.
 */
package com.dorverel.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorverel.app.lib_base.ft_login.service.impl.LoginImpl;
import com.dorverel.app.lib_network.RequestHelper;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        RequestHelper.init(this);
        LoginImpl.getInstance().init(this);
    }
}
