/*
 * Shows the time and date as of the moment updateUI runs and ignores the banner data. The text
 * stays until the next call.
 */
package app.common;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.fensavan.messenger.launch.pro.R;

import java.util.Date;

/**
 * The home screen's top banner: the current time and date.
 */
public class MainBannerHolder extends BannerHolder<BannerData> {
    public TextView timeView;
    public TextView dateView;

    public MainBannerHolder(View itemView) {
        super(itemView);
        timeView = itemView.findViewById(R.id.banner_time);
        dateView = itemView.findViewById(R.id.banner_date);
    }

    @Override
    public void updateUI(BannerData data) {
        Date now = new Date();
        // 24-hour clock, for example 14:05.
        timeView.setText(DateFormat.format("HH:mm", now));
        // Full weekday and month names, in the device's default locale.
        dateView.setText(DateFormat.format("EEEE, MMMM d", now));
    }
}
