/*
 * Keeps the rows in a list it owns, along with the number of the last page loaded. A caller asks
 * for page 1 or nextPage() and passes loader(page, layout) as the request's listener. On success
 * the listener updates the rows, the page and the layout's state; on failure it stops the layout's
 * spinners and shows the message. clear() resets the rows and the page before a new query.
 */
package com.dorverel.lib_mine.myfans.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorverel.app.lib_base.util.ToastUtils;
import com.dorverel.app.lib_network.OkHttpException;
import com.dorverel.app.lib_network.OnLoadListener;
import com.dorverel.lib_mine.R;
import com.dorverel.lib_mine.myfans.bean.MyFansListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/** Rows of fans, filled a page (PAGE_SIZE rows) at a time; shared by the fans list and search. */
public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.Holder> {
    static final int PAGE_SIZE = 10;
    private final List<MyFansListBean.DataBean> fans = new ArrayList<>();
    private int page;

    /** The next page to ask for when loading more. */
    int nextPage() {
        // Before anything loads, page is 0, so the first call returns 1.
        return page + 1;
    }

    void clear() {
        // Going back to 0 makes the next nextPage() return 1, and page 1 replaces the rows.
        page = 0;
        fans.clear();
        notifyDataSetChanged();
    }

    /**
     * Puts the reply for page in place (page 1 replaces the rows, a later page adds to them) and
     * ends the layout's refresh or load; a page shorter than PAGE_SIZE ends loading more.
     */
    OnLoadListener<MyFansListBean> loader(int page, SmartRefreshLayout refreshLayout) {
        return new OnLoadListener<MyFansListBean>() {
            @Override
            public void success(MyFansListBean bean) {
                // Clearing first on page 1 stops a pull-to-refresh from adding the same rows
                // twice.
                if (page == 1) {
                    fans.clear();
                }
                // Only a successful reply moves page forward, so a failed load-more asks for the
                // same number again.
                FansListAdapter.this.page = page;
                fans.addAll(bean.getData());
                notifyDataSetChanged();
                refreshLayout.finishRefresh();
                // With PAGE_SIZE 10, a reply of 7 rows is the last page. Exactly 10 rows keeps
                // loading on, so when the total is a multiple of 10, loading ends only after one
                // more, empty page.
                if (bean.getData().size() < PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    // Turns loading more back on after an earlier short reply turned it off.
                    refreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void fail(Object object) {
                // Both are ended, because the listener cannot tell whether a refresh or a
                // load-more started the request; false marks them as failed.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // Casts without a check, relying on RequestHelper posting an OkHttpException for
                // each failure.
                ToastUtils.showCenter(refreshLayout.getContext(), ((OkHttpException) object).getEmsg());
            }
        };
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_fans_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MyFansListBean.DataBean fan = fans.get(position);
        holder.name.setText(fan.getNickname());
        holder.phone.setText(fan.getPhone());
        holder.time.setText(fan.getJoin_date());
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;
        final TextView time;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.fans_item_name);
            phone = itemView.findViewById(R.id.fans_item_phone);
            time = itemView.findViewById(R.id.fans_item_time);
        }
    }
}
