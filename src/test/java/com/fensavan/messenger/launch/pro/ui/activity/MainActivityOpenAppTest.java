/*
 * Robolectric tests of tapping a saved clone row on the main screen. A tap can launch the
 * package's ".Main" activity through the space, count the open in the multi_info table and show a
 * progress dialog. It can also ask for a missing permission with request code 103, show a fail
 * dialog driven by launch-status broadcasts, or be blocked while an app runs or an install is in
 * progress. After the trial it starts the VIP page instead. row saves an installed record and can
 * install it in the space, and start waits until adapter position 2 is laid out. next reads starts
 * from the whole application, so intents started by dialogs are seen too.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.TestUtil;
import com.fensavan.messenger.launch.pro.base.HeyyApp;
import com.fensavan.messenger.launch.pro.model.MultiInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.common.CommonDialog;
import app.common.MultiInfoDao;
import app.common.OnceUtil;
import app.common.SpaceAppManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class MainActivityOpenAppTest {
    /**
     * ACT is the launch-status action that status broadcasts, and A and B are the two test
     * packages.
     */
    static final String A = "com.chat", B = "com.mail", ACT = "_VA_|action_status_app_launch";
    Application app;
    MainActivity act;

    @Before
    public void setUp() {
        TestUtil.reset();
        app = RuntimeEnvironment.getApplication();
        // Marked done so that, after a tap, next() and the latest dialog reflect only the tap.
        OnceUtil.markDone("show_recommend_add");
    }

    MultiInfo row(String pkg, boolean inSpace, String... perms) {
        TestUtil.addDeviceApp(pkg, pkg, perms);
        // The saved label "L"+pkg differs from the device label pkg, so the dialog title check can
        // tell which one is used.
        MultiInfo m = new MultiInfo(pkg, 0, "L" + pkg);
        m.setInstall(true);
        m.save();
        // With inSpace false the package is not in the space, which is how the fail path is
        // reached.
        if (inSpace) SpaceAppManager.getInstance().install(pkg, 0);
        return m;
    }

    void start() {
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.waitFor(() -> act.mRecycler.findViewHolderForAdapterPosition(2) != null);
    }

    void tap() {
        act.mRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String next() {
        Intent i = shadowOf(app).getNextStartedActivity();
        // Explicit intents yield their class name; implicit ones, such as the permission request
        // or mail, yield their action.
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    CommonDialog dialog() {
        return (CommonDialog) ShadowDialog.getLatestDialog();
    }

    int opens(MultiInfo m) {
        // Reads open_count straight from the table by record id, without going through the model.
        try (Cursor c = MultiInfoDao.getInstance().getReadableDatabase()
                .rawQuery("SELECT open_count FROM multi_info WHERE id = ?", new String[]{String.valueOf(m.getId())})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    void status(String pkg, boolean wrap) {
        // Status -1 for a package; when wrap is true the same intent is nested under the
        // "_VA_|_intent_" extra of an outer ACT intent, so both forms are exercised.
        Intent s = new Intent(ACT).putExtra("extra_app_launch_status", -1).putExtra("extra_app_launch_pkg", pkg);
        app.sendBroadcast(wrap ? new Intent(ACT).putExtra("_VA_|_intent_", s) : s);
        idle();
    }

    @Test
    public void tapLaunchesRecordsAndShowsProgressUntilStatus() {
        TestUtil.setInstallTime(System.currentTimeMillis());
        MultiInfo m = row(A, true);
        start();
        tap();
        assertEquals(A + ".Main", next());
        // The launch counts one open, taken from the table.
        assertEquals(1, opens(m));
        CommonDialog d = dialog();
        assertTrue(d.isShowing());
        assertEquals("L" + A, ((TextView) d.findViewById(R.id.title)).getText().toString());
        assertNotNull(d.findViewById(R.id.download_progress));
        // The progress dialog has its close button hidden, and the idle that follows lets it
        // close.
        assertEquals(View.GONE, d.findViewById(R.id.dialog_close).getVisibility());
        idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void missingPermissionAsksWith103ThenLaunches() {
        TestUtil.setInstallTime(System.currentTimeMillis());
        MultiInfo m = row(A, true, Manifest.permission.CAMERA);
        start();
        tap();
        idle();
        // With CAMERA missing the tap launches nothing, counts no open and shows a dialog instead.
        assertNull(next());
        assertEquals(0, opens(m));
        CommonDialog d = dialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.dialog_confirm).performClick();
        assertFalse(d.isShowing());
        ShadowActivity.PermissionsRequest r = shadowOf(act).getLastRequestedPermission();
        // Confirming asks for exactly CAMERA with request code 103, which starts the system
        // permission request intent.
        assertEquals(103, r.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, r.requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next());
        // A result with any other request code, here 7, is ignored; grant result 0 is
        // PERMISSION_GRANTED.
        act.onRequestPermissionsResult(7, r.requestedPermissions, new int[]{0});
        assertNull(next());
        // The 103 result launches, counts one open and shows a new progress dialog.
        act.onRequestPermissionsResult(103, r.requestedPermissions, new int[]{0});
        assertEquals(A + ".Main", next());
        assertEquals(1, opens(m));
        assertNotSame(d, dialog());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void failStatusShowsOneRetryDialogForPendingAppOnly() {
        TestUtil.setInstallTime(System.currentTimeMillis());
        row(A, false);
        start();
        tap();
        idle();
        assertNull(next());
        CommonDialog f = dialog();
        assertTrue(f.isShowing());
        assertNotNull(f.findViewById(R.id.dialog_add_fail_contact));
        // A status for a package other than the pending one leaves the same dialog in place.
        status(B, false);
        assertSame(f, dialog());
        f.findViewById(R.id.dialog_add_fail_contact).performClick();
        assertEquals(Intent.ACTION_SENDTO, next());
        assertFalse(f.isShowing());
        // A wrapped status for A after the first dialog closed brings up a new fail dialog.
        status(A, true);
        CommonDialog g = dialog();
        assertTrue(g != f && g.isShowing());
        // A second status for A closes g, so one fail dialog shows at a time; once A is installed,
        // the latest dialog's confirm retries and launches.
        status(A, false);
        assertFalse(g.isShowing());
        SpaceAppManager.getInstance().install(A, 0);
        dialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(A + ".Main", next());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void runningAppOrInstallBlocksTap() {
        TestUtil.setInstallTime(System.currentTimeMillis());
        row(A, true);
        row(B, true);
        start();
        RunningAppProcessInfo p = new RunningAppProcessInfo(B, 1, null);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(p));
        // An install in progress blocks the tap silently: no toast, no start, no dialog.
        HeyyApp.setInstalling(B, true);
        tap();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        HeyyApp.setInstalling(B, false);
        tap();
        idle();
        // With the install flag cleared the tap shows the running error toast and starts nothing.
        assertEquals(app.getString(R.string.running_error), ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void afterTrialOnlyVipLaunches() {
        // No install time is set here, so the first tap goes to VIP.
        row(A, true);
        start();
        tap();
        assertEquals(VipActivity.class.getName(), next());
        long now = System.currentTimeMillis();
        // 300 000 ms is exactly 5 min, which still counts as expired, while 290 000 ms (4 min 50
        // s) launches.
        TestUtil.setInstallTime(now - 300_000);
        tap();
        assertEquals(VipActivity.class.getName(), next());
        TestUtil.setInstallTime(now - 290_000);
        tap();
        assertEquals(A + ".Main", next());
        idle();
        // An install time of 0 is far outside the trial, yet a VIP still launches.
        TestUtil.setInstallTime(0);
        TestUtil.buyVip();
        tap();
        assertEquals(A + ".Main", next());
    }
}
