package app.common;

import com.fensavan.messenger.launch.pro.model.MultiInfo;

/**
 * Posted when an app is picked for the space; the home screen installs it.
 */
public class AddAppEvent {
    public MultiInfo info;

    public AddAppEvent(MultiInfo info) {
        this.info = info;
    }

    public MultiInfo getInfo() {
        return info;
    }
}
