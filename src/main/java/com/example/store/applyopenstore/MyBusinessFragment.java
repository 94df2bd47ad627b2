/*
 * Shows the merchant's store summary returned by getBusiness: initView gives the item panel a
 * rounded white background, initData fetches the details and fills in name, logo, type, status,
 * address and notice text. A tap on the address copies it, and a tap on the item panel opens the
 * store page. shop_url is written by the fetch callback and read by onClick, so copying does
 * nothing until a successful response with a non-empty URL has arrived.
 */
package com.example.store.applyopenstore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorverel.app.lib_base.arouter.RouterManger;
import com.dorverel.app.lib_base.util.ScreenTools;
import com.dorverel.app.lib_base.util.ToastUtils;
import com.dorverel.app.lib_common_ui.base.fragment.NewBaseFragment;
import com.dorverel.app.lib_common_ui.utils.CreateDrawabeUtils;
import com.dorverel.app.lib_imageLoader.glideImageView.ImageLoaderManager;
import com.dorverel.app.lib_network.OnLoadListener;
import com.example.store.R;
import com.example.store.R2;
import com.example.store.bean.BusinessDetailBean;
import com.example.store.storemodle.StoreServiceImp;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MyBusinessFragment extends NewBaseFragment {
    @BindView(R2.id.ll_business_name)
    LinearLayout llBusinessName;
    @BindView(R2.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R2.id.tv_business_state)
    TextView tvBusinessState;
    @BindView(R2.id.tv_business_examine_state)
    TextView tvBusinessExamineState;
    @BindView(R2.id.iv_business_type)
    ImageView ivBusinessType;
    @BindView(R2.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R2.id.tv_business_address)
    TextView tvBusinessAddress;
    @BindView(R2.id.iv_business_avatar)
    ImageView ivBusinessAvatar;
    @BindView(R2.id.shop_items_layout)
    LinearLayout shop_items_layout;

    private String shop_url;
    @BindView(R2.id.success_text)
    TextView success_text;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_businesss;
    }

    @Override
    public void initView(View view) {

        // Eight equal radius values are passed, so each corner gets the same 4 dp converted to
        // pixels, and both gradient colours are white, giving a plain white fill.
        int raius = ScreenTools.instance(getContext()).dip2px(4);
        int color = Color.parseColor("#ffffff");

        shop_items_layout.setBackground(CreateDrawabeUtils.CreateGradientDrawable(new int[]{color, color}, new float[]{raius, raius, raius, raius, raius, raius, raius, raius}));
    }

    @Override
    public void initData() {
        // The progress dialog is dismissed in both success and fail, so either outcome closes it;
        // a response whose code is not 200, or whose data is null, leaves the views as laid out.
        showDialog();
        StoreServiceImp.getInstance(getContext()).getBusiness(new OnLoadListener<BusinessDetailBean>() {
            @Override
            public void success(BusinessDetailBean businessDetailBean) {
                dissDialog();
                if (businessDetailBean.getCode() == 200) {
                    if (businessDetailBean.getData() != null) {
                        BusinessDetailBean.DataBean businessBean = businessDetailBean.getData();
                        tvBusinessName.setText(businessBean.getMerchant_name());

                        if (null != businessBean.getLogo() && !businessBean.getLogo().equals("")) {
                            ImageLoaderManager.getInstance().displayImageForCircleAll(ivBusinessAvatar, businessBean.getLogo(), ScreenTools.instance(mContext).dip2px(22));
                        }
                        // merchant_type 1 selects the personal label and people icon; any other
                        // value, such as 0, selects the enterprise label and company icon.
                        tvBusinessType.setText(businessBean.getMerchant_type() == 1 ? "个人" : "企业");
                        ivBusinessType.setImageResource(businessBean.getMerchant_type() == 1 ? R.drawable.business_people_icon : R.drawable.business_company_icon);

                        // Three states: a status other than 1 shows the disabled label on red
                        // whatever p_status is; with status 1, p_status 1 shows open on green and
                        // any other value, e.g. p_status 0, shows closed on grey.
                        tvBusinessState.setText(businessBean.getStatus() == 1 ? (businessBean.getP_status() == 1 ? "营业中" : "已打烊") : "被禁用");
                        tvBusinessState.setBackgroundResource(businessBean.getStatus() == 1 ? (businessBean.getP_status() == 1 ? R.drawable.business_state_green_bg : R.drawable.business_state_hui_bg) : R.drawable.business_state_red_bg);
                        shop_url = businessBean.getShop_url();
                        tvBusinessAddress.setText("店铺地址：" + businessBean.getShop_url());

                        // The notice keeps its layout text unless the response carries a non-empty
                        // toast.
                        if(!TextUtils.isEmpty(businessBean.getToast())){
                            success_text.setText(businessBean.getToast());
                        }

                        // This handler is attached only after data arrives; it sends the business
                        // id as the JSON object {"smid": id} through the router to /store/main.
                        shop_items_layout.setOnClickListener(v->{
                            Map map = new HashMap();
                            map.put("smid",businessBean.getId());

                            RouterManger.startActivity(mContext, "/store/main", true,new Gson().toJson(map), "店铺");
                        });
                    }
                }
            }

            @Override
            public void fail(Object error) {
                dissDialog();
            }
        });
    }


    /**
     * Empty: calling reFresh reloads nothing; only initData fetches.
     */
    @Override
    public void reFresh() {

    }

    /**
     * Only the address view is routed here; an empty or not yet loaded shop_url makes the tap do
     * nothing.
     */
    @OnClick(R2.id.tv_business_address)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_business_address) {
            if (!TextUtils.isEmpty(shop_url))
                copy(shop_url);
        }
    }

    //复制到剪切板
    private void copy(String copy) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        // Stores the address as a plain-text clip labelled "text", replacing the current clipboard
        // content, then confirms with a centred toast.
        ClipData textCd = ClipData.newPlainText("text", copy);
        cmb.setPrimaryClip(textCd);
        ToastUtils.showCenter(getContext(), "复制成功");
    }
    @Override
    protected boolean needHeard() {
        return false;
    }
}
