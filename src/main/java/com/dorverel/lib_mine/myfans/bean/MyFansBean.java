/*
 * Gson target for the fans summary reply; only the data object is mapped, and code and msg are
 * ignored. Gson maps by field name here and no annotations are used. The field names must match
 * the JSON keys exactly, because renaming a field silently drops its value.
 */
package com.dorverel.lib_mine.myfans.bean;

import java.util.List;

public class MyFansBean {
    /**
     * Null when the reply has no data key; callers of getData() must handle that case.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String invite_code;
        private String wechat;
        private String inviter_avatar;
        private String inviter_name;
        private String inviter_phone;
        private String inviter_wechat;
        /**
         * The counts default to 0 when their keys are absent, while the string fields stay null.
         */
        private int all_fans_num;
        private int exclusive_num;
        private int ordinary_num;
        private int potential_num;
        private String all_fans_name;
        private String exclusive_name;
        private String ordinary_name;
        private String potential_name;
        private String explain;
        /**
         * Titles of the analysis tabs; FansService.getMyFansCount sends a tab's index to ask for
         * that tab's counts.
         */
        private List<String> analysis_tabs;

        public String getInvite_code() {
            return invite_code;
        }

        public String getWechat() {
            return wechat;
        }

        public String getInviter_avatar() {
            return inviter_avatar;
        }

        public String getInviter_name() {
            return inviter_name;
        }

        public String getInviter_phone() {
            return inviter_phone;
        }

        public String getInviter_wechat() {
            return inviter_wechat;
        }

        public int getAll_fans_num() {
            return all_fans_num;
        }

        public int getExclusive_num() {
            return exclusive_num;
        }

        public int getOrdinary_num() {
            return ordinary_num;
        }

        public int getPotential_num() {
            return potential_num;
        }

        public String getAll_fans_name() {
            return all_fans_name;
        }

        public String getExclusive_name() {
            return exclusive_name;
        }

        public String getOrdinary_name() {
            return ordinary_name;
        }

        public String getPotential_name() {
            return potential_name;
        }

        public String getExplain() {
            return explain;
        }

        public List<String> getAnalysis_tabs() {
            return analysis_tabs;
        }
    }
}
