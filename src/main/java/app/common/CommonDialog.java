/*
 * Builds a dialog whose look comes from plain setters that are only applied when build() runs, so
 * every setter must come before build(). build inflates the layout and fills the title, message
 * and label views. It then adjusts the window and wires the confirm, close and check views to
 * their listeners. Without a listener, confirm and close dismiss the dialog and check does
 * nothing. A layout may leave out any of these ids.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fensavan.messenger.launch.pro.R;

/**
 * A dialog over a given layout. Views with the ids title, message and label take the texts set
 * here; dialog_confirm, dialog_close and dialog_check call their listeners.
 */
public class CommonDialog extends Dialog {
    public int layoutId;
    public String titleText;
    public String messageText;
    public String labelText;
    /**
     * -1 means the window keeps the gravity its theme gives it.
     */
    public int gravity = -1;
    /**
     * Also read inside the close click handler, which passes the value on to the listener.
     */
    public boolean closable = true;
    public boolean fullWidth;
    public boolean dimBehind = true;
    public OnConfirmListener onConfirmListener;
    public OnCloseListener onCloseListener;
    public OnCheckListener onCheckListener;

    public interface OnConfirmListener {
        void onConfirm(CommonDialog dialog, View view);
    }

    public interface OnCloseListener {
        void onClose(CommonDialog dialog, View view, boolean closable);
    }

    public interface OnCheckListener {
        void onCheck(CommonDialog dialog, View view, boolean checked);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setTitleText(String text) {
        titleText = text;
    }

    public void setMessageText(String text) {
        messageText = text;
    }

    public void setLabelText(String text) {
        labelText = text;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Unlike the fields read in build, this and setBackCancelable take effect at once.
     */
    public void setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    public void setBackCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * A dialog that isn't closable hides its close control and ignores back and outside taps.
     */
    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void setDimBehind(boolean dimBehind) {
        this.dimBehind = dimBehind;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }

    public void setOnCheckListener(OnCheckListener listener) {
        onCheckListener = listener;
    }

    public void build() {
        // The content view must be set first, because the findViewById calls below return null
        // without it.
        setContentView(layoutId);
        setText(R.id.title, titleText);
        setText(R.id.message, messageText);
        setText(R.id.label, labelText);
        Window window = getWindow();
        if (gravity != -1) {
            window.setGravity(gravity);
        }
        if (fullWidth) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (!dimBehind) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // setCancelable(false) also stops outside taps from cancelling, since a dialog cancels on
        // an outside touch only while it is cancelable.
        if (!closable) {
            setCancelable(false);
        }
        View confirm = findViewById(R.id.dialog_confirm);
        if (confirm != null) {
            // Without a confirm listener the button just dismisses; with one, the listener decides
            // whether to dismiss.
            confirm.setOnClickListener(v -> {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(this, v);
                } else {
                    dismiss();
                }
            });
        }
        View close = findViewById(R.id.dialog_close);
        if (close != null) {
            // A dialog that isn't closable hides the close view, but the view's click handler is
            // still set.
            close.setVisibility(closable ? View.VISIBLE : View.GONE);
            close.setOnClickListener(v -> {
                if (onCloseListener != null) {
                    onCloseListener.onClose(this, v, closable);
                } else {
                    dismiss();
                }
            });
        }
        // The generic findViewById lets this be any CompoundButton in the layout, such as a
        // CheckBox or Switch.
        CompoundButton check = findViewById(R.id.dialog_check);
        if (check != null) {
            // Check changes are ignored when no listener is set.
            check.setOnCheckedChangeListener((button, checked) -> {
                if (onCheckListener != null) {
                    onCheckListener.onCheck(this, button, checked);
                }
            });
        }
    }

    /**
     * Skips views the layout lacks and texts left null, so unset texts keep the layout's own text.
     * Subclasses also call it after build to change a view's text.
     */
    public void setText(int viewId, String text) {
        TextView view = findViewById(viewId);
        if (view != null && text != null) {
            view.setText(text);
        }
    }
}
