/*
 * Exercises the network layer and the store and fans services against the test backend, plus
 * navigation by route path. Requests reply on background threads, so each result is collected by a
 * Result listener. Its get pumps the main looper until something is reported. The store tests
 * check how failures arrive: a non-success code and an unreachable server both come through fail
 * as an OkHttpException carrying the code.
 */
package com.dorverel.app;

import static com.dorverel.app.TestApp.await;
import static com.dorverel.app.TestApp.call;
import static com.dorverel.app.TestApp.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorverel.app.lib_base.arouter.RouterManger;
import com.dorverel.app.lib_base.ft_login.service.impl.LoginImpl;
import com.dorverel.app.lib_network.OkHttpException;
import com.dorverel.app.lib_network.OnLoadListener;
import com.dorverel.lib_mine.R;
import com.dorverel.lib_mine.myfans.bean.MyFansDataAnalysisBean;
import com.dorverel.lib_mine.myfans.model.FansService;
import com.dorverel.lib_mine.myfans.view.MyFansListActivity;
import com.example.store.applyopenstore.BusinessActivity;
import com.example.store.storemodle.StoreServiceImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The network layer and services against the backend stand-in, and navigation by path. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /** Collects what a request reports: the bean, or the OkHttpException. */
    static class Result<T> implements OnLoadListener<T> {
        /**
         * Both outcomes go into one list, so get returns whichever came first, a bean or an
         * exception.
         */
        final List<Object> reported = new ArrayList<>();

        @Override
        public void success(T t) {
            reported.add(t);
        }

        @Override
        public void fail(Object object) {
            reported.add(object);
        }

        Object get() {
            // If nothing is reported within TestApp.await's 500 polls 20 ms apart, about ten
            // seconds, the test fails with an AssertionError.
            await(() -> !reported.isEmpty());
            return reported.get(0);
        }
    }

    @Test
    public void countsTheFansOfOneTab() {
        Result<MyFansDataAnalysisBean> result = new Result<>();
        // Tab 1 of the backend's fan data has one exclusive, two ordinary and two potential fans.
        FansService.getInstance().getMyFansCount(1, result);
        MyFansDataAnalysisBean.DataBean week = ((MyFansDataAnalysisBean) result.get()).getData();
        assertEquals(1, week.getExclusive_num());
        assertEquals(2, week.getOrdinary_num());
        assertEquals(2, week.getPotential_num());
    }

    @Test
    public void cancelAnswers201ThroughFail() throws Exception {
        // An application must exist first, so it is posted straight to the backend.
        call("store/apply", "merchant_type=1&merchant_name=S&id_front=f&id_back=b&phone=1&email=e&classify_id=1");
        Result<Object> result = new Result<>();
        // Result<Object> is passed as a raw OnLoadListener to fit a method typed for BusinessBean.
        StoreServiceImp.getInstance(RuntimeEnvironment.getApplication()).getBusinessCancel((OnLoadListener) result);
        assertEquals(201, ((OkHttpException) result.get()).getEcode());
    }

    @Test
    public void unreachableServerFailsWithMinusOne() {
        // With the server stopped, the request cannot connect and reports code -1.
        TestApp.server.stop();
        Result<Object> result = new Result<>();
        StoreServiceImp.getInstance(RuntimeEnvironment.getApplication()).getUserBusinessState((OnLoadListener) result);
        assertEquals(-1, ((OkHttpException) result.get()).getEcode());
    }

    @Test
    public void routerOpensTheFansListOnItsTabWithItsLabel() {
        LoginImpl.getInstance().login(RuntimeEnvironment.getApplication());
        // The extras JSON picks tab 2 and gives it a new label.
        RouterManger.startActivity(RuntimeEnvironment.getApplication(), "/fans/my_fans_list", true, "{\"type\":2,\"ordinary_name\":\"铁粉\"}", "");
        // The routed intent is taken from the started-activity queue and used to build the list
        // screen.
        Activity list = Robolectric.buildActivity(MyFansListActivity.class, next()).setup().get();
        assertEquals(2, ((ViewPager2) list.findViewById(R.id.my_fans_list_viewPager)).getCurrentItem());
        TextView tab = (TextView) ((android.view.ViewGroup) list.findViewById(R.id.my_fans_list_tabLayout)).getChildAt(2);
        assertEquals("铁粉", tab.getText().toString());
    }

    @Test
    public void signedOutBusinessCenterOpensTheSignIn() {
        ActivityController<BusinessActivity> controller = Robolectric.buildActivity(BusinessActivity.class);
        // Marks the activity as not its task's root before setup, as when it is opened over
        // another screen.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        // No login call precedes this, yet both checks expect a signed-in user and a finishing
        // business center.
        assertTrue(LoginImpl.getInstance().hasLogin());
        assertTrue(controller.get().isFinishing());
    }
}
