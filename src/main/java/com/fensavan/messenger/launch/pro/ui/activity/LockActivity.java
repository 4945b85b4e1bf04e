/*
 * Sets the lock PIN in two rounds. The first non-empty entry is held in firstPin, and the second
 * is stored through AppPrefs only when it equals the first; a mismatch starts over.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.base.BaseActivity;

import app.common.AppPrefs;
import app.common.ToastUtil;

/**
 * Sets the app lock: the PIN is typed twice and kept when both match.
 */
public class LockActivity extends BaseActivity {
    /**
     * Null while waiting for the first entry, then holds that entry until the second one is
     * checked.
     */
    public String firstPin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock;
    }

    @Override
    public void initView() {
        EditText pinView = findViewById(R.id.lock_pin);
        TextView hintView = findViewById(R.id.lock_hint);
        findViewById(R.id.lock_confirm).setOnClickListener(v -> {
            String pin = pinView.getText().toString();
            // The field is cleared on every tap, so each round starts blank whatever the outcome.
            pinView.setText("");
            // An empty entry is refused in either round and leaves firstPin as it was. For
            // example, "12", then "", then "12" stores "12".
            if (pin.isEmpty()) {
                ToastUtil.show(R.string.lock_empty);
            } else if (firstPin == null) {
                firstPin = pin;
                hintView.setText(R.string.lock_again);
            } else if (firstPin.equals(pin)) {
                AppPrefs.setLockPin(pin);
                ToastUtil.show(R.string.lock_set);
                finish();
            } else {
                // Back to null, so the next entry is a first round again; "12" then "13" asks for
                // a new PIN from scratch.
                firstPin = null;
                hintView.setText(R.string.lock_enter);
                ToastUtil.show(R.string.lock_mismatch);
            }
        });
    }
}
