/*
 * Starts the main activity, waits for its fan overview to load, prints every visible text to
 * standard output, and checks the invite code and the total fan count.
 */
package com.dorverel.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorverel.lib_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainActivityShowsTheFansOverview() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView code = activity.findViewById(R.id.tv_invite_code);
        // The overview arrives over the network, so the test waits until the code is filled in.
        TestApp.await(() -> code.getText().length() > 0);
        print(activity.getWindow().getDecorView());
        assertEquals("DV8Q2K", code.getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.my_fans_all_fans_num)).getText().toString());
    }

    /** Prints the texts on the screen, in layout order: what a user of the start command sees. */
    static void print(View view) {
        // Only shown, non-empty text views are printed; buttons and edit fields count too, being
        // TextView subclasses.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
