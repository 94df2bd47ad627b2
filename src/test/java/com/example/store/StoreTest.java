/*
 * Walks the store application end to end against the test backend. It covers which screen the
 * business center shows for each status, the open-shop choice, the form and its checks, the
 * success page, the in-review and refused screens, and the running shop. Server state is set
 * directly with form POSTs through call: store/apply to apply and admin/review to decide. That
 * lets each test reach a status without going through the app. Every test starts signed in, and
 * screens are opened fresh so they ask the server again.
 */
package com.example.store;

import static com.dorverel.app.TestApp.await;
import static com.dorverel.app.TestApp.call;
import static com.dorverel.app.TestApp.click;
import static com.dorverel.app.TestApp.clickText;
import static com.dorverel.app.TestApp.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorverel.app.TestApp;
import com.dorverel.app.lib_base.ft_login.service.impl.LoginImpl;
import com.example.store.applyopenstore.BusinessActivity;
import com.example.store.applyopenstore.BusinessAgreementActivity;
import com.example.store.applyopenstore.BusinessCommitSuccessActivity;
import com.example.store.applyopenstore.BusinessExamineFailFragment;
import com.example.store.applyopenstore.BusinessExamineIngFragment;
import com.example.store.applyopenstore.BusinessFillDataActivity;
import com.example.store.applyopenstore.MyBusinessFragment;
import com.example.store.applyopenstore.OpenShopActivity;
import com.example.store.applyopenstore.OpenShopFragment;
import com.example.store.bean.BusinessBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * A complete company application, type 2 with a license; the personal test swaps in
     * merchant_type=1.
     */
    private static final String APPLICATION = "merchant_type=2&merchant_name=Shop&license=l&id_front=f&id_back=b&phone=1&email=e&classify_id=1";

    @Before
    public void signIn() {
        LoginImpl.getInstance().login(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Opens the business center as a screen above the main one and waits for its child screen. */
    private static Fragment businessCenter(Class<? extends Fragment> expected) {
        // A new activity on each call, so the status is requested again and the chosen screen
        // reflects the server's current state.
        ActivityController<BusinessActivity> controller = Robolectric.buildActivity(BusinessActivity.class);
        shadowOf(controller.get()).setIsTaskRoot(false);
        FragmentActivity activity = controller.setup().get();
        // A one-element array because the lambda cannot assign a local; it keeps the last fragment
        // seen so the match can be returned.
        Fragment[] child = new Fragment[1];
        await(() -> expected.isInstance(child[0] = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.content_fragment_layout)));
        return child[0];
    }

    private static String webViewData(WebView webView) {
        // Reads the markup most recently passed to loadDataWithBaseURL on this web view.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void stateOfTheApplicationPicksTheScreen() throws Exception {
        // No application yet, so the open-shop form.
        businessCenter(OpenShopFragment.class);
        call("store/apply", APPLICATION);
        // An application now awaits review.
        businessCenter(BusinessExamineIngFragment.class);
        call("admin/review", "result=3&refuse_info=x");
        // result=3 refuses it, with a reason.
        businessCenter(BusinessExamineFailFragment.class);
        // Cancelling clears the refused application, so a new one can be sent and approved with
        // result=2.
        call("store/cancel", "");
        call("store/apply", APPLICATION);
        call("admin/review", "result=2");
        businessCenter(MyBusinessFragment.class);
        // A failed status request also falls back to the open-shop form.
        TestApp.server.stop();
        businessCenter(OpenShopFragment.class);
    }

    @Test
    public void stateArrivingAfterTheScreenStoppedStillPicksIt() {
        // The activity is stopped before the status reply lands; the open-shop form must still be
        // placed once it does.
        FragmentActivity activity = Robolectric.buildActivity(BusinessActivity.class).create().start().stop().get();
        FragmentManager children = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        await(() -> children.findFragmentById(R.id.content_fragment_layout) instanceof OpenShopFragment);
    }

    @Test
    public void callingServiceBeforeTheStatusLoadsDoesNothing() {
        FragmentActivity activity = Robolectric.setupActivity(BusinessActivity.class);
        // Each screen is added straight into the content view with no status loaded; the contact
        // tap must not throw, which is all this test checks.
        for (Fragment fragment : new Fragment[]{new BusinessExamineIngFragment(), new BusinessExamineFailFragment()}) {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            click(fragment.getView().findViewById(R.id.tv_contact_customer_service));
        }
    }

    @Test
    public void agreementShowsTitleAndDecodedBody() {
        // Gson's lenient parsing accepts the unquoted names and single quotes; the agreement body
        // is percent-encoded, and the screen must show it decoded inside its web view.
        BusinessBean bean = new Gson().fromJson("{code:200,data:{title:'T',agreement:'%3Cp%3E100%%20%E5%A5%BD%3C%2Fp%3E'}}", BusinessBean.class);
        Activity activity = Robolectric.buildActivity(BusinessAgreementActivity.class,
                new Intent().putExtra("obj", bean)).setup().get();
        assertEquals("T", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(webViewData(activity.findViewById(R.id.webView)).contains("<p>100% 好</p>"));
    }

    @Test
    public void openShopOpensAgreementAndOnlyTickedGoesOn() {
        Activity activity = Robolectric.setupActivity(OpenShopActivity.class);
        click(activity.findViewById(R.id.tv_agreement));
        Intent agreement = next();
        assertEquals(BusinessAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("商家入驻协议", ((BusinessBean) agreement.getSerializableExtra("obj")).getData().getTitle());
        click(activity.findViewById(R.id.tv_type_company));
        click(activity.findViewById(R.id.tv_next));
        // The agreement intent was already taken by next, so a null here means the unticked next
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity.findViewById(R.id.cb_agreement));
        click(activity.findViewById(R.id.tv_next));
        // After ticking, the form opens with type 2 from the earlier company tap.
        assertEquals(2, next().getIntExtra(OpenShopFragment.MERCHANT_TYPE, 0));
    }

    private static void pick(Activity activity, int row, int image) {
        // Tapping the row starts a picker; the test answers it with a content URI that serves two
        // bytes.
        click(activity.findViewById(row));
        // The row id makes each URI distinct, so the two pictures do not share a stream.
        Uri uri = Uri.parse("content://images/" + row);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2}));
        shadowOf(activity).receiveResult(next(), Activity.RESULT_OK, new Intent().setData(uri));
        // The image view turns visible once the picked picture has been handled.
        await(() -> activity.findViewById(image).getVisibility() == View.VISIBLE);
    }

    @Test
    public void fillDataSendsNothingUntilEveryFieldIsThere() throws Exception {
        Activity activity = Robolectric.setupActivity(BusinessFillDataActivity.class);
        click(activity.findViewById(R.id.tv_commit));
        // An empty commit flags the missing shop name.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_shop_name_error).getVisibility());
        ((EditText) activity.findViewById(R.id.ed_shop_name)).setText("小店");
        ((EditText) activity.findViewById(R.id.ed_user_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.ed_user_email)).setText("me");
        pick(activity, R.id.rl_card_just, R.id.iv_card_just);
        click(activity.findViewById(R.id.tv_commit));
        // Only the back of the ID card is missing here, and the toast asks for it; the status
        // check shows nothing was sent, since it is still 0.
        assertEquals("请上传身份证反面", ShadowToast.getTextOfLatestToast());
        assertTrue(call("store/apply_state", "").contains("\"0\""));
        pick(activity, R.id.rl_card_back, R.id.iv_card_back);
        click(activity.findViewById(R.id.store_classify_line));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picks the second category, whose rate is then shown in the row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("费率 1.0%", ((TextView) activity.findViewById(R.id.store_classify_rate)).getText().toString());
        click(activity.findViewById(R.id.tv_commit));
        // With every field present, commit opens the success screen and the server's status
        // becomes 1, under review; the email me goes through unchanged.
        assertEquals(BusinessCommitSuccessActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(call("store/apply_state", "").contains("\"1\""));
    }

    @Test
    public void commitSuccessShowsTheMessageAndCloses() {
        Activity activity = Robolectric.setupActivity(BusinessCommitSuccessActivity.class);
        TextView content = activity.findViewById(R.id.tv_content);
        // The message arrives later, so the test waits for its opening words.
        await(() -> content.getText().toString().startsWith("您的开店申请已提交"));
        click(activity.findViewById(R.id.tv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inReviewCancelsAfterConfirming() throws Exception {
        call("store/apply", APPLICATION);
        Fragment fragment = businessCenter(BusinessExamineIngFragment.class);
        click(fragment.getView().findViewById(R.id.tv_cancel_examine));
        // Confirms in the dialog; the cancel reply comes through fail with code 201, yet the
        // screen shows its success toast and closes.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fragment.getActivity().isFinishing());
        // Status 0 again, so the application is gone.
        assertTrue(call("store/apply_state", "").contains("\"0\""));
    }

    @Test
    public void refusedShowsReasonCallsServiceAndAppliesAgain() throws Exception {
        call("store/apply", APPLICATION);
        // The refusal reason is sent percent-encoded within the form; the fail screen must show it
        // as plain text in its web view.
        call("admin/review", "result=3&refuse_info=%25E8%25AF%2581%25E4%25BB%25B6%25E4%25B8%258D%25E6%25B8%2585");
        Fragment fragment = businessCenter(BusinessExamineFailFragment.class);
        await(() -> shadowOf((WebView) fragment.getView().findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertTrue(webViewData(fragment.getView().findViewById(R.id.webview)).contains("证件不清"));
        click(fragment.getView().findViewById(R.id.tv_contact_customer_service));
        // Confirming the call dialog opens the dialer on the service number from the backend's
        // reply, without placing the call.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫");
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        // Applying again reopens the open-shop choice.
        click(fragment.getView().findViewById(R.id.tv_again_examine));
        assertEquals(OpenShopActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void myShopShowsItsLabelsAndCopiesTheAddress() throws Exception {
        call("store/apply", APPLICATION);
        call("admin/review", "result=2");
        // result=2 alone approves the shop as open, and the type label follows merchant_type 2.
        View view = businessCenter(MyBusinessFragment.class).getView();
        TextView name = view.findViewById(R.id.tv_business_name);
        await(() -> name.getText().length() > 0);
        assertEquals("Shop", name.getText().toString());
        assertEquals("企业", ((TextView) view.findViewById(R.id.tv_business_type)).getText().toString());
        assertEquals("营业中", ((TextView) view.findViewById(R.id.tv_business_state)).getText().toString());
        click(view.findViewById(R.id.tv_business_address));
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the address copies the shop link: the backend base URL plus shop/1001.
        assertEquals(TestApp.server.baseUrl() + "shop/1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void disabledPersonalShopIsLabelledSo() throws Exception {
        call("store/apply", APPLICATION.replace("merchant_type=2", "merchant_type=1"));
        // status=0 on approval gives a disabled shop; with merchant_type 1, the labels read
        // personal and disabled.
        call("admin/review", "result=2&status=0");
        View view = businessCenter(MyBusinessFragment.class).getView();
        TextView type = view.findViewById(R.id.tv_business_type);
        await(() -> type.getText().length() > 0);
        assertEquals("个人", type.getText().toString());
        assertEquals("被禁用", ((TextView) view.findViewById(R.id.tv_business_state)).getText().toString());
    }
}
