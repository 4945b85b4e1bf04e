/*
 * Robolectric tests of the main screen's back key, of PIN setup in LockActivity and of the rating
 * dialog. The first back press shows a lock guide unless a lock is already set. Back then leaves
 * once the lock is set or the guide was cancelled. A later launch shows the rating dialog 500 ms
 * after resume, and its star count decides between a thank-you toast and a store intent. A new
 * launch is simulated by calling HeyyApp's onCreate again before building a fresh MainActivity.
 * Timing is driven through the main looper's clock with idle(ms).
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.TestUtil;
import com.fensavan.messenger.launch.pro.base.HeyyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.common.AppPrefs;
import app.common.LockGuideDialog;
import app.common.PraiseDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityBackRatingTest {

    @Before
    public void setUp() {
        TestUtil.reset();
        // An install time of now is set after the reset for every test here.
        TestUtil.setInstallTime(System.currentTimeMillis());
    }

    static void idle(long ms) {
        // Advances the looper clock by ms and runs every task due by then; idle(0) runs only tasks
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String str(int id) {
        return HeyyApp.getContext().getString(id);
    }

    static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Discards the first-run start so tests read only intents they caused themselves.
        shadowOf(c.get()).getNextStartedActivity(); // first-run app list
        return c;
    }

    static void back(Activity a) {
        // A full press is sent as down then up, and idle(0) then runs whatever the press posted.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
    }

    static LockActivity type(LockActivity l, String... pins) {
        for (String p : pins) {
            ((EditText) l.findViewById(R.id.lock_pin)).setText(p);
            // Each PIN is typed and confirmed in turn, so two equal PINs make an entry and its
            // confirmation.
            l.findViewById(R.id.lock_confirm).performClick();
        }
        return l;
    }

    static Dialog rate(int stars) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((RatingBar) d.findViewById(R.id.praise_rating)).setRating(stars);
        // The stars are set on the RatingBar before confirm, so confirm sees the chosen count.
        d.findViewById(R.id.dialog_confirm).performClick();
        idle(0);
        return d;
    }

    @Test
    public void firstBackShowsLockGuideWhoseConfirmSetsLockThenBackLeaves() {
        MainActivity a = main().get();
        back(a);
        Dialog d = ShadowDialog.getLatestDialog();
        // The first back shows the lock guide and does not finish the activity.
        assertTrue(d instanceof LockGuideDialog && d.isShowing());
        assertFalse(a.isFinishing());
        d.findViewById(R.id.dialog_confirm).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertFalse(d.isShowing());
        assertEquals(LockActivity.class.getName(), i.getComponent().getClassName());
        // LockActivity is built from the intent the guide started, and "1234" twice sets the lock.
        LockActivity l = type(Robolectric.buildActivity(LockActivity.class, i).setup().get(), "1234", "1234");
        assertTrue(AppPrefs.isLockSet() && l.isFinishing());
        assertEquals(str(R.string.lock_set), ShadowToast.getTextOfLatestToast());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelledGuideIsNotShownAgainAndBackLeaves() {
        MainActivity a = main().get();
        back(a);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(d.isShowing() || a.isFinishing() || AppPrefs.isLockSet());
        assertNull(shadowOf(a).getNextStartedActivity());
        back(a);
        assertTrue(a.isFinishing());
        // Only one dialog was shown over both back presses, so a cancelled guide does not come
        // back.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void withLockSetFirstBackLeaves() {
        // Setting a lock before MainActivity starts makes the first back leave with no dialog.
        type(Robolectric.setupActivity(LockActivity.class), "7", "7");
        MainActivity a = main().get();
        back(a);
        assertTrue(a.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyOrUnequalPinShowsToastAndSetsNothing() {
        LockActivity l = type(Robolectric.setupActivity(LockActivity.class), "");
        assertEquals(str(R.string.lock_empty), ShadowToast.getTextOfLatestToast());
        // After a mismatch the hint goes back to the first-entry prompt, and one more PIN moves it
        // to the repeat prompt; nothing is saved and the screen stays open.
        type(l, "1", "2");
        assertEquals(str(R.string.lock_mismatch), ShadowToast.getTextOfLatestToast());
        TextView hint = l.findViewById(R.id.lock_hint);
        assertEquals(str(R.string.lock_enter), hint.getText().toString());
        type(l, "2");
        assertEquals(str(R.string.lock_again), hint.getText().toString());
        assertFalse(AppPrefs.isLockSet() || l.isFinishing());
    }

    @Test
    public void ratingShowsFromSecondLaunch500msAfterResumeOnceAndFewStarsThank() {
        ActivityController<MainActivity> c = main();
        // On the first launch no rating dialog appears, even after a full second.
        idle(1000);
        assertNull(ShadowDialog.getLatestDialog());
        c.pause().stop().destroy();
        // Destroying the activity and rerunning the application's onCreate counts as a new launch.
        HeyyApp.getInstance().onCreate();
        long t0 = SystemClock.uptimeMillis();
        c = main();
        // The clock is stopped 1 ms short of 500 ms after t0, measured from before setup, because
        // setup itself moves the clock on; the next 1 ms brings up the dialog.
        idle(t0 + 499 - SystemClock.uptimeMillis()); // setup moves the clock on after resume
        assertNull(ShadowDialog.getLatestDialog());
        idle(1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PraiseDialog);
        // Four stars close the dialog with a thank-you toast and start nothing.
        Dialog d = rate(4);
        assertFalse(d.isShowing());
        assertEquals(str(R.string.thank), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        // Another pause and resume does not show the rated dialog again.
        c.pause().resume();
        idle(1000);
        assertFalse(d.isShowing());
    }

    /**
     * Starts a new launch, waits the 500 ms for the rating dialog, gives five stars and returns
     * what the rating started.
     */
    static Intent fiveStars() {
        HeyyApp.getInstance().onCreate();
        MainActivity a = main().get();
        idle(500);
        rate(5);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void fiveStarsOpensWebPageWithoutStoreAppAndNeverShowsAgain() {
        Intent i = fiveStars();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // With no app handling market links, the store page opens in a web URL built from the
        // package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + HeyyApp.getContext().getPackageName(), i.getDataString());
        HeyyApp.getInstance().onCreate();
        main();
        idle(1000);
        // A further launch still shows no new dialog, so a five-star rating ends the prompts.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void fiveStarsOpensStoreApp() {
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        shadowOf(HeyyApp.getContext().getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("market");
        shadowOf(HeyyApp.getContext().getPackageManager()).addIntentFilterForActivity(store, f);
        assertEquals("market://details?id=" + HeyyApp.getContext().getPackageName(), fiveStars().getDataString());
    }
}
