/*
 * Shows a static VIP detail layout with the status bar tinted to the screen background. The back
 * layout closes it.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.base.BaseActivity;

import app.common.SystemUtil;

public class VipDetailActivity extends BaseActivity {
	@Override
	public int getLayoutId() {
		return R.layout.activity_vip_detail;
	}

	@Override
	public void initData() {
		SystemUtil.setStatusBarColor(this, R.color.activity_background_color);
	}

	@OnClick({R.id.back_layout})
	public void onClick(View view) {
		// Guards against a null view. Other ids fall through with no action.
		if (view == null) {
			return;
		}
		switch (view.getId()) {
			case R.id.back_layout:
				finish();
				break;
		}
	}
}
