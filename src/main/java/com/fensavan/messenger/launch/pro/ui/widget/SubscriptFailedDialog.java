/*
 * A message dialog for a failed purchase on the shared dialog_message layout. The confirm button
 * is relabelled as retry and forwarded to onRetryListener with BUTTON_POSITIVE. The cancel button
 * goes to onCloseListener with BUTTON_NEGATIVE. Both listener fields are read at tap time, so they
 * can be set any time before a tap.
 */
package com.fensavan.messenger.launch.pro.ui.widget;

import android.content.Context;
import android.content.DialogInterface;

import com.fensavan.messenger.launch.pro.R;

import app.common.CommonDialog;

/**
 * Tells that a purchase was cancelled or failed, with retry and close.
 */
public class SubscriptFailedDialog extends CommonDialog {
    public DialogInterface.OnClickListener onRetryListener;
    public DialogInterface.OnClickListener onCloseListener;

    public SubscriptFailedDialog(Context context, int themeResId) {
        super(context, themeResId);
        setLayout(R.layout.dialog_message);
        setMessageText(context.getString(R.string.purchase_failed));
        setOnConfirmListener((dialog, view) -> onRetryListener.onClick(this, DialogInterface.BUTTON_POSITIVE));
    }

    public void setOnRetryListener(DialogInterface.OnClickListener listener) {
        onRetryListener = listener;
    }

    public void setOnCloseListener(DialogInterface.OnClickListener listener) {
        onCloseListener = listener;
    }

    @Override
    public void build() {
        super.build();
        // Set after super.build(), once the dialog's views have been built by the base class.
        setText(R.id.dialog_confirm, getContext().getString(R.string.retry));
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> onCloseListener.onClick(this, DialogInterface.BUTTON_NEGATIVE));
    }
}
