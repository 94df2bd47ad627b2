/*
 * Binds the views of a MyFansFragment's layout to that fragment's fields and connects eleven of
 * those views to its myFansOnClick handler. The constructor looks up each view by id in the given
 * source view, checks its type, and assigns it to a field on the target. Every clickable view gets
 * a debouncing listener that forwards the clicked view to the fragment. The binding keeps its own
 * reference to each clickable view so unbind can later remove the listeners. unbind clears the
 * binding's target, nulls the fragment's view fields and detaches every listener, and it may run
 * only once per binding.
 */
package com.dorverel.lib_mine.myfans.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorverel.app.lib_base.view.titlebar_view.TitleBarView;
import com.dorverel.app.lib_common_ui.tablayout.SlidingTabLayout;
import com.dorverel.lib_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding stays live from construction until unbind, and a non-null target is what marks it as
 * still live.
 */
public class MyFansFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a later call can detect that the bindings were already
   * cleared.
   */
  private MyFansFragment target;

  /**
   * These eleven references exist only so that unbind can detach the click listeners. Five of
   * these views are never stored on the fragment, so this binding holds the only reference to
   * them.
   */
  private View myFansImmediatelySettingView;
  private View llCopyInviteCodeView;
  private View tvCopyWechatNumView;
  private View tvAllFansView;
  private View myFansAllFansNumView;
  private View ivFansAnswerView;
  private View myFansDetailView;
  private View llExclusiveFansView;
  private View llOrdinaryFansView;
  private View llPotentialFansView;
  private View myFansInviteFriendsView;

  /**
   * The constructor runs on the main thread because it reads the view tree and attaches listeners
   * to it.
   */
  @UiThread
  public MyFansFragment_ViewBinding(final MyFansFragment target, View source) {
    this.target = target;

    // Under ButterKnife's Utils helpers, a missing id or a view of the wrong class fails at once,
    // and the quoted text names the field in the error message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_layout, "field 'titleBarView'", TitleBarView.class);
    target.rootNestedScrollView = Utils.findRequiredViewAsType(source, R.id.rootNestedScrollView, "field 'rootNestedScrollView'", NestedScrollView.class);
    target.ll_my_fans_setting_wechat = Utils.findRequiredViewAsType(source, R.id.ll_my_fans_setting_wechat, "field 'll_my_fans_setting_wechat'", LinearLayout.class);
    View view;
    // This lookup is split into a find and a cast because the same view serves as both a field and
    // a click source, and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.my_fans_immediately_setting, "field 'my_fans_immediately_setting' and method 'myFansOnClick'");
    target.my_fans_immediately_setting = Utils.castView(view, R.id.my_fans_immediately_setting, "field 'my_fans_immediately_setting'", TextView.class);
    // The binding keeps its own reference here so unbind can still reach the view after the
    // fragment's field has been cleared.
    myFansImmediatelySettingView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along unchanged, so one handler on the fragment serves all
        // eleven click sources.
        target.myFansOnClick(p0);
      }
    });
    target.ll_inviter_info = Utils.findRequiredViewAsType(source, R.id.ll_inviter_info, "field 'll_inviter_info'", LinearLayout.class);
    target.my_inviter_icon = Utils.findRequiredViewAsType(source, R.id.my_inviter_icon, "field 'my_inviter_icon'", CircleImageView.class);
    target.my_inviter_name = Utils.findRequiredViewAsType(source, R.id.my_inviter_name, "field 'my_inviter_name'", TextView.class);
    target.my_inviter_phone = Utils.findRequiredViewAsType(source, R.id.my_inviter_phone, "field 'my_inviter_phone'", TextView.class);
    target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_copy_invite_code, "field 'll_copy_invite_code' and method 'myFansOnClick'");
    target.ll_copy_invite_code = Utils.castView(view, R.id.ll_copy_invite_code, "field 'll_copy_invite_code'", LinearLayout.class);
    llCopyInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_wechat_num, "field 'tv_copy_wechat_num' and method 'myFansOnClick'");
    target.tv_copy_wechat_num = Utils.castView(view, R.id.tv_copy_wechat_num, "field 'tv_copy_wechat_num'", TextView.class);
    tvCopyWechatNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_fans, "field 'tv_all_fans' and method 'myFansOnClick'");
    target.tv_all_fans = Utils.castView(view, R.id.tv_all_fans, "field 'tv_all_fans'", TextView.class);
    tvAllFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fans_all_fans_num, "field 'my_fans_all_fans_num' and method 'myFansOnClick'");
    target.my_fans_all_fans_num = Utils.castView(view, R.id.my_fans_all_fans_num, "field 'my_fans_all_fans_num'", TextView.class);
    myFansAllFansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
    // These label and count views are bound as fields only and have no click listener.
    target.tv_exclusive_fans_text = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_fans_text, "field 'tv_exclusive_fans_text'", TextView.class);
    target.tv_exclusive_fans = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_fans, "field 'tv_exclusive_fans'", TextView.class);
    target.tv_ordinary_fans_text = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_fans_text, "field 'tv_ordinary_fans_text'", TextView.class);
    target.tv_ordinary_fans = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_fans, "field 'tv_ordinary_fans'", TextView.class);
    target.tv_potential_fans_text = Utils.findRequiredViewAsType(source, R.id.tv_potential_fans_text, "field 'tv_potential_fans_text'", TextView.class);
    target.tv_potential_fans = Utils.findRequiredViewAsType(source, R.id.tv_potential_fans, "field 'tv_potential_fans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fans_answer, "field 'iv_fans_answer' and method 'myFansOnClick'");
    target.iv_fans_answer = Utils.castView(view, R.id.iv_fans_answer, "field 'iv_fans_answer'", ImageView.class);
    ivFansAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
    target.ll_my_fans_invite_friends = Utils.findRequiredViewAsType(source, R.id.ll_my_fans_invite_friends, "field 'll_my_fans_invite_friends'", LinearLayout.class);
    target.tv_my_fans_invite_friends_text = Utils.findRequiredViewAsType(source, R.id.tv_my_fans_invite_friends_text, "field 'tv_my_fans_invite_friends_text'", TextView.class);
    // The field names tabLayout and viewPager differ from their layout ids, so only the
    // description string ties each id to its field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.data_analysis_tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.dataAnalysisViewPager, "field 'viewPager'", ViewPager2.class);
    // This view is bound for its click alone and is stored on no fragment field, so the string
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.my_fans_detail, "method 'myFansOnClick'");
    myFansDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_fans, "method 'myFansOnClick'");
    llExclusiveFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ordinary_fans, "method 'myFansOnClick'");
    llOrdinaryFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_potential_fans, "method 'myFansOnClick'");
    llPotentialFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fans_invite_friends, "method 'myFansOnClick'");
    myFansInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFansOnClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFansFragment target = this.target;
    // A second call to unbind throws instead of failing with a null reference during the clearing
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding counts as unbound even if
    // a later step fails.
    this.target = null;

    // Nulling all 24 fields drops the fragment's references to the views, so the fragment object
    // does not keep a torn-down view tree in memory.
    target.titleBarView = null;
    target.rootNestedScrollView = null;
    target.ll_my_fans_setting_wechat = null;
    target.my_fans_immediately_setting = null;
    target.ll_inviter_info = null;
    target.my_inviter_icon = null;
    target.my_inviter_name = null;
    target.my_inviter_phone = null;
    target.tv_invite_code = null;
    target.ll_copy_invite_code = null;
    target.tv_copy_wechat_num = null;
    target.tv_all_fans = null;
    target.my_fans_all_fans_num = null;
    target.tv_exclusive_fans_text = null;
    target.tv_exclusive_fans = null;
    target.tv_ordinary_fans_text = null;
    target.tv_ordinary_fans = null;
    target.tv_potential_fans_text = null;
    target.tv_potential_fans = null;
    target.iv_fans_answer = null;
    target.ll_my_fans_invite_friends = null;
    target.tv_my_fans_invite_friends_text = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener captures the fragment, so it is removed before the reference is dropped, which
    // cuts the link from the view back to the fragment.
    myFansImmediatelySettingView.setOnClickListener(null);
    myFansImmediatelySettingView = null;
    llCopyInviteCodeView.setOnClickListener(null);
    llCopyInviteCodeView = null;
    tvCopyWechatNumView.setOnClickListener(null);
    tvCopyWechatNumView = null;
    tvAllFansView.setOnClickListener(null);
    tvAllFansView = null;
    myFansAllFansNumView.setOnClickListener(null);
    myFansAllFansNumView = null;
    ivFansAnswerView.setOnClickListener(null);
    ivFansAnswerView = null;
    myFansDetailView.setOnClickListener(null);
    myFansDetailView = null;
    llExclusiveFansView.setOnClickListener(null);
    llExclusiveFansView = null;
    llOrdinaryFansView.setOnClickListener(null);
    llOrdinaryFansView = null;
    llPotentialFansView.setOnClickListener(null);
    llPotentialFansView = null;
    myFansInviteFriendsView.setOnClickListener(null);
    myFansInviteFriendsView = null;
  }
}
