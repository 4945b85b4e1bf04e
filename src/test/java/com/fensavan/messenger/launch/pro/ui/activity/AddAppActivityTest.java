/*
 * Robolectric tests of the add-clone flow that starts from the plus icon on the main list. Whether
 * that icon opens the app picker or the VIP page depends on install age and VIP status. Picking an
 * app finishes the picker at once, and the toast, the new list row, the space install and the
 * saved record all follow later, so the tests wait for them. setUp resets shared state, registers
 * two device apps and starts MainActivity. The helpers chain: plus clicks the icon, open checks
 * the picker was chosen and builds it, tap picks a row and add waits for the toast.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import static com.fensavan.messenger.launch.pro.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.adapter.MainRecyclerViewAdapter.AppViewHolder;
import com.fensavan.messenger.launch.pro.base.HeyyApp;
import com.fensavan.messenger.launch.pro.model.MultiInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.common.CommonDialog;
import app.common.MultiInfoDao;
import app.common.SpaceAppManager;
import app.common.SystemUtil;

/**
 * The tall screen lets the RecyclerView lay out the rows these tests read, since
 * findViewHolderForAdapterPosition returns null for positions that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class AddAppActivityTest {
    MainActivity main;
    Intent first;

    @Before
    public void setUp() {
        // Runs before anything is registered, so the apps and install time set below are not wiped
        // by it.
        reset();
        addDeviceApp("com.a", "Alpha");
        addDeviceApp("com.b", "Beta");
        // An install time of now keeps the plus icon inside its free window;
        // plusIsFreeForFiveMinutesThenVipOnly moves it back when it needs the VIP case.
        setInstallTime(System.currentTimeMillis());
        main = Robolectric.setupActivity(MainActivity.class);
        // Reading the first started intent here also consumes it, so later calls to
        // getNextStartedActivity see only intents started by the test's own clicks.
        first = shadowOf(main).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView.ViewHolder holder(int p) {
        // Idles first so pending adapter changes are laid out before the holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.mRecycler.findViewHolderForAdapterPosition(p);
    }

    String plus() {
        // Cleared before every click, because some tests press the same icon several times in a
        // row.
        SystemUtil.lastClickId = 0;
        // Adapter position 1 is the row that holds the add icon.
        holder(1).itemView.findViewById(R.id.iv_add).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    AddAppActivity open() {
        // Builds the picker only after checking that the click routed to it rather than to the VIP
        // page.
        assertEquals(AddAppActivity.class.getName(), plus());
        return Robolectric.setupActivity(AddAppActivity.class);
    }

    void tap(AddAppActivity page, String label) {
        shadowOf((ListView) page.findViewById(R.id.add_app_list)).clickFirstItemContainingText(label);
        // Picking finishes the picker straight away, while the rest of the add runs later, which
        // is why callers wait.
        assertTrue(page.isFinishing());
    }

    String add(String label) {
        // The count is taken before the tap so the wait below stops on a new toast, not an earlier
        // one.
        int n = ShadowToast.shownToastCount();
        tap(open(), label);
        waitFor(() -> ShadowToast.shownToastCount() > n);
        return ShadowToast.getTextOfLatestToast();
    }

    CommonDialog failDialog() {
        CommonDialog d = (CommonDialog) ShadowDialog.getLatestDialog();
        // Returns the dialog only while the add-fail layout is showing, otherwise null, so waitFor
        // can poll it.
        return d != null && d.isShowing() && d.layoutId == R.layout.layout_dialog_add_fail ? d : null;
    }

    @Test
    public void firstRunOpensAddPageOnce() {
        assertEquals(AddAppActivity.class.getName(), first.getComponent().getClassName());
        // A second MainActivity starts nothing, so the picker opens on first run only.
        assertNull(shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivity());
    }

    @Test
    public void plusIsFreeForFiveMinutesThenVipOnly() {
        long now = System.currentTimeMillis();
        // 290 000 ms is 4 min 50 s, still inside the free window; at exactly 300 000 ms (5 min)
        // the plus icon goes to VIP, so the boundary counts as expired.
        setInstallTime(now - 290_000);
        assertEquals(AddAppActivity.class.getName(), plus());
        setInstallTime(now - 300_000);
        assertEquals(VipActivity.class.getName(), plus());
        buyVip();
        assertEquals(AddAppActivity.class.getName(), plus());
    }

    @Test
    public void pickAddsInstallsSavesAndToasts() {
        AddAppActivity page = open();
        // Both device labels are listed; the sets ignore their order.
        assertEquals(new HashSet<>(Arrays.asList("Alpha", "Beta")), new HashSet<>(page.names));
        int n = ShadowToast.shownToastCount();
        tap(page, "Alpha");
        waitFor(() -> ShadowToast.shownToastCount() > n);
        // The first clone of a package is shown as number 2.
        assertEquals("Alpha2 added", ShadowToast.getTextOfLatestToast());
        // Positions 0 and 1 are the header rows, so the first clone lands at position 2.
        AppViewHolder row = (AppViewHolder) holder(2);
        assertEquals("Alpha", row.labelView.getText().toString());
        assertEquals("2", row.userIdView.getText().toString());
        assertEquals(View.GONE, row.launcherIcon.getVisibility());
        assertTrue(SpaceAppManager.getInstance().isInstalled("com.a", 0));
        List<MultiInfo> saved = MultiInfoDao.getInstance().queryAll();
        assertEquals(1, saved.size());
        // The record holds user id 0 and an empty label, while the screen shows 2, so the shown
        // number is the user id plus 2.
        assertEquals(new MultiInfo("com.a", 0, ""), saved.get(0));
        assertTrue(saved.get(0).isInstall());
        assertFalse(HeyyApp.isInstalling());
    }

    @Test
    public void numbersAreTheNextFreeOnePerPackage() {
        // Numbers count per package: Alpha gets 2 then 3, and Beta starts again at 2.
        assertEquals("Alpha2 added", add("Alpha"));
        assertEquals("Alpha3 added", add("Alpha"));
        assertEquals("Beta2 added", add("Beta"));
        // Confirming the dialog on the first row removes Alpha's number 2, and the next Alpha add
        // reuses that lowest free number, leaving three records.
        main.adapter.showAppDialog(1, main.adapter.appInfos.get(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals("Alpha2 added", add("Alpha"));
        assertEquals(3, MultiInfoDao.getInstance().queryAll().size());
    }

    @Test
    public void missingPackageFailsWithRetryAndContact() {
        // Both pickers are opened while com.b is still installed, so each can list Beta for a
        // separate failing attempt.
        AddAppActivity p1 = open(), p2 = open();
        // The package is removed after the pickers listed it, so the install of Beta fails.
        shadowOf(main.getPackageManager()).removePackage("com.b");
        tap(p1, "Beta");
        waitFor(() -> failDialog() != null);
        CommonDialog d = failDialog();
        // Only the two header rows remain, so the failed add leaves no row behind.
        assertEquals(2, main.adapter.getItemCount());
        assertTrue(MultiInfoDao.getInstance().queryAll().isEmpty());
        assertFalse(SpaceAppManager.getInstance().isInstalled("com.b", 0));
        assertFalse(HeyyApp.isInstalling());
        // The contact button starts a mail intent to the contact address and closes the dialog.
        d.findViewById(R.id.dialog_add_fail_contact).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + main.getString(R.string.contact_email), mail.getDataString());
        assertFalse(d.isShowing());

        tap(p2, "Beta");
        // Waits for a fail dialog that differs from the one already closed.
        waitFor(() -> failDialog() != null && failDialog() != d);
        // Registering the package again before pressing confirm makes the retry succeed.
        addDeviceApp("com.b", "Beta");
        int n = ShadowToast.shownToastCount();
        failDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > n);
        assertEquals("Beta2 added", ShadowToast.getTextOfLatestToast());
        assertTrue(SpaceAppManager.getInstance().isInstalled("com.b", 0));
        assertEquals("Beta", ((AppViewHolder) holder(2)).labelView.getText().toString());
    }
}
