/*
 * Drives the ad service's splash and reward-video flows on Robolectric's paused main looper,
 * moving its clock forward so timed steps fire. Each callback is recorded as its state and code
 * joined into one string. The tests can then compare exact event sequences, including which
 * callbacks never come after a destroy.
 */
package com.dorverel.adhubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdHubsServiceImplTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<String> events = new ArrayList<>();
    private final AdHubsServiceCallBack record = (state, code) -> events.add(state + code);

    private static void play(long seconds) {
        // idleFor advances the looper clock by the given time and runs whatever falls due; zero
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void splashShowsInTheContainerThenCloses() {
        FrameLayout container = new FrameLayout(activity);
        AdHubsServiceImpl.getInstance().initAd(activity);
        AdHubsServiceImpl.getInstance().showSplash(activity, "splash", container, record);
        play(0);
        assertEquals(List.of("adsuccess", "adshow"), events);
        assertEquals(1, container.getChildCount());
        play(6);
        assertEquals(List.of("adsuccess", "adshow", "adclose"), events);
        assertEquals(0, container.getChildCount());
        // An empty ad id fails at once with code 3, appended as the fourth event.
        AdHubsServiceImpl.getInstance().showSplash(activity, "", container, record);
        play(0);
        assertEquals("adfail3", events.get(3));
        AdHubsServiceImpl.getInstance().showSplash(activity, "splash", container, record);
        play(0);
        // Destroying the third splash while it shows empties the container, and no close follows:
        // the count stays at six.
        AdHubsServiceImpl.getInstance().destorySplash(activity);
        play(6);
        assertEquals(0, container.getChildCount());
        assertEquals(6, events.size());
    }

    @Test
    public void videoRewardsAndIgnoresCallsWhilePlaying() {
        AdHubsServiceImpl.getInstance().showVideo(activity, "video", record);
        play(0);
        // A second call while the first video plays adds no events.
        AdHubsServiceImpl.getInstance().showVideo(activity, "video", record);
        play(0);
        assertEquals(List.of("adload", "adshow"), events);
        play(4);
        assertEquals(List.of("adload", "adshow", "adRewarded", "adclose"), events);
        AdHubsServiceImpl.getInstance().showVideo(activity, "video", record);
        play(0);
        AdHubsServiceImpl.getInstance().destoryVideo();
        play(4);
        assertEquals(6, events.size());
    }
}
