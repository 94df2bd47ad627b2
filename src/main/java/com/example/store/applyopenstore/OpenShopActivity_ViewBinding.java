/*
 * Looks up the title bar in a given view tree and stores it in the activity's titleBarView field;
 * unbind clears that field and the held activity, and a second unbind throws
 * IllegalStateException.
 */
package com.example.store.applyopenstore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorverel.app.lib_base.view.titlebar_view.TitleBarView;
import com.example.store.R;

/**
 * Binds the title bar of OpenShopActivity.
 */
public class OpenShopActivity_ViewBinding implements Unbinder {
  private OpenShopActivity target;

  @UiThread
  public OpenShopActivity_ViewBinding(OpenShopActivity target) {
    // Searches the whole window, starting at its decor view, for the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopActivity_ViewBinding(OpenShopActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
  }
}
