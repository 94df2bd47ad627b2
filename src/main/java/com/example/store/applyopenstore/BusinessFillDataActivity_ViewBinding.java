/*
 * Connects the views of BusinessFillDataActivity's layout to its fields and wires seven of them to
 * its single onClick(View) handler. Either constructor looks up each view by id under the source
 * root and stores it on the activity. For clickable views it also keeps its own reference so the
 * listener can be removed later. unbind() must come after construction and run only once: it nulls
 * the activity's fields, then removes the listeners from the kept views, all on the UI thread as
 * the annotations require.
 */
package com.example.store.applyopenstore;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorverel.app.lib_base.view.titlebar_view.TitleBarView;
import com.example.store.R;

public class BusinessFillDataActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), which is how a second unbind() call is
   * detected.
   */
  private BusinessFillDataActivity target;

  /**
   * Views that carry click listeners are kept here as well as on the target, because unbind()
   * nulls the target's fields before it reaches these and still needs them to remove the
   * listeners.
   */
  private View tvShopNameRulesView;
  private View tvCommitView;
  private View rlBusinessCardView;
  private View rlCardJustView;
  private View rlCardBackView;
  private View suffixLayoutView;
  private View storeClassifyLineView;
  /**
   * Activity form: uses the window's decor view as the lookup root, so the content view must
   * already be set, otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public BusinessFillDataActivity_ViewBinding(BusinessFillDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessFillDataActivity_ViewBinding(final BusinessFillDataActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast to the field's type, saved for
    // unbind(), then given a listener.
    View view;
    // The findRequired lookups throw an exception naming the field when the id is absent under
    // source or the view has another type, so a layout change fails here rather than as a later
    // null.
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
    target.tvShopNameError = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_error, "field 'tvShopNameError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_name_rules, "field 'tvShopNameRules' and method 'onClick'");
    target.tvShopNameRules = Utils.castView(view, R.id.tv_shop_name_rules, "field 'tvShopNameRules'", TextView.class);
    tvShopNameRulesView = view;
    // DebouncingOnClickListener ignores a click that arrives before a preceding debounced click
    // has been handled, so a quick double tap gives one onClick call; every listener here passes
    // the tapped view to the same target.onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBusinessTitle = Utils.findRequiredViewAsType(source, R.id.tv_business_title, "field 'tvBusinessTitle'", TextView.class);
    target.ivBusinessCard = Utils.findRequiredViewAsType(source, R.id.iv_business_card, "field 'ivBusinessCard'", ImageView.class);
    target.llBusinessCard = Utils.findRequiredViewAsType(source, R.id.ll_business_card, "field 'llBusinessCard'", LinearLayout.class);
    target.llLLBusinessCard = Utils.findRequiredViewAsType(source, R.id.ll_ll_business_card, "field 'llLLBusinessCard'", LinearLayout.class);
    target.tvIdCardType = Utils.findRequiredViewAsType(source, R.id.tv_id_card_type, "field 'tvIdCardType'", TextView.class);
    target.ivCardJust = Utils.findRequiredViewAsType(source, R.id.iv_card_just, "field 'ivCardJust'", ImageView.class);
    target.llCardJust = Utils.findRequiredViewAsType(source, R.id.ll_card_just, "field 'llCardJust'", LinearLayout.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    target.llCardBack = Utils.findRequiredViewAsType(source, R.id.ll_card_back, "field 'llCardBack'", LinearLayout.class);
    target.edUserPhone = Utils.findRequiredViewAsType(source, R.id.ed_user_phone, "field 'edUserPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_card, "field 'rlBusinessCard' and method 'onClick'");
    target.rlBusinessCard = Utils.castView(view, R.id.rl_business_card, "field 'rlBusinessCard'", RelativeLayout.class);
    rlBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card_just, "field 'rlCardJust' and method 'onClick'");
    target.rlCardJust = Utils.castView(view, R.id.rl_card_just, "field 'rlCardJust'", RelativeLayout.class);
    rlCardJustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card_back, "field 'rlCardBack' and method 'onClick'");
    target.rlCardBack = Utils.castView(view, R.id.rl_card_back, "field 'rlCardBack'", RelativeLayout.class);
    rlCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // main_view is looked up by R.id.content, not by an id matching its own name.
    target.main_view = Utils.findRequiredViewAsType(source, R.id.content, "field 'main_view'", LinearLayout.class);
    target.ed_user_email = Utils.findRequiredViewAsType(source, R.id.ed_user_email, "field 'ed_user_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.suffix_layout, "field 'suffix_layout' and method 'onClick'");
    target.suffix_layout = Utils.castView(view, R.id.suffix_layout, "field 'suffix_layout'", LinearLayout.class);
    suffixLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.suffix = Utils.findRequiredViewAsType(source, R.id.suffix, "field 'suffix'", TextView.class);
    target.suffix_row = Utils.findRequiredViewAsType(source, R.id.suffix_row, "field 'suffix_row'", ImageView.class);
    target.title_bar_view = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'title_bar_view'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.store_classify_line, "field 'storeClassifyLine' and method 'onClick'");
    target.storeClassifyLine = Utils.castView(view, R.id.store_classify_line, "field 'storeClassifyLine'", LinearLayout.class);
    storeClassifyLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storeClassifyRate = Utils.findRequiredViewAsType(source, R.id.store_classify_rate, "field 'storeClassifyRate'", TextView.class);
    target.choseClassifyText = Utils.findRequiredViewAsType(source, R.id.chose_classify_text, "field 'choseClassifyText'", TextView.class);
    target.edUserEmailTip = Utils.findRequiredViewAsType(source, R.id.ed_user_email_tip, "field 'edUserEmailTip'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException. Fields are nulled before
   * listeners are removed; the listeners capture the activity, so clearing them stops the views
   * from keeping it reachable through their click handlers.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessFillDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edShopName = null;
    target.tvShopNameError = null;
    target.tvShopNameRules = null;
    target.tvBusinessTitle = null;
    target.ivBusinessCard = null;
    target.llBusinessCard = null;
    target.llLLBusinessCard = null;
    target.tvIdCardType = null;
    target.ivCardJust = null;
    target.llCardJust = null;
    target.ivCardBack = null;
    target.llCardBack = null;
    target.edUserPhone = null;
    target.tvCommit = null;
    target.rlBusinessCard = null;
    target.rlCardJust = null;
    target.rlCardBack = null;
    target.main_view = null;
    target.ed_user_email = null;
    target.suffix_layout = null;
    target.suffix = null;
    target.suffix_row = null;
    target.title_bar_view = null;
    target.storeClassifyLine = null;
    target.storeClassifyRate = null;
    target.choseClassifyText = null;
    target.edUserEmailTip = null;
    target.scrollView = null;

    // Each kept view loses its listener here; a new clickable binding needs a matching field, an
    // assignment in the constructor and a pair of lines here, or its listener stays attached.
    tvShopNameRulesView.setOnClickListener(null);
    tvShopNameRulesView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rlBusinessCardView.setOnClickListener(null);
    rlBusinessCardView = null;
    rlCardJustView.setOnClickListener(null);
    rlCardJustView = null;
    rlCardBackView.setOnClickListener(null);
    rlCardBackView = null;
    suffixLayoutView.setOnClickListener(null);
    suffixLayoutView = null;
    storeClassifyLineView.setOnClickListener(null);
    storeClassifyLineView = null;
  }
}
