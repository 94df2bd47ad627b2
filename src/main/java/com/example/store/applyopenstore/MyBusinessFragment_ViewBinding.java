/*
 * Binds MyBusinessFragment's views from a root the caller supplies and routes taps on the address
 * view to the fragment's onClick(View). Only the two-argument constructor exists, so the caller
 * must pass the fragment's inflated view. unbind() must follow construction and run once; it
 * clears the fragment's fields and then removes the single kept listener.
 */
package com.example.store.applyopenstore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.store.R;

public class MyBusinessFragment_ViewBinding implements Unbinder {
  private MyBusinessFragment target;

  /**
   * Kept separately so unbind() can still reach the address view after the fragment's field has
   * been nulled.
   */
  private View tvBusinessAddressView;

  @UiThread
  public MyBusinessFragment_ViewBinding(final MyBusinessFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent under source or the view has the
    // wrong type.
    View view;
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvBusinessState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvBusinessState'", TextView.class);
    target.llBusinessName = Utils.findRequiredViewAsType(source, R.id.ll_business_name, "field 'llBusinessName'", LinearLayout.class);
    target.tvBusinessExamineState = Utils.findRequiredViewAsType(source, R.id.tv_business_examine_state, "field 'tvBusinessExamineState'", TextView.class);
    target.ivBusinessType = Utils.findRequiredViewAsType(source, R.id.iv_business_type, "field 'ivBusinessType'", ImageView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    // Looked up as a plain View, cast to TextView, then given a debounced listener that passes the
    // view to the fragment's id check.
    view = Utils.findRequiredView(source, R.id.tv_business_address, "field 'tvBusinessAddress' and method 'onClick'");
    target.tvBusinessAddress = Utils.castView(view, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
    tvBusinessAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBusinessAvatar = Utils.findRequiredViewAsType(source, R.id.iv_business_avatar, "field 'ivBusinessAvatar'", ImageView.class);
    target.shop_items_layout = Utils.findRequiredViewAsType(source, R.id.shop_items_layout, "field 'shop_items_layout'", LinearLayout.class);
    target.success_text = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'success_text'", TextView.class);
  }

  /**
   * A second call sees target null and throws IllegalStateException; the listener is removed last
   * because it captures the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessName = null;
    target.tvBusinessState = null;
    target.llBusinessName = null;
    target.tvBusinessExamineState = null;
    target.ivBusinessType = null;
    target.tvBusinessType = null;
    target.tvBusinessAddress = null;
    target.ivBusinessAvatar = null;
    target.shop_items_layout = null;
    target.success_text = null;

    tvBusinessAddressView.setOnClickListener(null);
    tvBusinessAddressView = null;
  }
}
