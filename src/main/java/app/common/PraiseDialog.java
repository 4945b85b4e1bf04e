package app.common;

import android.content.Context;
import android.widget.RatingBar;

import com.fensavan.messenger.launch.pro.R;

/**
 * Asks for a rating of one to five stars; the rating goes to the listener when it is sent.
 */
public class PraiseDialog extends CommonDialog {
    public OnRateListener onRateListener;

    public interface OnRateListener {
        void onRate(int rating);
    }

    public PraiseDialog(Context context, int themeResId) {
        super(context, themeResId);
        setLayout(R.layout.dialog_praise);
        setOnConfirmListener((dialog, view) -> {
            dismiss();
            if (onRateListener != null) {
                onRateListener.onRate(Math.round(((RatingBar) findViewById(R.id.praise_rating)).getRating()));
            }
        });
    }

    public void setOnRateListener(OnRateListener listener) {
        onRateListener = listener;
    }
}
