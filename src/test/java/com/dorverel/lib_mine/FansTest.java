/*
 * Checks the fan screens end to end against the test backend: the overview on the main activity,
 * the fan list, the data analysis pages and search. Each test starts signed in with the overview
 * loaded and acts through clicks, dialogs and the started-activity queue. It waits with await
 * wherever a reply or a page arrives later. Pages of a ViewPager2 are found by the tags their
 * FragmentStateAdapter gives them.
 */
package com.dorverel.lib_mine;

import static com.dorverel.app.TestApp.await;
import static com.dorverel.app.TestApp.click;
import static com.dorverel.app.TestApp.clickText;
import static com.dorverel.app.TestApp.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorverel.app.MainActivity;
import com.dorverel.app.lib_base.ft_login.service.impl.LoginImpl;
import com.dorverel.lib_mine.myfans.view.FansSearchActivity;
import com.dorverel.lib_mine.myfans.view.MyFansListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FansTest {
    private MainActivity main;

    @Before
    public void openOverview() {
        LoginImpl.getInstance().login(RuntimeEnvironment.getApplication());
        main = Robolectric.setupActivity(MainActivity.class);
        // The invite code shows that the overview reply has been applied; tests that read it or
        // the banner rely on this wait.
        await(() -> ((TextView) main.findViewById(R.id.tv_invite_code)).getText().length() > 0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the clipboard's current clip, which is the last text copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The fragment that a FragmentStateAdapter shows at position, once its view is there. */
    private static View page(FragmentManager pages, int position) {
        // The fragment can exist before its view is created, so both must be present; position 2
        // is looked up as tag f2.
        await(() -> pages.findFragmentByTag("f" + position) != null && pages.findFragmentByTag("f" + position).getView() != null);
        return pages.findFragmentByTag("f" + position).getView();
    }

    private FragmentManager analysisPages() {
        // The analysis pages live in the child manager of the first fragment on the main activity,
        // so the order of that activity's fragments matters.
        return main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
    }

    @Test
    public void copiesInviteCodeAndInvitersWechat() {
        click(main.findViewById(R.id.ll_copy_invite_code));
        assertEquals("DV8Q2K", clip());
        click(main.findViewById(R.id.tv_copy_wechat_num));
        // The second copy replaces the first, so the clip now holds the inviter's contact id.
        assertEquals("lina_2020", clip());
    }

    @Test
    public void opensTheFansListOnTheTappedType() throws Exception {
        // The ordinary-fans entry opens the list on tab 2 with its own label, passed as a JSON
        // string extra named data.
        click(main.findViewById(R.id.ll_ordinary_fans));
        Intent intent = next();
        assertEquals(MyFansListActivity.class.getName(), intent.getComponent().getClassName());
        JSONObject data = new JSONObject(intent.getStringExtra("data"));
        assertEquals(2, data.getInt("type"));
        assertEquals("普通粉丝", data.getString("ordinary_name"));
    }

    @Test
    public void explainsTheFanTypes() {
        click(main.findViewById(R.id.iv_fans_answer));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Finding the heading proves the explanation dialog's content is shown; the button then
        // closes it.
        assertTrue(clickText(dialog, "粉丝类型说明"));
        assertTrue(clickText(dialog, "知道了"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savesOwnWechatAndHidesTheBanner() {
        View banner = main.findViewById(R.id.ll_my_fans_setting_wechat);
        assertEquals(View.VISIBLE, banner.getVisibility());
        click(main.findViewById(R.id.my_fans_immediately_setting));
        // The dialog's input field is reached by reflection through its shadow's getView;
        // confirming saves the id, and the banner hides once the reply arrives.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ReflectionHelpers.callInstanceMethod(shadowOf(dialog), "getView")).setText("wx_me");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> banner.getVisibility() == View.GONE);
    }

    @Test
    public void invitesFriendsThroughTheShareSheet() {
        click(main.findViewById(R.id.my_fans_invite_friends));
        // Inviting wraps a send intent in a chooser, and the send intent's text carries the invite
        // code.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("DV8Q2K"));
    }

    @Test
    public void analysisBarsScaleToTheLargestCountAndShowZeros() {
        View today = page(analysisPages(), 0);
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.data_analysis_tabLayout)).getChildCount());
        // Today's counts are zero, so its page shows zero markers and hides the bar.
        await(() -> today.findViewById(R.id.potential_num_zero).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, today.findViewById(R.id.exclusive_num_zero).getVisibility());
        assertEquals(View.GONE, today.findViewById(R.id.barGraphItem).getVisibility());
        // Tapping the third tab moves the pager to position 2, whose page is then looked up as f2.
        click(((ViewGroup) main.findViewById(R.id.data_analysis_tabLayout)).getChildAt(2));
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.dataAnalysisViewPager)).getCurrentItem());
        View month = page(analysisPages(), 2);
        await(() -> (double) ReflectionHelpers.getField(month.findViewById(R.id.barGraphItem), "ratio") > 0);
        // Compared with no tolerance, so the stored ratio must equal the double 0.67 exactly, not
        // an unrounded quotient such as 2.0/3; barGraphItem3, holding the largest count, gets 1.0.
        assertEquals(0.67, (double) ReflectionHelpers.getField(month.findViewById(R.id.barGraphItem), "ratio"), 0);
        assertEquals(1.0, (double) ReflectionHelpers.getField(month.findViewById(R.id.barGraphItem3), "ratio"), 0);
    }

    @Test
    public void fansListLoadsAPageThenTheNext() {
        FragmentActivity list = Robolectric.buildActivity(MyFansListActivity.class,
                new Intent().putExtra("data", "{\"type\":0}")).setup().get();
        View page = page(list.getSupportFragmentManager(), 0);
        RecyclerView recycler = page.findViewById(R.id.fansListRecycler);
        // The first page holds ten fans; loading more adds the last two, for twelve.
        await(() -> recycler.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        await(() -> {
            // Each poll also moves the looper clock half a second, so load-more work posted with a
            // delay can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return recycler.getAdapter().getItemCount() == 12;
        });
    }

    @Test
    public void fansListReadsItsDataLeniently() {
        // Neither input is readable: one is not JSON and the other has a text type.
        String[] bad = {"not json", "{\"type\":\"x\",\"ordinary_name\":\"N\"}"};
        for (String data : bad) {
            FragmentActivity list = Robolectric.buildActivity(MyFansListActivity.class, new Intent().putExtra("data", data)).setup().get();
            // Both fall back to tab 0 and keep the default tab-2 label, so the ordinary_name in
            // the second input is dropped along with the bad type.
            assertEquals(0, ((ViewPager2) list.findViewById(R.id.my_fans_list_viewPager)).getCurrentItem());
            assertEquals("普通粉丝", text(((ViewGroup) list.findViewById(R.id.my_fans_list_tabLayout)).getChildAt(2)));
        }
    }

    @Test
    public void searchListsMatchesAndClears() {
        FragmentActivity search = Robolectric.setupActivity(FansSearchActivity.class);
        EditText edit = search.findViewById(R.id.search_edit);
        RecyclerView recycler = search.findViewById(R.id.searchFansListRecycler);
        edit.setText("张");
        // A single typed character starts the search, and the backend holds one match for it.
        await(() -> recycler.getAdapter().getItemCount() == 1);
        click(search.findViewById(R.id.search_edit_delete));
        // Clearing empties both the results and the field at once, with no reply to wait for.
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals("", edit.getText().toString());
        click(search.findViewById(R.id.search_cancel));
        assertTrue(search.isFinishing());
    }
}
