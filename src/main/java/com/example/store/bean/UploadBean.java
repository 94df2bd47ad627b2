/*
 * Carries the reply of an image upload, whose data block holds one url string.
 */
package com.example.store.bean;

public class UploadBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
