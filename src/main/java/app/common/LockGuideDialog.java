/*
 * Reuses the message layout with a lock prompt. It replaces the base dialog's button wiring so
 * that both buttons first dismiss the dialog, then call their listener.
 */
package app.common;

import android.content.Context;
import android.view.View;

import com.fensavan.messenger.launch.pro.R;

/**
 * Suggests setting a lock. Both buttons close it before calling their listener.
 */
public class LockGuideDialog extends CommonDialog {
    /**
     * Uses the confirm-listener shape; its view argument is the cancel view.
     */
    public OnConfirmListener onCancelClickListener;

    public LockGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        setLayout(R.layout.dialog_message);
        setMessageText(context.getString(R.string.lock_guide_message));
    }

    public void setOnCancelClickListener(OnConfirmListener listener) {
        onCancelClickListener = listener;
    }

    @Override
    public void build() {
        super.build();
        // The confirm view must be a TextView, because setText looks it up as one.
        setText(R.id.dialog_confirm, getContext().getString(R.string.lock_guide_confirm));
        // Replaces the click listener that super.build() put on the confirm view.
        closeThen(R.id.dialog_confirm, onConfirmListener);
        closeThen(R.id.dialog_cancel, onCancelClickListener);
    }

    public void closeThen(int viewId, OnConfirmListener listener) {
        // Needs this id in the layout, because the found view is used directly.
        findViewById(viewId).setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm(this, view);
            }
        });
    }
}
