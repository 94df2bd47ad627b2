package com.example.store.bean;

import java.util.List;

public class StoreClassifyBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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
