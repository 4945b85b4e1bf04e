package core.util;

import android.content.Context;

import com.fensavan.messenger.launch.pro.R;

import app.common.CommonDialog;

/**
 * Tells that the discount is over and the lifetime VIP is still on offer.
 */
public class VipDialog extends CommonDialog {

    public VipDialog(Context context, int themeResId) {
        super(context, themeResId);
        setLayout(R.layout.dialog_message);
        setMessageText(context.getString(R.string.discount_over));
    }

    @Override
    public void build() {
        super.build();
        findViewById(R.id.dialog_cancel).setVisibility(android.view.View.GONE);
    }
}
