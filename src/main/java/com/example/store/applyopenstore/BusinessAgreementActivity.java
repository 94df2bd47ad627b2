/*
 * Shows the merchant agreement. The caller passes a BusinessBean as the "obj" extra, and its title
 * and percent-encoded agreement text are decoded and loaded as HTML into the WebView. The back
 * container and the system back key both finish the activity.
 */
package com.example.store.applyopenstore;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorverel.app.lib_common_ui.base.activity.NewBaseActivity;
import com.example.store.R;
import com.example.store.R2;
import com.example.store.bean.BusinessBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BusinessAgreementActivity extends NewBaseActivity {
    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.webView)
    WebView webView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_business_agreement;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        llBack.setVisibility(View.VISIBLE);
        title.setText("商家入驻协议");

        setAgreementView();
    }

    @OnClick(R2.id.ll_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void setAgreementView() {
        // Precondition: the "obj" extra holds a BusinessBean whose data and agreement text are
        // non-null.
        BusinessBean businessAgreementBean = (BusinessBean) getIntent().getSerializableExtra("obj");

        title.setText(businessAgreementBean.getData().getTitle());
        // Any "%" not followed by two hex digits becomes "%25", so URLDecoder.decode, which throws
        // on malformed escapes, reads it as a literal percent. For example, "50%off%20now" becomes
        // "50%25off%20now" and decodes to "50%off now". Note that decode also turns "+" into a
        // space.
        String detail = businessAgreementBean.getData().getAgreement().replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        try {
            detail = URLDecoder.decode(detail, "utf-8");
            // The img style scales images down to the WebView width. With a null base URL,
            // relative links in the agreement have nothing to resolve against.
            webView.loadDataWithBaseURL(null, "<html><head><style>img{max-width:100% !important;height:auto}</style></head><body>" + detail + "</body></html>", "text/html", "utf-8", null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }
}
