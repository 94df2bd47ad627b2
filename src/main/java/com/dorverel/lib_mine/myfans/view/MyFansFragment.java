/*
 * Loads the user's fan summary from FansService and fills the page. This covers the inviter block,
 * the user's own invite code, the all, exclusive, ordinary and potential counts and, on the first
 * load only, one analysis tab per entry in analysis_tabs. The loaded DataBean is kept in info.
 * myFansOnClick reads it for copying, dialogs, the share text and the fans list, so it waits for
 * info to be set. Saving a WeChat ID goes through a dialog and, once the server accepts it,
 * reloads the whole summary. Each failed request shows the server's error message in a toast.
 */
package com.dorverel.lib_mine.myfans.view;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorverel.app.lib_base.arouter.RouterManger;
import com.dorverel.app.lib_base.util.ScreenTools;
import com.dorverel.app.lib_base.util.ToastUtils;
import com.dorverel.app.lib_base.view.titlebar_view.TitleBarView;
import com.dorverel.app.lib_common_ui.base.fragment.NewBaseFragment;
import com.dorverel.app.lib_common_ui.dialog.CommonDialog;
import com.dorverel.app.lib_common_ui.tablayout.SlidingTabLayout;
import com.dorverel.app.lib_imageLoader.glideImageView.ImageLoaderManager;
import com.dorverel.app.lib_network.OkHttpException;
import com.dorverel.app.lib_network.OnLoadListener;
import com.dorverel.lib_mine.R;
import com.dorverel.lib_mine.myfans.bean.MyFansBean;
import com.dorverel.lib_mine.myfans.model.FansService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;

/** 我的粉丝: the inviter, the own invite code, the fan counts by type and the data analysis tabs. */
public class MyFansFragment extends NewBaseFragment {
    TitleBarView titleBarView;
    NestedScrollView rootNestedScrollView;
    LinearLayout ll_my_fans_setting_wechat;
    TextView my_fans_immediately_setting;
    LinearLayout ll_inviter_info;
    CircleImageView my_inviter_icon;
    TextView my_inviter_name;
    TextView my_inviter_phone;
    TextView tv_invite_code;
    LinearLayout ll_copy_invite_code;
    TextView tv_copy_wechat_num;
    TextView tv_all_fans;
    TextView my_fans_all_fans_num;
    TextView tv_exclusive_fans_text;
    TextView tv_exclusive_fans;
    TextView tv_ordinary_fans_text;
    TextView tv_ordinary_fans;
    TextView tv_potential_fans_text;
    TextView tv_potential_fans;
    ImageView iv_fans_answer;
    LinearLayout ll_my_fans_invite_friends;
    TextView tv_my_fans_invite_friends_text;
    SlidingTabLayout tabLayout;
    ViewPager2 viewPager;

    /**
     * Null until the first successful load; myFansOnClick ignores every click while it is null.
     */
    private MyFansBean.DataBean info;

    @Override
    public int getContentViewId() {
        return R.layout.my_fans_layout;
    }

    @Override
    protected boolean needHeard() {
        return false;
    }

    @Override
    public void initView(View view) {
        titleBarView.setTitleName("我的粉丝");
    }

    @Override
    public void initData() {
        FansService.getInstance().getMyFansInfo(new OnLoadListener<MyFansBean>() {
            @Override
            public void success(MyFansBean myFansBean) {
                setData(myFansBean.getData());
            }

            @Override
            public void fail(Object object) {
                ToastUtils.showCenter(mContext, ((OkHttpException) object).getEmsg());
            }
        });
    }

    @Override
    public void reFresh() {
        // Refresh repeats the load, and setData then keeps the tabs it already built.
        initData();
    }

    private void setData(MyFansBean.DataBean data) {
        info = data;
        // The prompt to set a WeChat ID shows only while wechat is null or empty.
        ll_my_fans_setting_wechat.setVisibility(TextUtils.isEmpty(data.getWechat()) ? View.VISIBLE : View.GONE);
        // With no inviter name the whole inviter block is hidden.
        ll_inviter_info.setVisibility(TextUtils.isEmpty(data.getInviter_name()) ? View.GONE : View.VISIBLE);
        my_inviter_name.setText(data.getInviter_name());
        my_inviter_phone.setText(data.getInviter_phone());
        // Without an avatar url, no image is loaded into the view.
        if (!TextUtils.isEmpty(data.getInviter_avatar())) {
            ImageLoaderManager.getInstance().displayImageForCircleAll(my_inviter_icon, data.getInviter_avatar(), ScreenTools.instance(mContext).dip2px(22));
        }
        tv_invite_code.setText(data.getInvite_code());
        tv_all_fans.setText(data.getAll_fans_name());
        // A numeric count passed straight to setText would be read as a string resource id, so it
        // is turned into text first.
        my_fans_all_fans_num.setText(String.valueOf(data.getAll_fans_num()));
        tv_exclusive_fans_text.setText(data.getExclusive_name());
        tv_exclusive_fans.setText(String.valueOf(data.getExclusive_num()));
        tv_ordinary_fans_text.setText(data.getOrdinary_name());
        tv_ordinary_fans.setText(String.valueOf(data.getOrdinary_num()));
        tv_potential_fans_text.setText(data.getPotential_name());
        tv_potential_fans.setText(String.valueOf(data.getPotential_num()));
        // The same string, formatted with the invite code, is what the share intent in
        // myFansOnClick sends, so the shown and shared text match.
        tv_my_fans_invite_friends_text.setText(getString(R.string.mine_invite_text, data.getInvite_code()));
        // Tabs are built only once. A later refresh keeps the existing pages and titles even if
        // the server's analysis_tabs change.
        if (viewPager.getAdapter() == null) {
            initDataAnalysis(data);
        }
    }

    /** One MyFansDataAnalysisFragment per analysis tab, told its index and the three type names. */
    private void initDataAnalysis(MyFansBean.DataBean data) {
        List<Fragment> fragments = new ArrayList<>();
        // Titles come straight from the server list in its order; an empty list gives a pager with
        // no pages.
        String[] titles = data.getAnalysis_tabs().toArray(new String[0]);
        for (int i = 0; i < titles.length; i++) {
            Bundle arguments = new Bundle();
            // index is the tab's position, 0 for the first title, so each page knows which
            // analysis it shows.
            arguments.putInt("index", i);
            arguments.putString("exclusive_name", data.getExclusive_name());
            arguments.putString("ordinary_name", data.getOrdinary_name());
            arguments.putString("potential_name", data.getPotential_name());
            MyFansDataAnalysisFragment fragment = new MyFansDataAnalysisFragment();
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        // The tab layout is attached only after the pager has its adapter, so it can read the
        // titles.
        viewPager.setAdapter(new SlidingTabLayout.InnerPagerAdapter(this, fragments, titles));
        tabLayout.setViewPager(viewPager);
    }

    public void myFansOnClick(View view) {
        // Each branch below reads info, so clicks that come before the first load are dropped.
        if (info == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.my_fans_immediately_setting) {
            showWechatDialog();
        } else if (id == R.id.ll_copy_invite_code) {
            copy(info.getInvite_code());
        } else if (id == R.id.tv_copy_wechat_num) {
            copy(info.getInviter_wechat());
        } else if (id == R.id.tv_all_fans || id == R.id.my_fans_all_fans_num || id == R.id.my_fans_detail) {
            openFansList(0);
        } else if (id == R.id.ll_exclusive_fans) {
            openFansList(1);
        } else if (id == R.id.ll_ordinary_fans) {
            openFansList(2);
        } else if (id == R.id.ll_potential_fans) {
            openFansList(3);
        } else if (id == R.id.iv_fans_answer) {
            // The dialog shows the server's explain text, can be cancelled, and its button only
            // dismisses it.
            CommonDialog dialog = new CommonDialog(mContext, R.style.dialog, info.getExplain(), (d, confirm) -> d.dismiss());
            dialog.setTitle("粉丝类型说明");
            dialog.setPositiveButton("知道了", "#FF0101");
            dialog.setCancel(true);
            dialog.show();
        } else if (id == R.id.my_fans_invite_friends) {
            // Shares the invite text as plain text through the system chooser.
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, getString(R.string.mine_invite_text, info.getInvite_code()));
            startActivity(Intent.createChooser(send, "邀请好友"));
        }
    }

    /** Opens the fans list on tab type, with the tab labels, as MyFansListActivity reads them. */
    private void openFansList(int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        data.put("all_fans_name", info.getAll_fans_name());
        data.put("exclusive_name", info.getExclusive_name());
        data.put("ordinary_name", info.getOrdinary_name());
        data.put("potential_name", info.getPotential_name());
        // The map goes out as one JSON string, for example with "type" 2 for the ordinary row,
        // along with the four tab labels.
        RouterManger.startActivity(mContext, "/fans/my_fans_list", true, new Gson().toJson(data), "我的粉丝");
    }

    private void showWechatDialog() {
        // The field is built in code, and its text is read when 保存 is pressed, not when the dialog
        // opens.
        EditText input = new EditText(mContext);
        input.setHint("请输入微信号");
        new AlertDialog.Builder(mContext)
                .setTitle("设置微信号")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", (dialog, which) -> saveWechat(input.getText().toString().trim()))
                .show();
    }

    private void saveWechat(String wechat) {
        // The text was already trimmed, so a blank entry stops here with a toast and sends no
        // request.
        if (wechat.isEmpty()) {
            ToastUtils.showCenter(mContext, "请输入微信号");
            return;
        }
        FansService.getInstance().setWechat(wechat, new OnLoadListener<MyFansBean>() {
            @Override
            public void success(MyFansBean myFansBean) {
                ToastUtils.showCenter(mContext, "设置成功");
                // Reloads so that setData checks the WeChat prompt again against the saved value.
                initData();
            }

            @Override
            public void fail(Object object) {
                ToastUtils.showCenter(mContext, ((OkHttpException) object).getEmsg());
            }
        });
    }

    private void copy(String text) {
        // Puts the text on the system clipboard under the label "text"; the success toast shows
        // whatever text was passed.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(mContext, "复制成功");
    }
}
