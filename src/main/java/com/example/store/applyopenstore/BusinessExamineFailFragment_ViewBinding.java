/*
 * Connects BusinessExamineFailFragment to its views. It finds the WebView and the two buttons
 * under the fragment's root view, sends clicks on both buttons to the fragment's onClick, and
 * undoes all of this in unbind. There is only the root-view constructor, with no window-based one
 * as in the activity bindings.
 */
package com.example.store.applyopenstore;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.store.R;

public class BusinessExamineFailFragment_ViewBinding implements Unbinder {
  private BusinessExamineFailFragment target;

  private View tvContactCustomerServiceView;

  private View tvAgainExamineView;

  @UiThread
  public BusinessExamineFailFragment_ViewBinding(final BusinessExamineFailFragment target,
      View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The description string ends up in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "field 'tvContactCustomerService' and method 'onClick'");
    target.tvContactCustomerService = Utils.castView(view, R.id.tv_contact_customer_service, "field 'tvContactCustomerService'", TextView.class);
    tvContactCustomerServiceView = view;
    // Each button gets its own listener, and each forwards the clicked view so that onClick can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_examine, "field 'tvAgainExamine' and method 'onClick'");
    target.tvAgainExamine = Utils.castView(view, R.id.tv_again_examine, "field 'tvAgainExamine'", TextView.class);
    tvAgainExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessExamineFailFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tvContactCustomerService = null;
    target.tvAgainExamine = null;

    // The listeners are removed so the button views no longer reach back to the fragment.
    tvContactCustomerServiceView.setOnClickListener(null);
    tvContactCustomerServiceView = null;
    tvAgainExamineView.setOnClickListener(null);
    tvAgainExamineView = null;
  }
}
