/*
 * Connects BusinessCommitSuccessActivity to its views. The back icon, back container, title, back
 * text and content text are looked up by id under a root view and assigned to the activity's
 * fields. Both back views forward their clicks to the activity's onClick. unbind nulls those
 * fields and detaches the two listeners, and it can be called only once.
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

public class BusinessCommitSuccessActivity_ViewBinding implements Unbinder {
  private BusinessCommitSuccessActivity target;

  private View llBackView;

  private View tvBackView;

  @UiThread
  public BusinessCommitSuccessActivity_ViewBinding(BusinessCommitSuccessActivity target) {
    // The decor view is used as the root, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCommitSuccessActivity_ViewBinding(final BusinessCommitSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView throws if the id is absent and puts the field and method description in its
    // message. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    // The raw view is kept so that unbind can remove its listener later.
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCommitSuccessActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.title = null;
    target.tvBack = null;
    target.tvContent = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
