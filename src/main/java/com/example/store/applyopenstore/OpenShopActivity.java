/*
 * Hosts the store-opening screen at route /store/applyopen: initView sets the title bar text and
 * replaces any fragment in open_store_content_view with a new OpenShopFragment, committed
 * asynchronously.
 */
package com.example.store.applyopenstore;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorverel.app.lib_base.view.titlebar_view.TitleBarView;
import com.dorverel.app.lib_common_ui.base.activity.NewBaseActivity;
import com.example.store.R;
import com.example.store.R2;

@Route(path = "/store/applyopen")
public class OpenShopActivity extends NewBaseActivity {

    @BindView(R2.id.title_bar_view)
    TitleBarView titleBarView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_open_shop_again;
    }

    @Override
    protected void initView() {

        titleBarView.setTitleName("我要开店");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.open_store_content_view,new OpenShopFragment())
                .commit();


    }

    /**
     * Empty: the activity itself loads no data.
     */
    @Override
    public void initData() {
    }

}
