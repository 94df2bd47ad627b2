package com.dorverel.app;

import android.content.Context;
import android.os.Looper;

import org.robolectric.Shadows;

import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The host's part under Robolectric: a fresh backend stand-in for each test, base_url pointed at
 * it, and ARouter's route cache seeded (there is no dex to scan) before App.onCreate.
 */
public class TestApp extends App {
    public static BackendServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
            server = new BackendServer(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("base_url", server.baseUrl());
        String routes = "com.alibaba.android.arouter.routes.ARouter$$";
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", Set.of(routes + "Root$$app", routes + "Root$$arouterapi", routes + "Providers$$arouterapi"))
                .putString("LAST_VERSION_NAME", "1.0").putInt("LAST_VERSION_CODE", 1).commit();
        super.onCreate();
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }
}
