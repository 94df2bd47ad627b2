/*
 * Shows a shop application that is under review. initData loads the review info behind a progress
 * dialog, shows its toast text and keeps the data for the support call. The contact button offers
 * to dial the service number. The cancel button asks for confirmation and then sends a
 * cancellation request. The host is finished (unless it is the main activity) only when that
 * request's failure callback carries error code 201.
 */
package com.example.store.applyopenstore;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorverel.app.lib_base.util.ToastUtils;
import com.dorverel.app.lib_common_ui.base.fragment.NewBaseFragment;
import com.dorverel.app.lib_common_ui.dialog.CommonDialog;
import com.dorverel.app.lib_network.OkHttpException;
import com.dorverel.app.lib_network.OnLoadListener;
import com.example.store.R;
import com.example.store.R2;
import com.example.store.bean.BusinessBean;
import com.example.store.storemodle.StoreServiceImp;

/** 审核中 */
public class BusinessExamineIngFragment extends NewBaseFragment {
    @BindView(R2.id.tv_cancel_examine)
    TextView tvCancelExamine;
    @BindView(R2.id.tv_contact_customer_service)
    TextView tvContactCustomerService;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    /**
     * Set when the status load returns code 200 with data. callPhone reads the service number from it.
     */
    private BusinessBean.DataBean businessDataBean;

    public BusinessExamineIngFragment() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_business_examine_ing;
    }

    @Override
    public void reFresh() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected boolean needHeard() {
        return false;
    }

    @Override
    public void initData() {
        // The progress dialog is shown before the request, and each callback hides it first.
        showDialog();
        StoreServiceImp.getInstance(getContext()).getBusinessExamineIng(new OnLoadListener<BusinessBean>() {
            @Override
            public void success(BusinessBean businessBean) {
                dissDialog();
                // Anything other than code 200 with data leaves businessDataBean null, so the
                // contact button then does nothing.
                if (businessBean.getCode() == 200 && businessBean.getData() != null){
                    businessDataBean = businessBean.getData();
                    tvContent.setText(businessBean.getData().getToast());
                }
            }

            @Override
            public void fail(Object o) {
                dissDialog();
            }
        });
    }

    @OnClick({R2.id.tv_contact_customer_service, R2.id.tv_cancel_examine})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_contact_customer_service){
            callPhone();
        }else if (view.getId() == R.id.tv_cancel_examine){
            showCustomDialog();
        }
    }

    private void showCustomDialog() {
        // Cancellation is sent only after the user confirms here. A negative choice sends nothing.
        CommonDialog dialog = new CommonDialog(getContext(), R.style.dialog, "确认要撤销本次开店申请吗？",
                new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // The confirm dialog is dismissed before getBusinessCancel shows its
                            // own progress dialog.
                            dialog.dismiss();
                            getBusinessCancel();
                        }
                    }
                });

        dialog.setNegativeButton("取消","#333333").setTitle("");
        dialog.setPositiveButton("确定","#FF0000");
        dialog.setCancel(true);
        dialog.show();
    }

    public void callPhone() {
        // Until the review info has loaded there is no number, so a tap does nothing.
        if (businessDataBean == null) {
            return;
        }
        CommonDialog dialog = new CommonDialog(getContext(), R.style.dialog, businessDataBean.getService_tel(), new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // ACTION_DIAL only fills in the dialer, and the user still places the call.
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
                // The success path only hides the progress dialog, and the screen stays as it is.
                dissDialog();
            }

            @Override
            public void fail(Object o) {
                dissDialog();
                // A cancellation is taken as done through the failure path. When the error code is
                // 201, a toast is shown and the host is finished unless it is the main activity.
                // Other codes only hide the progress dialog.
                if (((OkHttpException)o).getEcode() == 201){
                    ToastUtils.show(getContext(), "撤销成功");
                    if (!isMainActivity()){
                        getActivity().finish();
                    }
                }
            }
        });
    }
}
