/*
 * Gson target for one page of fans: data holds the page's rows, each with nickname, phone and join
 * date as text, mapped by field name.
 */
package com.dorverel.lib_mine.myfans.bean;

import java.util.List;

public class MyFansListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String phone;
        private String join_date;

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getJoin_date() {
            return join_date;
        }
    }
}
