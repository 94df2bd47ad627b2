/*
 * Looks up nine views of MyFansDataAnalysisFragment under a source view and stores them in the
 * fragment's fields, then sets those fields back to null on unbind. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which fails with the quoted field name if the id is missing or the view
 * is of another type. The binding holds the fragment until unbind, and unbind can run only once.
 */
package com.dorverel.lib_mine.myfans.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorverel.lib_mine.R;
import com.dorverel.lib_mine.myfans.widget.BarGraphItem;

/**
 * Binds the three names, bars and zero labels of MyFansDataAnalysisFragment; none is clickable.
 */
public class MyFansDataAnalysisFragment_ViewBinding implements Unbinder {
  private MyFansDataAnalysisFragment target;

  @UiThread
  public MyFansDataAnalysisFragment_ViewBinding(MyFansDataAnalysisFragment target, View source) {
    // Kept so that unbind reaches the same fragment; a non-null target also means the bindings are
    // still live.
    this.target = target;

    // The three lookups of each kind are independent of one another, so their order does not
    // matter.
    target.tv_data_analysis_exclusive_name = Utils.findRequiredViewAsType(source, R.id.tv_data_analysis_exclusive_name, "field 'tv_data_analysis_exclusive_name'", TextView.class);
    target.tv_data_analysis_ordinary_name = Utils.findRequiredViewAsType(source, R.id.tv_data_analysis_ordinary_name, "field 'tv_data_analysis_ordinary_name'", TextView.class);
    target.tv_data_analysis_potential_name = Utils.findRequiredViewAsType(source, R.id.tv_data_analysis_potential_name, "field 'tv_data_analysis_potential_name'", TextView.class);
    target.barGraphItem = Utils.findRequiredViewAsType(source, R.id.barGraphItem, "field 'barGraphItem'", BarGraphItem.class);
    target.barGraphItem2 = Utils.findRequiredViewAsType(source, R.id.barGraphItem2, "field 'barGraphItem2'", BarGraphItem.class);
    target.barGraphItem3 = Utils.findRequiredViewAsType(source, R.id.barGraphItem3, "field 'barGraphItem3'", BarGraphItem.class);
    target.exclusive_num_zero = Utils.findRequiredViewAsType(source, R.id.exclusive_num_zero, "field 'exclusive_num_zero'", TextView.class);
    target.ordinary_num_zero = Utils.findRequiredViewAsType(source, R.id.ordinary_num_zero, "field 'ordinary_num_zero'", TextView.class);
    target.potential_num_zero = Utils.findRequiredViewAsType(source, R.id.potential_num_zero, "field 'potential_num_zero'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansDataAnalysisFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its hold on the fragment even if a
    // later line fails.
    this.target = null;

    target.tv_data_analysis_exclusive_name = null;
    target.tv_data_analysis_ordinary_name = null;
    target.tv_data_analysis_potential_name = null;
    target.barGraphItem = null;
    target.barGraphItem2 = null;
    target.barGraphItem3 = null;
    target.exclusive_num_zero = null;
    target.ordinary_num_zero = null;
    target.potential_num_zero = null;
  }
}
