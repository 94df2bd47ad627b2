package com.billy.android.preloader;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 0x7f110063;

        private string() {}
    }
}
