/*
 * Collects a merchant application and sends it through StoreServiceImp. Merchant type 2 adds a
 * business-licence row and relabels the ID card as the legal person's. Each image row opens a
 * content picker; the picked image is read into memory and uploaded, and the returned url is
 * stored in images under that row's id. commit later checks and sends those urls. The store class
 * is picked in a dialog from a server list. A successful commit opens
 * BusinessCommitSuccessActivity and finishes this screen.
 */
package com.example.store.applyopenstore;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dorverel.app.lib_base.util.ScreenTools;
import com.dorverel.app.lib_base.util.ToastUtils;
import com.dorverel.app.lib_base.view.titlebar_view.TitleBarView;
import com.dorverel.app.lib_common_ui.base.activity.NewBaseActivity;
import com.dorverel.app.lib_common_ui.dialog.CommonDialog;
import com.dorverel.app.lib_imageLoader.glideImageView.ImageLoaderManager;
import com.dorverel.app.lib_network.OkHttpException;
import com.dorverel.app.lib_network.OnLoadListener;
import com.example.store.R;
import com.example.store.bean.BusinessBean;
import com.example.store.bean.StoreClassifyBean;
import com.example.store.bean.UploadBean;
import com.example.store.storemodle.StoreServiceImp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The application form: shop name, the license (company only) and both sides of the ID card,
 * phone, e-mail and store class. Commit sends it only when every field is there; a missing one
 * shows its error instead.
 */
public class BusinessFillDataActivity extends NewBaseActivity {
    /**
     * Offered in a picker and added to the end of the typed e-mail at commit time.
     */
    private static final String[] EMAIL_SUFFIXES = {"@qq.com", "@163.com", "@126.com", "@gmail.com"};

    EditText edShopName;
    TextView tvShopNameError;
    TextView tvShopNameRules;
    TextView tvBusinessTitle;
    ImageView ivBusinessCard;
    LinearLayout llBusinessCard;
    LinearLayout llLLBusinessCard;
    TextView tvIdCardType;
    ImageView ivCardJust;
    LinearLayout llCardJust;
    ImageView ivCardBack;
    LinearLayout llCardBack;
    EditText edUserPhone;
    TextView tvCommit;
    RelativeLayout rlBusinessCard;
    RelativeLayout rlCardJust;
    RelativeLayout rlCardBack;
    LinearLayout main_view;
    EditText ed_user_email;
    LinearLayout suffix_layout;
    TextView suffix;
    ImageView suffix_row;
    TitleBarView title_bar_view;
    LinearLayout storeClassifyLine;
    TextView storeClassifyRate;
    TextView choseClassifyText;
    TextView edUserEmailTip;
    NestedScrollView scrollView;

    /**
     * 1 when the intent has no MERCHANT_TYPE extra; only 2 changes the form.
     */
    private int merchantType;
    /** Uploaded image urls by the id of the row they were picked from. */
    private final Map<Integer, String> images = new HashMap<>();
    /**
     * Id of the last tapped image row; onActivityResult reads it to decide where the url and the
     * picture go.
     */
    private int pickingRow;
    /**
     * Null until a class is picked; commit refuses to send without it.
     */
    private StoreClassifyBean.DataBean storeClassify;

    @Override
    public int getContentViewId() {
        return R.layout.activity_business_fill_data;
    }

    @Override
    protected void initView() {
        title_bar_view.setTitleName("填写资料");
        merchantType = getIntent().getIntExtra(OpenShopFragment.MERCHANT_TYPE, 1);
        // The licence row is hidden for every type except 2.
        llLLBusinessCard.setVisibility(merchantType == 2 ? View.VISIBLE : View.GONE);
        tvIdCardType.setText(merchantType == 2 ? "法人身份证" : "身份证");
    }

    @Override
    public void initData() {
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_shop_name_rules) {
            CommonDialog dialog = new CommonDialog(this, R.style.dialog, getString(R.string.store_shop_name_rules), (d, confirm) -> d.dismiss());
            dialog.setTitle("命名规则");
            dialog.setPositiveButton("知道了", "#FF0101");
            dialog.show();
        } else if (id == R.id.rl_business_card || id == R.id.rl_card_just || id == R.id.rl_card_back) {
            // All three rows use request code 1, so the row is told apart by pickingRow, not by
            // the code.
            pickingRow = id;
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        } else if (id == R.id.suffix_layout) {
            // Picking an item replaces the suffix shown next to the e-mail field.
            new AlertDialog.Builder(this).setItems(EMAIL_SUFFIXES, (d, which) -> suffix.setText(EMAIL_SUFFIXES[which])).show();
        } else if (id == R.id.store_classify_line) {
            chooseStoreClassify();
        } else if (id == R.id.tv_commit) {
            commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data or no URI, returns without uploading.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Copied into a final local, so a tap on another row while the upload runs can't send this
        // url to the wrong row.
        final int row = pickingRow;
        try {
            StoreServiceImp.getInstance(this).uploadImage(read(data.getData()), new OnLoadListener<UploadBean>() {
                @Override
                public void success(UploadBean uploadBean) {
                    String url = uploadBean.getData().getUrl();
                    images.put(row, url);
                    // Any row other than the licence and the ID front is treated as the ID back.
                    ImageView image = row == R.id.rl_business_card ? ivBusinessCard : row == R.id.rl_card_just ? ivCardJust : ivCardBack;
                    LinearLayout hint = row == R.id.rl_business_card ? llBusinessCard : row == R.id.rl_card_just ? llCardJust : llCardBack;
                    // The placeholder hint is hidden and the picture, loaded from the returned
                    // url, takes its place.
                    hint.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance().displayImageForCircleAll(image, url, ScreenTools.instance(mContext).dip2px(4));
                }

                @Override
                public void fail(Object object) {
                    ToastUtils.showCenter(mContext, ((OkHttpException) object).getEmsg());
                }
            });
        } catch (IOException e) {
            // A URI that can't be opened or read shows a toast and nothing is uploaded.
            ToastUtils.showCenter(this, "图片读取失败");
        }
    }

    private byte[] read(Uri uri) throws IOException {
        // Reads the whole content into memory 8 KB at a time; try-with-resources closes the stream
        // even when a read fails.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private void chooseStoreClassify() {
        StoreServiceImp.getInstance(this).getStoreClassify(new OnLoadListener<StoreClassifyBean>() {
            @Override
            public void success(StoreClassifyBean bean) {
                // The names keep the server's order, so the dialog's which index points straight
                // back into bean.getData().
                String[] names = new String[bean.getData().size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = bean.getData().get(i).getName();
                }
                new AlertDialog.Builder(mContext).setItems(names, (d, which) -> {
                    storeClassify = bean.getData().get(which);
                    choseClassifyText.setText(storeClassify.getName());
                    // The rate is shown as sent, so 0.6 becomes "费率 0.6%".
                    storeClassifyRate.setText("费率 " + storeClassify.getRate() + "%");
                }).show();
            }

            @Override
            public void fail(Object object) {
                ToastUtils.showCenter(mContext, ((OkHttpException) object).getEmsg());
            }
        });
    }

    private void commit() {
        String name = edShopName.getText().toString().trim();
        String phone = edUserPhone.getText().toString().trim();
        String email = ed_user_email.getText().toString().trim();
        // Both error labels are set on every commit, before the checks, so each hides again once
        // its field is filled.
        tvShopNameError.setVisibility(name.isEmpty() ? View.VISIBLE : View.GONE);
        edUserEmailTip.setVisibility(email.isEmpty() ? View.VISIBLE : View.GONE);
        // The first missing item in this order wins and only its toast shows. For example, with a
        // name and both ID images but no phone, the user is asked for the phone. The licence is
        // checked only for type 2.
        String missing = name.isEmpty() ? "请输入店铺名称"
                : merchantType == 2 && !images.containsKey(R.id.rl_business_card) ? "请上传营业执照"
                : !images.containsKey(R.id.rl_card_just) ? "请上传身份证正面"
                : !images.containsKey(R.id.rl_card_back) ? "请上传身份证反面"
                : phone.isEmpty() ? "请输入联系电话"
                : email.isEmpty() ? "请输入邮箱"
                : storeClassify == null ? "请选择店铺分类" : null;
        if (missing != null) {
            ToastUtils.showCenter(this, missing);
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("merchant_type", String.valueOf(merchantType));
        fields.put("merchant_name", name);
        if (merchantType == 2) {
            // Only type 2 sends a licence url.
            fields.put("license", images.get(R.id.rl_business_card));
        }
        fields.put("id_front", images.get(R.id.rl_card_just));
        fields.put("id_back", images.get(R.id.rl_card_back));
        fields.put("phone", phone);
        fields.put("email", email + suffix.getText());
        // storeClassify was checked above, so it is non-null here.
        fields.put("classify_id", String.valueOf(storeClassify.getId()));
        StoreServiceImp.getInstance(this).commitApply(fields, new OnLoadListener<BusinessBean>() {
            @Override
            public void success(BusinessBean businessBean) {
                // The form closes only on success; after a failure the entered data stays for
                // another try.
                startActivity(new Intent(mContext, BusinessCommitSuccessActivity.class));
                finish();
            }

            @Override
            public void fail(Object object) {
                ToastUtils.showCenter(mContext, ((OkHttpException) object).getEmsg());
            }
        });
    }
}
