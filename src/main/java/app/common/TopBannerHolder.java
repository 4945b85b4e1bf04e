/*
 * Sets the header banner's text and background colour from the banner type. The discount text is
 * worked out once per updateUI, so a moving countdown needs repeated calls.
 */
package app.common;

import android.view.View;
import android.widget.TextView;

import com.fensavan.messenger.launch.pro.R;

/**
 * The list's header banner: the premium offer (type 1), the discount's time left (2) or the VIP
 * badge (3).
 */
public class TopBannerHolder extends BannerHolder<BannerData> {
    public TextView textView;

    public TopBannerHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.top_banner_text);
    }

    @Override
    public void updateUI(BannerData data) {
        // Any type other than 2 or 3 falls through to the offer branch.
        if (data.getType() == 3) {
            textView.setText(R.string.banner_vip);
            itemView.setBackgroundResource(R.color.banner_vip);
        } else if (data.getType() == 2) {
            // formatTime shows an expired discount as 00:00:00; for example, 5,400,000 ms left
            // reads 01:30:00.
            textView.setText(itemView.getContext().getString(R.string.banner_discount, SystemUtil.formatTime(AppPrefs.getDiscountTimeLeft())));
            itemView.setBackgroundResource(R.color.banner_discount);
        } else {
            textView.setText(R.string.banner_offer);
            itemView.setBackgroundResource(R.color.banner_offer);
        }
    }
}
