/*
 * Decides which step of the shop application to show. initView sets the bar title, then either
 * asks the store service for the user's application state or, for a logged-out user, starts login
 * and closes the host unless it is the main activity. The state reply picks one of four child
 * fragments and a matching bar title and swaps that fragment into the content container. A failed
 * request falls back to the open-shop form.
 */
package com.example.store.applyopenstore;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorverel.app.lib_base.ft_login.service.impl.LoginImpl;
import com.dorverel.app.lib_common_ui.base.fragment.NewBaseFragment;
import com.dorverel.app.lib_network.OnLoadListener;
import com.example.store.R;
import com.example.store.bean.BusinessBean;
import com.example.store.storemodle.StoreServiceImp;

@Route(path = "/store/businesscenter_fragment")
public class BusinessAFragment extends NewBaseFragment {

    public BusinessAFragment() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_business;
    }

    @Override
    public void reFresh() {

    }

    @Override
    public void initView(View v) {
        barTitle.setTitleName("我要开店");

        if (LoginImpl.getInstance().hasLogin()){
            getBusinessStates();
        }else {
            // Login is only started here and the state is not requested afterwards; in the main
            // activity the fragment stays with an empty container.
            LoginImpl.getInstance().login(getContext());
            if (!isMainActivity()){
                getActivity().finish();
            }
        }
    }

    /** 查询用户的入住状态 0未申请 1审核中 2已申请（已同意） 3审核失败*/
    private void getBusinessStates() {
        // Opened before the request and committed in whichever callback runs. With a code other
        // than 200, null data or an apply_type outside "0" to "3", the commit carries no replace
        // and the container stays empty.
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        StoreServiceImp.getInstance(getContext()).getUserBusinessState(new OnLoadListener<BusinessBean>() {
            @Override
            public void success(BusinessBean businessBean) {
                if (businessBean.getCode() == 200 && businessBean.getData() != null){
                    if (businessBean.getData().getApply_type().equals("0")){
                        barTitle.setTitleName("我要开店");
                        transaction.replace(R.id.content_fragment_layout,new OpenShopFragment());
                    }else if (businessBean.getData().getApply_type().equals("1")){
                        barTitle.setTitleName("我要开店");
                        transaction.replace(R.id.content_fragment_layout,new BusinessExamineIngFragment());
                    }else if (businessBean.getData().getApply_type().equals("2")){
                        barTitle.setTitleName("我的店铺");
                        transaction.replace(R.id.content_fragment_layout,new MyBusinessFragment());
                    }else if (businessBean.getData().getApply_type().equals("3")){
                        barTitle.setTitleName("我要开店");
                        transaction.replace(R.id.content_fragment_layout,new BusinessExamineFailFragment());
                    }
                }
                // Unlike commit, commitAllowingStateLoss does not throw if the reply arrives after
                // the host has saved its state, though the swap may then be lost on restore.
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void fail(Object o) {
                barTitle.setTitleName("我要开店");
                transaction.replace(R.id.content_fragment_layout,new OpenShopFragment());
                transaction.commitAllowingStateLoss();
            }
        });

    }

    @Override
    public void initData() {

    }
}
