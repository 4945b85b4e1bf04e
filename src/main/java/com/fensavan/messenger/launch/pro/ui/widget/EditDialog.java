/*
 * A name-editing dialog on the dialog_edit layout. The setters only store values, and build()
 * applies them: it copies defaultText into the field and binds both buttons. Confirm hands the
 * listener the EditText so it can read the typed name, and cancel hands it the tapped view.
 */
package com.fensavan.messenger.launch.pro.ui.widget;

import android.content.Context;
import android.widget.EditText;

import com.fensavan.messenger.launch.pro.R;

import app.common.CommonDialog;

/**
 * Edits a name. The positive listener gets the EditText, not the button.
 */
public class EditDialog extends CommonDialog {
    public String defaultText;
    public OnConfirmListener onPositiveListener;
    public OnConfirmListener onNegativeListener;

    public EditDialog(Context context, int themeResId) {
        super(context, themeResId);
        setLayout(R.layout.dialog_edit);
    }

    public void setDefaultText(String text) {
        defaultText = text;
    }

    public void setOnPositiveListener(OnConfirmListener listener) {
        onPositiveListener = listener;
    }

    public void setOnNegativeListener(OnConfirmListener listener) {
        onNegativeListener = listener;
    }

    @Override
    public void build() {
        super.build();
        EditText editText = findViewById(R.id.dialog_edit_text);
        // defaultText is read here and not in its setter, so setDefaultText has to be called
        // before build() for the text to appear.
        editText.setText(defaultText);
        findViewById(R.id.dialog_confirm).setOnClickListener(v -> onPositiveListener.onConfirm(this, editText));
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> onNegativeListener.onConfirm(this, v));
    }
}
