/*
 * Gson target for the fans count reply, holding the three counts for each type under data; a key
 * missing from the reply leaves its count at 0.
 */
package com.dorverel.lib_mine.myfans.bean;

public class MyFansDataAnalysisBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int exclusive_num;
        private int ordinary_num;
        private int potential_num;

        public int getExclusive_num() {
            return exclusive_num;
        }

        public int getOrdinary_num() {
            return ordinary_num;
        }

        public int getPotential_num() {
            return potential_num;
        }
    }
}
