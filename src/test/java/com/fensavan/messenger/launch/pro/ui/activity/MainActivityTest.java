/*
 * Robolectric tests of the main screen's saved rows and its header. These cover row numbering and
 * the launcher icon, a single progress timer per rebound row, and a banner that switches between
 * discount countdown, premium offer and VIP text. They also cover the clock on time ticks and the
 * settings gear. start builds MainActivity, checks the first-run picker start and waits for the
 * header holder. resume pauses and resumes, then idles so the banner is bound again. banner reads
 * the text of the first page in the header's pager.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.TestUtil;
import com.fensavan.messenger.launch.pro.adapter.MainRecyclerViewAdapter;
import com.fensavan.messenger.launch.pro.model.MultiInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.common.AppPrefs;
import app.common.MultiInfoDao;
import app.common.OnceUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller is kept so tests can pause and resume the same activity.
     */
    ActivityController<MainActivity> c;
    MainActivity a;

    @Before
    public void setUp() {
        TestUtil.reset();
        TestUtil.setInstallTime(System.currentTimeMillis());
    }

    void start() {
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        assertEquals(AddAppActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        TestUtil.waitFor(() -> a.mRecycler.findViewHolderForAdapterPosition(0) != null);
    }

    void resume() {
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    View page() {
        RecyclerView pages = ((MainRecyclerViewAdapter.HeaderHolder) a.mRecycler.findViewHolderForAdapterPosition(0)).mBannerView.pages;
        return pages.getChildAt(0);
    }

    String banner() {
        return ((TextView) page().findViewById(R.id.top_banner_text)).getText().toString();
    }

    String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Assumes an explicit intent, since it reads the component's class name.
        return i == null ? null : i.getComponent().getClassName();
    }

    void discountLeft(long ms) {
        // Stores start = now - duration + ms, so now - start = duration - ms and ms remain; with
        // ms 1000 the discount has 1 s left.
        AppPrefs.prefs().edit().putLong("discount_start_time", System.currentTimeMillis() - AppPrefs.getDiscountDuration() + ms).commit();
    }

    @Test
    public void savedRowsShowFromPosition2() {
        TestUtil.addDeviceApp("com.chat", "Chat");
        // Three records for users 0, 1 and 2: user 1 is renamed "Work", user 2 is deleted and only
        // user 0 is marked installed, so two rows follow the two header rows.
        MultiInfo x = new MultiInfo("com.chat", 0, "Chat"), y = new MultiInfo("com.chat", 1, "Chat"), z = new MultiInfo("com.chat", 2, "Chat");
        x.save();
        y.save();
        z.save();
        y.setLabelName("Work");
        y.update(y.getId());
        z.delete();
        MultiInfoDao.getInstance().markInstalled("com.chat", 0);
        start();
        TestUtil.waitFor(() -> a.adapter.getItemCount() == 4 && a.mRecycler.findViewHolderForAdapterPosition(3) != null);
        MainRecyclerViewAdapter.AppViewHolder r2 = (MainRecyclerViewAdapter.AppViewHolder) a.mRecycler.findViewHolderForAdapterPosition(2);
        MainRecyclerViewAdapter.AppViewHolder r3 = (MainRecyclerViewAdapter.AppViewHolder) a.mRecycler.findViewHolderForAdapterPosition(3);
        // User 0 shows as 2 and user 1 as 3, the user id plus 2.
        assertEquals("Chat2", r2.labelView.getText() + "" + r2.userIdView.getText());
        assertEquals("Work3", r3.labelView.getText() + "" + r3.userIdView.getText());
        // The installed row hides its launcher icon, while the row not yet installed shows it.
        assertEquals(View.GONE, r2.launcherIcon.getVisibility());
        assertEquals(View.VISIBLE, r3.launcherIcon.getVisibility());
    }

    @Test
    public void reboundRowRunsOneProgressTimer() throws InterruptedException {
        TestUtil.addDeviceApp("com.chat", "Chat");
        new MultiInfo("com.chat", 0, "Chat").save();
        new MultiInfo("com.chat", 1, "Chat").save();
        start();
        TestUtil.waitFor(() -> a.mRecycler.findViewHolderForAdapterPosition(3) != null);
        MainRecyclerViewAdapter.AppViewHolder r = (MainRecyclerViewAdapter.AppViewHolder) a.mRecycler.findViewHolderForAdapterPosition(2);
        // Rebound to its own item, then to the other row's item, while the earlier timers run.
        a.adapter.onBindViewHolder(r, 2);
        // After binding the same holder twice, about 500 ms of timers are run; a progress of 3 is
        // the value one timer reaches.
        a.adapter.onBindViewHolder(r, 3);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, r.launcherIcon.getProgress());
    }

    @Test
    public void bannerFollowsVipAndDiscount() {
        start();
        // A fresh install starts on the discount countdown; the banner text is the failure
        // message.
        assertTrue(banner(), banner().startsWith("Today only"));
        // The discount_hide marker replaces the countdown with the premium offer.
        OnceUtil.markDone("discount_hide");
        resume();
        assertEquals("Go Premium: unlimited clones", banner());
        AppPrefs.prefs().edit().remove("discount_hide").commit();
        // Even without the marker, 1 s of discount left already shows the offer.
        discountLeft(1000);
        resume();
        assertEquals("Go Premium: unlimited clones", banner());
        // A VIP sees the VIP text, and tapping it opens the VIP detail page.
        TestUtil.buyVip();
        resume();
        assertEquals("You are VIP", banner());
        page().performClick();
        assertEquals(VipDetailActivity.class.getName(), next());
    }

    @Test
    public void countdownMovesEverySecond() throws InterruptedException {
        start();
        // Back on the home screen; the looper's clock stood still while the rows were laid out.
        resume();
        // The app reads the wall clock; move the looper's clock up to it in small steps.
        Set<String> seen = new HashSet<>();
        // Both clocks are sampled at once so the looper can be moved by the gap between wall time
        // and looper time.
        long wall0 = System.currentTimeMillis(), looper0 = SystemClock.uptimeMillis();
        while (System.currentTimeMillis() - wall0 < 3500) {
            Thread.sleep(10);
            // ahead is how far wall time has moved past looper time; idling only that gap keeps
            // the looper in step.
            long ahead = (System.currentTimeMillis() - wall0) - (SystemClock.uptimeMillis() - looper0);
            if (ahead > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ahead));
            seen.add(banner());
        }
        // Over 3.5 s at least three different banner texts must appear, one per second.
        assertTrue(seen.toString(), seen.size() >= 3);
    }

    @Test
    public void timerTickNearExpirySwitchesToOffer() {
        start();
        // 1.9 s left still shows the countdown; after 1 s of ticks at 1 s left the banner turns
        // into the offer.
        discountLeft(1900);
        resume();
        assertTrue(banner().startsWith("Today only"));
        discountLeft(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Go Premium: unlimited clones", banner());
        page().performClick();
        assertEquals(VipActivity.class.getName(), next());
    }

    @Test
    public void discountClickOpensPremiumOnce() {
        start();
        page().performClick();
        // Two quick taps start VipActivity only once.
        page().performClick();
        assertEquals(VipActivity.class.getName(), next());
        assertNull(next());
    }

    @Test
    public void minuteTickRebindsClockWhileResumed() {
        start();
        TextView time = a.bannerViewHolder.timeView;
        time.setText("");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // While resumed a time tick rewrites the clock as HH:MM; after pause the cleared text
        // stays empty.
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));
        c.pause();
        time.setText("");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", time.getText().toString());
    }

    @Test
    public void gearOpensSettingsAndPolicy() {
        start();
        // The gear is at position 1 and opens settings; policy opens WebActivity and contact
        // starts a mail intent.
        a.mRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_setting).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), i.getComponent().getClassName());
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, i).setup().get();
        s.findViewById(R.id.settings_policy).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        s.findViewById(R.id.settings_contact).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(s).getNextStartedActivity().getAction());
    }
}
