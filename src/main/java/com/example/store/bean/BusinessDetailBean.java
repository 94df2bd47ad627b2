/*
 * Carries the reply of the shop detail request: the shop's id, name, logo, type, two states, a
 * shop_url and a message. Unlike BusinessBean it is not Serializable.
 */
package com.example.store.bean;

public class BusinessDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String merchant_name;
        private String logo;
        /**
         * In the tests, a shop applied with merchant_type 1 is labelled personal and one applied
         * with 2 is labelled company.
         */
        private int merchant_type;
        /**
         * In the tests, an approved shop reviewed with status=0 is labelled disabled.
         */
        private int status;
        private int p_status;
        private String shop_url;
        private String toast;

        public int getId() {
            return id;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getLogo() {
            return logo;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public int getStatus() {
            return status;
        }

        public int getP_status() {
            return p_status;
        }

        public String getShop_url() {
            return shop_url;
        }

        public String getToast() {
            return toast;
        }
    }
}
