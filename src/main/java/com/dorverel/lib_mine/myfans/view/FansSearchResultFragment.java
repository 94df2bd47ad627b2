/*
 * Searches fans by keyword a page at a time and shows the results in a list inside a
 * pull-to-refresh layout. Every edit of the search box, the keyboard's search key, a pull down and
 * reFresh all restart at page 1. Load-more asks the adapter for its next page. Each request hands
 * FansService the adapter's loader for that page together with the refresh layout, so the reply is
 * delivered through the adapter. A blank keyword sends no request; it clears the list and ends the
 * refresh instead.
 */
package com.dorverel.lib_mine.myfans.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorverel.app.lib_common_ui.base.fragment.NewBaseFragment;
import com.dorverel.lib_mine.R;
import com.dorverel.lib_mine.myfans.model.FansService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Lists the fans whose nickname or phone contains the typed text, a page at a time. */
public class FansSearchResultFragment extends NewBaseFragment {
    EditText search_edit;
    LinearLayout search_edit_delete;
    TextView search_cancel;
    SmartRefreshLayout refreshLayout;
    RecyclerView searchFansListRecycler;

    private final FansListAdapter adapter = new FansListAdapter();

    @Override
    public int getContentViewId() {
        return R.layout.fans_search_layout;
    }

    @Override
    protected boolean needHeard() {
        return false;
    }

    @Override
    public void initView(View view) {
        searchFansListRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        searchFansListRecycler.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> search(1));
        // The page for load-more comes from the adapter's nextPage, so no page counter is kept in
        // this fragment.
        refreshLayout.setOnLoadMoreListener(layout -> search(adapter.nextPage()));
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every keystroke, so the list follows the text as it is typed.
                search(1);
            }
        });
        search_edit.setOnEditorActionListener((v, actionId, event) -> {
            // Returns true only for the search action, which consumes it; any other action falls
            // through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(1);
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void reFresh() {
        search(1);
    }

    public void searchOnClick(View view) {
        if (view.getId() == R.id.search_edit_delete) {
            // setText fires afterTextChanged, whose search(1) then finds an empty keyword and
            // clears the list.
            search_edit.setText("");
        } else if (view.getId() == R.id.search_cancel) {
            getActivity().finish();
        }
    }

    private void search(int page) {
        String keyword = search_edit.getText().toString().trim();
        // Because of trim, text such as "   " counts as empty here, just like no text.
        if (keyword.isEmpty()) {
            adapter.clear();
            refreshLayout.finishRefresh();
            return;
        }
        FansService.getInstance().searchFans(keyword, page, adapter.loader(page, refreshLayout));
    }
}
