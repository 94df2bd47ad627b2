/*
 * Carries the reply of the status, agreement, review and cancel requests: a code and a data block
 * whose fields are filled by their JSON names. The bean and its DataBean are both Serializable, so
 * a whole reply can be put into an Intent extra.
 */
package com.example.store.bean;

import java.io.Serializable;

public class BusinessBean implements Serializable {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as text, so the status arrives as a quoted value such as "0".
         */
        private String apply_type;
        private String title;
        private String agreement;
        private String toast;
        private String refuse_info;
        private String service_tel;

        public String getApply_type() {
            return apply_type;
        }

        public String getTitle() {
            return title;
        }

        public String getAgreement() {
            return agreement;
        }

        public String getToast() {
            return toast;
        }

        public String getRefuse_info() {
            return refuse_info;
        }

        public String getService_tel() {
            return service_tel;
        }
    }
}
