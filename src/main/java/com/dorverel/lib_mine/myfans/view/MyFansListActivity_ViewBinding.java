/*
 * Fills three view fields of MyFansListActivity from its layout and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's content
 * must already be set when it runs. unbind can run only once; a second call throws because target
 * is already null.
 */
package com.dorverel.lib_mine.myfans.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorverel.app.lib_base.view.titlebar_view.TitleBarView;
import com.dorverel.app.lib_common_ui.tablayout.SlidingTabLayout;
import com.dorverel.lib_mine.R;

/**
 * Binds the title bar, tab layout and pager of MyFansListActivity by their R.id names.
 */
public class MyFansListActivity_ViewBinding implements Unbinder {
  private MyFansListActivity target;

  @UiThread
  public MyFansListActivity_ViewBinding(MyFansListActivity target) {
    // The decor view spans the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansListActivity_ViewBinding(MyFansListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or holds
    // another view type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_layout, "field 'titleBarView'", TitleBarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.my_fans_list_tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_fans_list_viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.titleBarView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
