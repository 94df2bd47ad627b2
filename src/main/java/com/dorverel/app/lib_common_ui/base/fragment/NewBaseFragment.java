/*
 * Inflates the subclass layout and, when asked, wraps it under a new title bar. It binds views to
 * the returned root and then, once the view exists, runs initView before initData. It also owns
 * one progress dialog, built on first use and reused. onDestroyView closes that dialog before it
 * unbinds the views.
 */
package com.dorverel.app.lib_common_ui.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorverel.app.lib_base.view.titlebar_view.TitleBarView;

/**
 * Inflates getContentViewId() below a TitleBarView header (unless needHeard() is false), binds the
 * views, then calls initView and initData.
 */
public abstract class NewBaseFragment extends Fragment {
    protected Context mContext;
    protected TitleBarView barTitle;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    public abstract int getContentViewId();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void reFresh();

    /**
     * A subclass returns false to use its layout as the root with no title bar; barTitle then
     * stays null.
     */
    protected boolean needHeard() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before onCreateView, which needs it to build the wrapper, the bar and the dialog.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(getContentViewId(), container, false);
        View root = content;
        if (needHeard()) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            barTitle = new TitleBarView(mContext);
            layout.addView(barTitle);
            // Height 0 with weight 1 gives the content all the height left under the bar.
            layout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            root = layout;
        }
        // Bound against whichever root is returned; onDestroyView releases the binding.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed first so that it does not outlive the view; the bound views are
        // cleared before the framework tears the view down.
        dissDialog();
        unbinder.unbind();
        super.onDestroyView();
    }

    public void showDialog() {
        // Built only once; because setCancelable(false) is set, back presses do not close it, only
        // dissDialog does.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(mContext);
            loadingDialog.setContentView(new ProgressBar(mContext));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** True when the hosting activity is the root of its task, i.e. the app's main screen. */
    protected boolean isMainActivity() {
        return getActivity() != null && getActivity().isTaskRoot();
    }
}
