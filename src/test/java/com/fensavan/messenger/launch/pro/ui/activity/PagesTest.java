/*
 * Robolectric checks that WebActivity loads its policy URL into its web view and that the back
 * controls of WebActivity and VipDetailActivity finish their activity.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fensavan.messenger.launch.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void policyPageLoadsItsUrlAndBackFinishes() {
        WebActivity activity = Robolectric.setupActivity(WebActivity.class);
        // getLastLoadedUrl reports the URL the activity passed to loadUrl during setup.
        assertEquals("https://policy.example/", shadowOf(activity.webView).getLastLoadedUrl());
        activity.findViewById(R.id.back_view).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vipDetailBackFinishes() {
        VipDetailActivity activity = Robolectric.setupActivity(VipDetailActivity.class);
        activity.findViewById(R.id.back_layout).performClick();
        assertTrue(activity.isFinishing());
    }
}
