/*
 * Sends the store application's requests through RequestHelper. Each method names one relative
 * path, the bean class the reply is parsed into, and the listener that receives it. There is one
 * shared instance, created when the class loads. Status, agreement, review, detail and category
 * requests are GETs with no parameters; cancel and apply are POSTs, and upload sends raw bytes. In
 * the tests, a server that cannot be reached is reported through fail with code -1.
 */
package com.example.store.storemodle;

import android.content.Context;

import com.dorverel.app.lib_network.OnLoadListener;
import com.dorverel.app.lib_network.RequestHelper;
import com.example.store.bean.BusinessBean;
import com.example.store.bean.BusinessDetailBean;
import com.example.store.bean.StoreClassifyBean;
import com.example.store.bean.UploadBean;

import java.util.Collections;
import java.util.Map;

/** The store application's requests, one method per endpoint. */
public class StoreServiceImp {
    private static final StoreServiceImp INSTANCE = new StoreServiceImp();

    public static StoreServiceImp getInstance(Context context) {
        return INSTANCE;
    }

    /** 入驻状态 apply_type: 0 未申请, 1 审核中, 2 已通过, 3 审核失败 */
    public void getUserBusinessState(OnLoadListener<BusinessBean> listener) {
        RequestHelper.get("store/apply_state", Collections.emptyMap(), BusinessBean.class, listener);
    }

    /**
     * The reply's data holds the agreement's title and body, which OpenShopFragment passes on
     * whole.
     */
    public void getBusinessAgreement(OnLoadListener<BusinessBean> listener) {
        RequestHelper.get("store/agreement", Collections.emptyMap(), BusinessBean.class, listener);
    }

    public void getBusinessExamineIng(OnLoadListener<BusinessBean> listener) {
        RequestHelper.get("store/examine_ing", Collections.emptyMap(), BusinessBean.class, listener);
    }

    public void getBusinessExamineFail(OnLoadListener<BusinessBean> listener) {
        RequestHelper.get("store/examine_fail", Collections.emptyMap(), BusinessBean.class, listener);
    }

    /** A completed withdrawal is answered with code 201, so it arrives through fail. */
    public void getBusinessCancel(OnLoadListener<BusinessBean> listener) {
        RequestHelper.post("store/cancel", Collections.emptyMap(), BusinessBean.class, listener);
    }

    public void getBusiness(OnLoadListener<BusinessDetailBean> listener) {
        RequestHelper.get("store/detail", Collections.emptyMap(), BusinessDetailBean.class, listener);
    }

    public void getStoreClassify(OnLoadListener<StoreClassifyBean> listener) {
        RequestHelper.get("store/classify", Collections.emptyMap(), StoreClassifyBean.class, listener);
    }

    public void uploadImage(byte[] image, OnLoadListener<UploadBean> listener) {
        RequestHelper.upload("store/upload", image, UploadBean.class, listener);
    }

    /**
     * The tests send merchant_type, merchant_name, license, id_front, id_back, phone, email and
     * classify_id; success moves the status to 1.
     */
    public void commitApply(Map<String, String> fields, OnLoadListener<BusinessBean> listener) {
        RequestHelper.post("store/apply", fields, BusinessBean.class, listener);
    }
}
