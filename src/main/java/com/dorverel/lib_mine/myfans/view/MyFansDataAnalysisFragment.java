/*
 * Shows how many fans fall into three categories as one bar per category, each labelled with a
 * name from the fragment arguments. initView reads the arguments (an index and three names) and
 * fills the labels. initData asks FansService for the counts for that index. On success setData
 * scales each count against the largest of the three and shows either its bar or a zero label. The
 * index used by initData is set only by getIntentData, so it stays 0 when no arguments were given.
 */
package com.dorverel.lib_mine.myfans.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorverel.app.lib_base.util.ToastUtils;
import com.dorverel.app.lib_common_ui.base.fragment.NewBaseFragment;
import com.dorverel.app.lib_network.OkHttpException;
import com.dorverel.app.lib_network.OnLoadListener;
import com.dorverel.lib_mine.R;
import com.dorverel.lib_mine.R2;
import com.dorverel.lib_mine.myfans.bean.MyFansDataAnalysisBean;
import com.dorverel.lib_mine.myfans.model.FansService;
import com.dorverel.lib_mine.myfans.widget.BarGraphItem;

import java.math.BigDecimal;

public class MyFansDataAnalysisFragment extends NewBaseFragment {

    /**
     * This is the category set requested from getMyFansCount, taken from the "index" argument.
     */
    private int index;
    private String exclusive_name;
    private String ordinary_name;
    private String potential_name;

    @Override
    public int getContentViewId() {
        return R.layout.my_fans_data_analysis_layout;
    }

    @BindView(R2.id.tv_data_analysis_exclusive_name)
    TextView tv_data_analysis_exclusive_name;

    @BindView(R2.id.tv_data_analysis_ordinary_name)
    TextView tv_data_analysis_ordinary_name;

    @BindView(R2.id.tv_data_analysis_potential_name)
    TextView tv_data_analysis_potential_name;


    @BindView(R2.id.barGraphItem)
    BarGraphItem barGraphItem;

    @BindView(R2.id.barGraphItem2)
    BarGraphItem barGraphItem2;

    @BindView(R2.id.barGraphItem3)
    BarGraphItem barGraphItem3;

    @BindView(R2.id.exclusive_num_zero)
    TextView exclusive_num_zero;

    @BindView(R2.id.ordinary_num_zero)
    TextView ordinary_num_zero;

    @BindView(R2.id.potential_num_zero)
    TextView potential_num_zero;

    @Override
    protected boolean needHeard() {
        return false;
    }

    @Override
    public void initView(View view) {
        getIntentData();
        tv_data_analysis_exclusive_name.setText(exclusive_name);
        tv_data_analysis_ordinary_name.setText(ordinary_name);
        tv_data_analysis_potential_name.setText(potential_name);
    }

    /**
     * With a missing key getInt yields 0 and getString yields null.
     */
    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            index = arguments.getInt("index");
            exclusive_name = arguments.getString("exclusive_name");
            ordinary_name = arguments.getString("ordinary_name");
            potential_name = arguments.getString("potential_name");
        }
    }

    /**
     * Reloads only the three names, not index, so the counts already shown stay those of the first
     * index; the label views must already be bound.
     */
    public void refreIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            exclusive_name = arguments.getString("exclusive_name");
            ordinary_name = arguments.getString("ordinary_name");
            potential_name = arguments.getString("potential_name");

            tv_data_analysis_exclusive_name.setText(exclusive_name);
            tv_data_analysis_ordinary_name.setText(ordinary_name);
            tv_data_analysis_potential_name.setText(potential_name);
        }
    }

    @Override
    public void reFresh() {

    }

    @Override
    public void initData() {
        FansService.getInstance().getMyFansCount(index, new OnLoadListener<MyFansDataAnalysisBean>() {
            @Override
            public void success(MyFansDataAnalysisBean myFansBean) {
                // A null bean or null data is ignored, so the bars keep whatever they showed
                // before.
                if (myFansBean != null) {
                    if (myFansBean.getData() != null) {
                        setData(myFansBean);
                    }
                }
            }

            @Override
            public void fail(Object object) {
                if (object != null) {
                    // The failure payload is cast straight to OkHttpException; any other type
                    // would throw ClassCastException here.
                    OkHttpException exception = (OkHttpException) object;
                    ToastUtils.showCenter(getActivity(), exception.getEmsg());
                }
            }
        });
    }

    private void setData(MyFansDataAnalysisBean myFansDataAnalysisBean) {

        int exclusive_num = myFansDataAnalysisBean.getData().getExclusive_num();
        int ordinary_num = myFansDataAnalysisBean.getData().getOrdinary_num();
        int potential_num = myFansDataAnalysisBean.getData().getPotential_num();

        // Every count that reaches a division is nonzero and no larger than maxValue, so with
        // non-negative counts the divisor is positive. For example, counts 30, 120 and 0 give a
        // max of 120, ratios 0.25 and 1.00, and a zero label for the third.
        int maxValue = getMaxValue(exclusive_num, ordinary_num, potential_num);

        // A zero count hides the bar and shows the zero text in its place; each branch sets both
        // views because the views keep their state between calls.
        if (exclusive_num == 0) {
            exclusive_num_zero.setVisibility(View.VISIBLE);
            barGraphItem.setVisibility(View.GONE);
        } else {
            exclusive_num_zero.setVisibility(View.GONE);
            barGraphItem.setVisibility(View.VISIBLE);
            // The ratio is rounded to two places, so 1 of 3 gives 0.33 and 2 of 3 gives 0.67.
            double v = div(exclusive_num, maxValue, 2);
            barGraphItem.setRatio(v, exclusive_num);
        }


        if (ordinary_num == 0) {
            ordinary_num_zero.setVisibility(View.VISIBLE);
            barGraphItem2.setVisibility(View.GONE);
        } else {
            ordinary_num_zero.setVisibility(View.GONE);
            barGraphItem2.setVisibility(View.VISIBLE);
            double v = div(ordinary_num, maxValue, 2);
            barGraphItem2.setRatio(v, ordinary_num);
        }

        if (potential_num == 0) {
            potential_num_zero.setVisibility(View.VISIBLE);
            barGraphItem3.setVisibility(View.GONE);
        } else {
            potential_num_zero.setVisibility(View.GONE);
            barGraphItem3.setVisibility(View.VISIBLE);
            double v = div(potential_num, maxValue, 2);
            barGraphItem3.setRatio(v, potential_num);
        }
    }

    /***
     * 两数相除的方法，  控制小数点位数
     */
    private static double div(double v1, double v2, int scale) {
        // Going through Double.toString builds the decimal from the printed value rather than the
        // binary expansion; int counts convert exactly.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        //  BigDecimal.ROUND_HALF_UP作用是四舍五入
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Only the labels change; the name fields keep their old values, so a later refreIntentData
     * replaces these texts with the argument values.
     */
    public void setParams(String exclusive_name, String ordinary_name, String potential_name) {

        tv_data_analysis_exclusive_name.setText(exclusive_name);
        tv_data_analysis_ordinary_name.setText(ordinary_name);
        tv_data_analysis_potential_name.setText(potential_name);
    }

    /**
     * Returns the largest of the three values; for 5, 9 and 2 it returns 9.
     */
    private int getMaxValue(int a, int b, int c) {
        int maxValue = a;
        if (b > maxValue) {
            maxValue = b;
        }
        if (c > maxValue) {
            maxValue = c;
        }

        return maxValue;
    }
}
