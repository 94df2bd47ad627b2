/*
 * Shows why a shop application was refused and lets the user call support or apply again. initData
 * shows a progress dialog and loads the refusal details from the store service. It keeps the
 * returned data for the support call and renders the percent-encoded refusal text as HTML in the
 * WebView. The contact button opens a confirm dialog that dials the service number. The retry
 * button starts OpenShopActivity and finishes the host unless it is the main activity.
 */
package com.example.store.applyopenstore;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorverel.app.lib_base.util.ToastUtils;
import com.dorverel.app.lib_common_ui.base.fragment.NewBaseFragment;
import com.dorverel.app.lib_common_ui.dialog.CommonDialog;
import com.dorverel.app.lib_network.OnLoadListener;
import com.example.store.R;
import com.example.store.R2;
import com.example.store.bean.BusinessBean;
import com.example.store.storemodle.StoreServiceImp;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BusinessExamineFailFragment extends NewBaseFragment {
    @BindView(R2.id.webview)
    WebView webview;
    @BindView(R2.id.tv_contact_customer_service)
    TextView tvContactCustomerService;
    @BindView(R2.id.tv_again_examine)
    TextView tvAgainExamine;

    /**
     * Filled only when the refusal load returns code 200 with data. callPhone takes the service
     * number from it.
     */
    private BusinessBean.DataBean businessDataBean;

    public BusinessExamineFailFragment() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_business_examine_fail;
    }

    @Override
    public void reFresh() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        showDialog();
        StoreServiceImp.getInstance(getContext()).getBusinessExamineFail(new OnLoadListener<BusinessBean>() {
            @Override
            public void success(BusinessBean businessBean) {
                // Both callbacks hide the progress dialog before doing anything else.
                dissDialog();
                if (businessBean.getCode() == 200 && businessBean.getData() != null) {
                    businessDataBean = businessBean.getData();
                    // Lone "%" signs become "%25" so that decode does not throw. For example,
                    // "100% done" becomes "100%25 done", which decodes back to "100% done".
                    String detail = businessBean.getData().getRefuse_info().replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    try {
                        detail = URLDecoder.decode(detail, "utf-8");
                        webview.loadDataWithBaseURL(null, "<html><head><style>img{max-width:100% !important;height:auto}</style></head><body>" + detail + "</body></html>", "text/html", "utf-8", null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void fail(Object o) {
                dissDialog();
            }
        });
    }

    @OnClick({R2.id.tv_contact_customer_service, R2.id.tv_again_examine})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_contact_customer_service) {
            callPhone();
        } else if (view.getId() == R.id.tv_again_examine) {
            // The form opens as its own activity. Unless the host is the main activity, the host
            // is closed, so back does not return to this refusal screen.
            startActivity(new Intent(getContext(), OpenShopActivity.class));
            if (!isMainActivity()){
                getActivity().finish();
            }
        }
    }

    @Override
    protected boolean needHeard() {
        return false;
    }

    public void callPhone() {
        // Until the load succeeds there is no number, so a tap does nothing.
        if (businessDataBean == null) {
            return;
        }
        // The dialog's message text is the service number itself.
        CommonDialog dialog = new CommonDialog(getContext(), R.style.dialog, businessDataBean.getService_tel(), new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirm dials. ACTION_DIAL opens the dialer with the number filled in and
                // leaves placing the call to the user. A negative choice does nothing here.
                if (confirm) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + businessDataBean.getService_tel()));
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        dialog.setNegativeButton("取消", "#343434").setTitle("");
        dialog.setPositiveButton("呼叫", "#FF0101");
        dialog.setCancel(true);
        dialog.show();
    }

    /** 撤销成功后的结果 */
    private void getBusinessCancel() {
        showDialog();
        StoreServiceImp.getInstance(getContext()).getBusinessCancel(new OnLoadListener<BusinessBean>() {
            @Override
            public void success(BusinessBean businessBean) {
                dissDialog();
                // On code 200 with data, a toast is shown and the host is finished unless it is
                // the main activity. Other replies only hide the progress dialog.
                if (businessBean.getCode() == 200 && businessBean.getData() != null) {
                    ToastUtils.show(getContext(), "撤销成功");
                    if (!isMainActivity()){
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void fail(Object o) {
                dissDialog();
            }
        });
    }
}
