/*
 * merchantType is the one piece of state here: chooseType writes it and repaints both type
 * buttons, and next reads it when it starts the form screen. initView must run first, since it
 * finds the views that chooseType and next use and wires every click. The agreement is fetched
 * anew on each tap and handed over whole as a serialized extra.
 */
package com.example.store.applyopenstore;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorverel.app.lib_base.util.ToastUtils;
import com.dorverel.app.lib_common_ui.base.fragment.NewBaseFragment;
import com.dorverel.app.lib_network.OkHttpException;
import com.dorverel.app.lib_network.OnLoadListener;
import com.example.store.R;
import com.example.store.bean.BusinessBean;
import com.example.store.storemodle.StoreServiceImp;

/**
 * The open-shop form: personal (1) or company (2), the agreement to read and tick, and next, which
 * opens BusinessFillDataActivity with the chosen merchant type.
 */
public class OpenShopFragment extends NewBaseFragment {
    /**
     * Intent extra key under which next passes the chosen type as an int; the tests read it back
     * with getIntExtra.
     */
    public static final String MERCHANT_TYPE = "merchant_type";

    private TextView tvTypePersonal;
    private TextView tvTypeCompany;
    private CheckBox cbAgreement;
    /**
     * Starts at 1, so personal stays chosen until the user taps company.
     */
    private int merchantType = 1;

    @Override
    public int getContentViewId() {
        return R.layout.open_shop_fragment;
    }

    @Override
    protected boolean needHeard() {
        return false;
    }

    @Override
    public void initView(View view) {
        tvTypePersonal = view.findViewById(R.id.tv_type_personal);
        tvTypeCompany = view.findViewById(R.id.tv_type_company);
        cbAgreement = view.findViewById(R.id.cb_agreement);
        tvTypePersonal.setOnClickListener(v -> chooseType(1));
        tvTypeCompany.setOnClickListener(v -> chooseType(2));
        view.findViewById(R.id.tv_agreement).setOnClickListener(v -> openAgreement());
        view.findViewById(R.id.tv_next).setOnClickListener(v -> next());
        // Applies the starting choice, so the buttons are colored before any tap.
        chooseType(merchantType);
    }

    private void chooseType(int type) {
        merchantType = type;
        // The chosen button gets one color and the other gets the neutral one; a type other than 1
        // or 2 would leave both neutral.
        tvTypePersonal.setBackgroundColor(Color.parseColor(type == 1 ? "#FFE0E0" : "#EEEEEE"));
        tvTypeCompany.setBackgroundColor(Color.parseColor(type == 2 ? "#FFE0E0" : "#EEEEEE"));
    }

    private void openAgreement() {
        StoreServiceImp.getInstance(mContext).getBusinessAgreement(new OnLoadListener<BusinessBean>() {
            @Override
            public void success(BusinessBean businessBean) {
                // The reply bean goes under the key obj, which the agreement screen reads;
                // BusinessBean being Serializable is what lets putExtra carry it.
                startActivity(new Intent(mContext, BusinessAgreementActivity.class).putExtra("obj", businessBean));
            }

            @Override
            public void fail(Object object) {
                ToastUtils.showCenter(mContext, ((OkHttpException) object).getEmsg());
            }
        });
    }

    private void next() {
        // Without the tick, a toast asks the user to read and accept the agreement, and no screen
        // opens.
        if (!cbAgreement.isChecked()) {
            ToastUtils.showCenter(mContext, "请先阅读并同意《商家入驻协议》");
            return;
        }
        startActivity(new Intent(mContext, BusinessFillDataActivity.class).putExtra(MERCHANT_TYPE, merchantType));
    }

    @Override
    public void initData() {
    }

    @Override
    public void reFresh() {
    }
}
