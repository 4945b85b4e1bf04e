package app.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks every half second with the discount's time left, until it runs out or stop() is called,
 * so that each tick comes well within the 1 s that MainActivity.onTick allows after a refresh.
 */
public class DiscountTimer {
    public static DiscountTimer instance;
    public OnTickListener listener;
    public Handler handler;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = AppPrefs.getDiscountTimeLeft();
            if (listener != null) {
                listener.onTick(left);
            }
            // The listener may have restarted the timer; one tick stays pending either way.
            if (handler != null && left > 0) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, 500);
            }
        }
    };

    public interface OnTickListener {
        void onTick(long millisUntilFinished);
    }

    public static synchronized DiscountTimer getInstance() {
        if (instance == null) {
            instance = new DiscountTimer();
        }
        return instance;
    }

    public void setListener(OnTickListener listener) {
        this.listener = listener;
    }

    public void start() {
        stop();
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(tick, 500);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(tick);
            handler = null;
        }
    }
}
