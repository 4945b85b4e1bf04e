/*
 * A two-button message dialog on the dialog_message layout. The positive button calls
 * onPositiveClickListener with BUTTON_POSITIVE, and the negative button only dismisses. The button
 * labels are stored by their setters and written to the buttons in build(), so they must be set
 * before build() runs.
 */
package core.util;

import android.content.Context;
import android.content.DialogInterface;

import com.fensavan.messenger.launch.pro.R;

import app.common.CommonDialog;

/**
 * A message with a positive button that calls its listener and a negative one that closes.
 */
public class ConfirmDialog extends CommonDialog {
    public String positiveText;
    public String negativeText;
    public DialogInterface.OnClickListener onPositiveClickListener;

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        setLayout(R.layout.dialog_message);
        // The listener field is read when the button is tapped and not here, so setting it after
        // construction still takes effect.
        setOnConfirmListener((dialog, view) -> onPositiveClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE));
    }

    public void setMessage(String message) {
        setMessageText(message);
    }

    public void setPositiveText(String text) {
        positiveText = text;
    }

    public void setNegativeText(String text) {
        negativeText = text;
    }

    public void setOnPositiveClickListener(DialogInterface.OnClickListener listener) {
        onPositiveClickListener = listener;
    }

    @Override
    public void build() {
        super.build();
        setText(R.id.dialog_confirm, positiveText);
        setText(R.id.dialog_cancel, negativeText);
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
    }
}
