/*
 * Shows one paged list of fans whose type comes from the JSON in the fragment's "data" argument.
 * The first request in initData and every reload go through load, which uses the type and the
 * refresh layout set up in initView. A pull down and reFresh restart at page 1, and load-more asks
 * the adapter for its next page.
 */
package com.dorverel.lib_mine.myfans.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorverel.app.lib_common_ui.base.fragment.NewBaseFragment;
import com.dorverel.lib_mine.R;
import com.dorverel.lib_mine.myfans.model.FansService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

/** One tab of MyFansListActivity: the fans of the "type" in its "data" argument, a page at a time. */
public class MyFansListFragment extends NewBaseFragment {
    private final FansListAdapter adapter = new FansListAdapter();
    private SmartRefreshLayout refreshLayout;
    private int type;

    @Override
    public int getContentViewId() {
        return R.layout.my_fans_list_fragment;
    }

    @Override
    protected boolean needHeard() {
        return false;
    }

    @Override
    public void initView(View view) {
        try {
            // Invalid JSON or a missing "type" key leaves type at 0, the value MyFansFragment
            // sends for the full list.
            type = new JSONObject(getArguments().getString("data")).getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = view.findViewById(R.id.fansListRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // The page for load-more comes from the adapter's nextPage, not from a counter kept here.
        refreshLayout.setOnLoadMoreListener(layout -> load(adapter.nextPage()));
    }

    @Override
    public void initData() {
        load(1);
    }

    @Override
    public void reFresh() {
        load(1);
    }

    private void load(int page) {
        // Each call builds a fresh loader for its page from the one shared adapter and passes it
        // the refresh layout.
        FansService.getInstance().getFansList(type, page, adapter.loader(page, refreshLayout));
    }
}
