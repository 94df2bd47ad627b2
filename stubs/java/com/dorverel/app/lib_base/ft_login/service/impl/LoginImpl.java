package com.dorverel.app.lib_base.ft_login.service.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Stand-in for the app's sign-in module, which is not part of this code: the sign-in is a flag in
 * SharedPreferences, and login(Context) stands in for the sign-in screen by setting it.
 */
public class LoginImpl {
    private static final LoginImpl INSTANCE = new LoginImpl();
    private SharedPreferences preferences;

    public static LoginImpl getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public boolean hasLogin() {
        return preferences.getBoolean("signed_in", false);
    }

    public void login(Context context) {
        preferences.edit().putBoolean("signed_in", true).apply();
        Toast.makeText(context, "已登录（登录模块替身）", Toast.LENGTH_SHORT).show();
    }
}
