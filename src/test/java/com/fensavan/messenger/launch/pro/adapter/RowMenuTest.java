/*
 * Robolectric tests of the long-press menu on MainActivity's app rows. They cover the clone name
 * label, opening the app, renaming, deleting with the one-time shortcut-permission dialog, the
 * duplicate dialog, and the premium page for users without VIP. Each test seeds clones through
 * start(), which saves them in MultiInfoDao and installs them in SpaceAppManager. It then drives
 * popups and dialogs with real clicks and checks the database, the adapter, toasts and started
 * intents.
 */
package com.fensavan.messenger.launch.pro.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.TestUtil;
import com.fensavan.messenger.launch.pro.model.MultiInfo;
import com.fensavan.messenger.launch.pro.ui.activity.MainActivity;
import com.fensavan.messenger.launch.pro.ui.activity.VipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.common.AppPrefs;
import app.common.MultiInfoDao;
import app.common.SpaceAppManager;

@RunWith(RobolectricTestRunner.class)
public class RowMenuTest {
    MainActivity a;

    /**
     * Runs before each test, so state kept in statics by a previous test cannot leak into this
     * one.
     */
    @Before
    public void setUp() {
        TestUtil.reset();
    }

    /**
     * A non-VIP run sets the install time to now, and a VIP run buys the lifetime product. Label i
     * becomes package com.t0, com.t1 and so on, with user id 0. Each is saved as installed and
     * installed in SpaceAppManager before MainActivity is built.
     */
    void start(boolean vip, String... labels) {
        if (vip) TestUtil.buyVip();
        else TestUtil.setInstallTime(System.currentTimeMillis());
        for (int i = 0; i < labels.length; i++) {
            TestUtil.addDeviceApp("com.t" + i, labels[i]);
            MultiInfo m = new MultiInfo("com.t" + i, 0, labels[i]);
            m.install = true;
            m.save();
            SpaceAppManager.getInstance().install("com.t" + i, 0);
        }
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the adapter holds one entry per label before any row is touched. Clearing
        // the started activities afterwards means next() only sees intents from the test's own
        // taps.
        TestUtil.waitFor(() -> a.adapter.appInfos.size() == labels.length);
        shadowOf(a).clearNextStartedActivities();
    }

    /**
     * Popup menus are separate window roots, so they are found through WindowManagerGlobal by
     * containing tv_user_name; menu() takes the last one found.
     */
    List<View> popups() {
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        List<View> l = new ArrayList<>();
        for (String n : g.getViewRootNames()) {
            View v = g.getRootView(n);
            if (v.findViewById(R.id.tv_user_name) != null) l.add(v);
        }
        return l;
    }

    /**
     * Clone i sits at adapter position i + 2, so the first clone is at position 2.
     */
    View row(int i) {
        return a.mRecycler.findViewHolderForAdapterPosition(i + 2).itemView;
    }

    /**
     * Long-presses row i, taps the given item of the last popup found and returns it, so its text
     * and size can still be checked after the tap.
     */
    TextView menu(int i, int item) {
        row(i).performLongClick();
        List<View> p = popups();
        return tap(p.get(p.size() - 1).findViewById(item));
    }

    Dialog click(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(id));
        return d;
    }

    /**
     * Idling the main looper after the click runs what the click posted, so dialogs, toasts and
     * started intents are in place for the next assertion.
     */
    TextView tap(TextView v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    String db() {
        StringBuilder s = new StringBuilder();
        for (MultiInfo m : MultiInfoDao.getInstance().queryAll()) s.append(m.getLabelName()).append(' ');
        return s.toString().trim();
    }

    /**
     * Returns the class name for an explicit intent, otherwise the action and the data, such as
     * the details-settings action followed by package:<this app>. Returns null when nothing was
     * started; each call consumes one intent.
     */
    String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    /**
     * The name item reads "Clone " plus the label, at size 14 on the first row and 18 on the
     * third, and the open item on the second row starts com.t1. Once a process for com.t1 is
     * reported running, a long press on the first row is still consumed but opens no popup and
     * shows a toast instead.
     */
    @Test
    public void longPressMenu() {
        start(false, "A", "B", "C");
        TextView t = menu(0, R.id.tv_user_name);
        assertEquals("Clone A", t.getText().toString());
        assertEquals(14f, t.getTextSize(), 0.1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        menu(1, R.id.tv_open_app_name);
        assertEquals("com.t1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
        t = menu(2, R.id.tv_user_name);
        assertEquals("Clone C", t.getText().toString());
        assertEquals(18f, t.getTextSize(), 0.1);
        shadowOf((ActivityManager) a.getSystemService("activity")).setProcesses(List.of(new RunningAppProcessInfo("com.t1", 1, null)));
        assertTrue(popups().isEmpty());
        assertTrue(row(0).performLongClick());
        assertTrue(popups().isEmpty());
        assertEquals("Close the running app first", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Confirming an unchanged name keeps the dialog open with a toast and leaves the database
     * alone. A new name closes the dialog once the "Renamed" toast appears, and both the stored
     * label and the row's label show it.
     */
    @Test
    public void vipRename() {
        start(true, "A");
        menu(0, R.id.tv_change_app_name);
        TextView e = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit_text);
        assertEquals("A", e.getText().toString());
        assertTrue(click(R.id.dialog_confirm).isShowing());
        assertEquals("The name is the same as before", ShadowToast.getTextOfLatestToast());
        assertEquals("A", db());
        e.setText("Work");
        Dialog d = click(R.id.dialog_confirm);
        TestUtil.waitFor(() -> "Renamed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(d.isShowing());
        assertEquals("Work", db());
        assertEquals("Work", ((TextView) row(0).findViewById(R.id.tv_app_label)).getText().toString());
    }

    /**
     * Without VIP, both rename and delete end on VipActivity instead of acting: the rename dialog
     * closes on confirm and the stored label stays "A".
     */
    @Test
    public void nonVipRenameDeleteOpenPremium() {
        start(false, "A");
        menu(0, R.id.tv_change_app_name);
        assertFalse(click(R.id.dialog_confirm).isShowing());
        assertEquals(VipActivity.class.getName(), next());
        menu(0, R.id.tv_delete_app_name);
        assertEquals(VipActivity.class.getName(), next());
        assertEquals("A", db());
    }

    /**
     * Each round clears the one-time flag first, so the first delete shows the shortcut-permission
     * dialog again for the next manufacturer value. The arrays are indexed together. The first
     * value gets its own title. The third opens a manufacturer permission activity, and the last
     * gets the generic texts and starts nothing. The rest open this app's details settings page,
     * and every dialog closes after confirm.
     */
    @Test
    public void firstDeleteShowsRomShortcutDialog() {
        start(true, "A");
        String s = "android.settings.APPLICATION_DETAILS_SETTINGS package:" + a.getPackageName();
        String[] maker = {"Xiaomi", "HONOR", "OPPO", "vivo", "Google"};
        String[] page = {s, s, "com.coloros.safecenter.permission.PermissionManagerActivity", s, null};
        int t = R.string.shortcut_permission_title, m = R.string.shortcut_permission_message;
        int[][] txt = {{R.string.miui_permission_title, m}, {t, m}, {t, m}, {t, m},
                {R.string.shortcut_permission_title_other, R.string.shortcut_permission_message_other}};
        for (int i = 0; i < 5; i++) {
            ShadowBuild.setManufacturer(maker[i]);
            AppPrefs.prefs().edit().remove("show_short_cut_permission").commit();
            menu(0, R.id.tv_delete_app_name);
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals(a.getString(txt[i][0]), text(d, R.id.title));
            assertEquals(a.getString(txt[i][1]), text(d, R.id.message));
            click(R.id.dialog_confirm);
            // The manufacturer value is the failure message, so a failing round names its own
            // case.
            assertEquals(maker[i], page[i], next());
            assertFalse(d.isShowing());
        }
    }

    String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * The first delete only passes the shortcut dialog. The second shows the remove dialog, whose
     * cancel keeps both clones. The third confirms and removes the first clone once the "A
     * deleted" toast appears.
     */
    @Test
    public void laterDeleteRemovesClone() {
        start(true, "A", "B");
        menu(0, R.id.tv_delete_app_name);
        click(R.id.dialog_confirm);
        menu(0, R.id.tv_delete_app_name);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Remove A?", text(d, R.id.title));
        assertEquals("A", text(d, R.id.label));
        click(R.id.dialog_remove_cancel);
        assertFalse(d.isShowing());
        assertEquals("A B", db());
        assertEquals(2, a.adapter.appInfos.size());
        menu(0, R.id.tv_delete_app_name);
        click(R.id.dialog_confirm);
        TestUtil.waitFor(() -> "A deleted".equals(ShadowToast.getTextOfLatestToast()));
        gone();
    }

    /**
     * Only B is left in the database and the adapter, and com.t0 is no longer installed for user 0
     * while com.t1 still is.
     */
    void gone() {
        assertEquals("B", db());
        assertEquals("B", a.adapter.appInfos.get(0).getLabelName());
        assertEquals(1, a.adapter.appInfos.size());
        assertFalse(SpaceAppManager.getInstance().isInstalled("com.t0", 0));
        assertTrue(SpaceAppManager.getInstance().isInstalled("com.t1", 0));
    }

    /**
     * Without VIP, tapping the name item opens a dialog titled "Clone A" whose confirm deletes
     * that clone at once, with the toast already shown on return.
     */
    @Test
    public void duplicateDialogDeletes() {
        start(false, "A", "B");
        menu(0, R.id.tv_user_name);
        assertEquals("Clone A", text(click(R.id.dialog_confirm), R.id.title));
        assertEquals("A deleted", ShadowToast.getTextOfLatestToast());
        gone();
    }
}
