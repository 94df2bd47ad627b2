package com.dorverel.app.lib_base.arouter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorverel.app.lib_base.ft_login.service.impl.LoginImpl;

public class RouterManger {
    /**
     * Opens the screen routed at path with the extras "data" and "title"; when needLogin is set and
     * nobody is signed in, the sign-in screen opens instead.
     */
    public static void startActivity(Context context, String path, boolean needLogin, String data, String title) {
        if (needLogin && !LoginImpl.getInstance().hasLogin()) {
            LoginImpl.getInstance().login(context);
            return;
        }
        ARouter.getInstance().build(path).withString("data", data).withString("title", title).navigation(context);
    }
}
