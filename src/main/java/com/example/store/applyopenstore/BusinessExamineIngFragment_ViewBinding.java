/*
 * Binds three TextViews of BusinessExamineIngFragment. The cancel and contact views call its
 * onClick through ButterKnife's DebouncingOnClickListener, which drops clicks that come in quick
 * succession. The two clickable views are also kept in the binding's own fields, so unbind can
 * remove their listeners after it clears the fragment's fields. Without that, the views would keep
 * the listeners, which capture the fragment. unbind can run only once.
 */
package com.example.store.applyopenstore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.store.R;

/**
 * Binds the in-review message and routes both buttons to BusinessExamineIngFragment.onClick.
 */
public class BusinessExamineIngFragment_ViewBinding implements Unbinder {
  private BusinessExamineIngFragment target;

  private View tvCancelExamineView;

  private View tvContactCustomerServiceView;

  @UiThread
  public BusinessExamineIngFragment_ViewBinding(final BusinessExamineIngFragment target, View source) {
    this.target = target;

    View view;
    // The untyped lookup followed by castView keeps the plain View, so its listener can be set
    // here and removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel_examine, "field 'tvCancelExamine' and method 'onClick'");
    target.tvCancelExamine = Utils.castView(view, R.id.tv_cancel_examine, "field 'tvCancelExamine'", TextView.class);
    tvCancelExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick tells the two buttons apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "field 'tvContactCustomerService' and method 'onClick'");
    target.tvContactCustomerService = Utils.castView(view, R.id.tv_contact_customer_service, "field 'tvContactCustomerService'", TextView.class);
    tvContactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvContent gets no listener, so it needs no kept view.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessExamineIngFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelExamine = null;
    target.tvContactCustomerService = null;
    target.tvContent = null;

    // The listeners are removed after the fields are cleared, and then the kept views are released
    // as well.
    tvCancelExamineView.setOnClickListener(null);
    tvCancelExamineView = null;
    tvContactCustomerServiceView.setOnClickListener(null);
    tvContactCustomerServiceView = null;
  }
}
