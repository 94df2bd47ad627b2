/*
 * Binds the views of a FansSearchResultFragment from a root view into the fragment's fields, and
 * sends clicks on the delete and cancel views to the fragment's searchOnClick method. The binder
 * keeps its own references to the two clickable views so that unbind can remove their listeners
 * after the fragment's fields are cleared. The constructor does all the binding; unbind undoes it
 * and may run only once.
 */
package com.dorverel.lib_mine.myfans.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorverel.lib_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FansSearchResultFragment_ViewBinding implements Unbinder {

    /**
     * Stays non-null until unbind; null marks the bindings as cleared.
     */
    private FansSearchResultFragment target;

    /**
     * Kept apart from the fragment's field so unbind can still reach the view to detach its
     * listener.
     */
    private View searchEditDeleteView;
    private View searchCancelView;

    @UiThread
    public FansSearchResultFragment_ViewBinding(final FansSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_edit_delete, "field 'search_edit_delete' and method 'searchOnClick'");
        target.search_edit_delete = Utils.castView(view, R.id.search_edit_delete, "field 'search_edit_delete'", LinearLayout.class);
        searchEditDeleteView = view;
        // A debouncing listener stops quick repeat taps from calling searchOnClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.searchOnClick(clicked);
            }
        });
        // Both clickable views share searchOnClick, so the handler must tell them apart by the
        // view it receives.
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'search_cancel' and method 'searchOnClick'");
        target.search_cancel = Utils.castView(view, R.id.search_cancel, "field 'search_cancel'", TextView.class);
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchOnClick(clicked);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.searchFansListRecycler = Utils.findRequiredViewAsType(source, R.id.searchFansListRecycler, "field 'searchFansListRecycler'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FansSearchResultFragment target = this.target;
        // A second unbind fails here with a clear message instead of failing later on the null
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_edit = null;
        target.search_edit_delete = null;
        target.search_cancel = null;
        target.refreshLayout = null;
        target.searchFansListRecycler = null;

        // The anonymous listeners capture target, so clearing them stops the views from keeping
        // the fragment reachable.
        searchEditDeleteView.setOnClickListener(null);
        searchEditDeleteView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
    }
}
