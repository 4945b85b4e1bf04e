/*
 * Each screen supplies its layout id and overrides whichever empty init hooks it needs. View
 * bindings are released when the screen is destroyed.
 */
package com.fensavan.messenger.launch.pro.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout, binds its views, then runs initStatusBar, initView and
 * initData in that order.
 */
public abstract class BaseActivity extends Activity {
    public Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view comes first because ButterKnife.bind looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initStatusBar();
        // The hooks run after binding, so they can use the bound views.
        initView();
        initData();
    }

    public void initStatusBar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public String getLogTag() {
        // Uses the runtime subclass, so each screen logs under its own class name.
        return getClass().getSimpleName();
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null if onCreate never reached bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
