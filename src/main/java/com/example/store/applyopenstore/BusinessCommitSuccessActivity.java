/*
 * Confirms that an application was submitted. initView sets the title, then asks the store service
 * for the under-review info and shows the returned toast text in the content view. If the request
 * fails, the content stays as the layout defines it. Both back views finish the activity.
 */
package com.example.store.applyopenstore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorverel.app.lib_common_ui.base.activity.NewBaseActivity;
import com.dorverel.app.lib_network.OnLoadListener;
import com.example.store.R;
import com.example.store.R2;
import com.example.store.bean.BusinessBean;
import com.example.store.storemodle.StoreServiceImp;

public class BusinessCommitSuccessActivity extends NewBaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.tv_back)
    TextView tvBack;
    @BindView(R2.id.tv_content)
    TextView tvContent;


    @Override
    public int getContentViewId() {
        return R.layout.activity_business_examine_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        llBack.setVisibility(View.VISIBLE);
        title.setText("我要开店");

        getBusinessExamineIng();
    }

    @OnClick({R2.id.ll_back, R2.id.tv_back})
    public void onClick(View view) {
       // Both bound ids lead to finish, so this check only filters out any other id.
       if (view.getId() == R.id.ll_back || view.getId() == R.id.tv_back){
            finish();
        }
    }

    /** 审核中 */
    private void getBusinessExamineIng() {
        StoreServiceImp.getInstance(this).getBusinessExamineIng(new OnLoadListener<BusinessBean>() {
            @Override
            public void success(BusinessBean businessBean) {
                // Text is set only for code 200 with data. Any other reply leaves the content
                // untouched.
                if (businessBean.getCode() == 200 && businessBean.getData() != null) {
                    tvContent.setText(businessBean.getData().getToast());
                }
            }

            @Override
            public void fail(Object o) {

            }
        });
    }
}
