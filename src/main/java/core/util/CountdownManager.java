/*
 * A process-wide ticker on the main looper. start() records the start time and schedules tick,
 * which reports the milliseconds since then to each listener and reschedules itself a second
 * later. stop() cancels it, and removing the last listener calls stop(); adding a listener does
 * not start it.
 */
package core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticks once a second with the time elapsed since start() to every listener added.
 */
public class CountdownManager {
    public static CountdownManager instance;
    public final List<OnTickListener> listeners = new ArrayList<>();
    public Handler handler;
    public long startTime;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = System.currentTimeMillis() - startTime;
            // Iterates over a copy, so a listener may add or remove listeners from inside its
            // callback without disturbing this loop.
            for (OnTickListener listener : new ArrayList<>(listeners)) {
                listener.onCountdownTick(elapsed);
            }
            // Once stop() has cleared the handler, the run in progress does not reschedule, which
            // ends the chain.
            if (handler != null) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public interface OnTickListener {
        void onCountdownTick(long elapsedMillis);
    }

    public static synchronized CountdownManager getInstance() {
        if (instance == null) {
            instance = new CountdownManager();
        }
        return instance;
    }

    public void addListener(OnTickListener listener) {
        // Duplicates are ignored, so a listener is called once per tick.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnTickListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            stop();
        }
    }

    public void start() {
        // Stopping first drops any pending tick, so a second start() restarts the count from zero
        // instead of running two chains.
        stop();
        startTime = System.currentTimeMillis();
        handler = new Handler(Looper.getMainLooper());
        // The first report comes a second after start(), with elapsed near 1000, then near 2000,
        // and so on.
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(tick);
            handler = null;
        }
    }
}
