/*
 * Connects BusinessAgreementActivity to its views. It looks up the back container, the title and
 * the WebView by id under a root view, assigns them to the activity's fields, and sends clicks on
 * the back container to the activity's onClick. unbind clears all of this.
 */
package com.example.store.applyopenstore;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.store.R;

public class BusinessAgreementActivity_ViewBinding implements Unbinder {
  private BusinessAgreementActivity target;

  private View llBackView;

  @UiThread
  public BusinessAgreementActivity_ViewBinding(BusinessAgreementActivity target) {
    // With no root given, the window's decor view is searched, so this only works once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAgreementActivity_ViewBinding(final BusinessAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeat clicks before it forwards the clicked view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAgreementActivity target = this.target;
    // unbind works once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.webView = null;

    // Removing the listener drops the view's reference back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
