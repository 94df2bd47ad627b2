package com.dorverel.lib_mine.myfans.bean;

import java.util.List;

public class MyFansListBean {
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
        private String avatar;
        private String nickname;
        private String phone;
        private int type;
        private String join_date;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public int getType() {
            return type;
        }

        public String getJoin_date() {
            return join_date;
        }
    }
}
