/*
 * Wires the settings page's three taps. Back closes the page, the policy row opens WebActivity
 * with no extras, and the contact row hands off to Navigator.openContact with a null second
 * argument.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.content.Intent;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.base.BaseActivity;

import app.common.Navigator;

/**
 * Settings: the privacy policy page and a mail to the makers.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        findViewById(R.id.settings_policy).setOnClickListener(v -> startActivity(new Intent(this, WebActivity.class)));
        findViewById(R.id.settings_contact).setOnClickListener(v -> Navigator.openContact(this, null));
    }
}
