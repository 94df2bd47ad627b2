/*
 * Carries the list of shop categories offered on the application form, each with an id, a display
 * name and a rate kept as text.
 */
package com.example.store.bean;

import java.util.List;

public class StoreClassifyBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String rate;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }
    }
}
