package com.fensavan.messenger.launch.pro.ui.activity;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.base.BaseActivity;

import app.common.Navigator;
import app.common.OnceUtil;

/**
 * Shown once after the first purchase or on leaving the premium page: how to use the space.
 */
public class GuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        OnceUtil.markDone("show_guide");
        findViewById(R.id.guide_start).setOnClickListener(v -> {
            Navigator.openHome(this);
            finish();
        });
    }
}
