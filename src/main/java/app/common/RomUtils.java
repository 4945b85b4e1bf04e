/*
 * Maps the device maker, in any letter case, to a system name that the is methods compare against.
 * Makers not listed come back upper-cased, and a null maker gives an empty string.
 */
package app.common;

import android.os.Build;

import java.util.Locale;

/**
 * Tells the phone maker's system from Build.MANUFACTURER.
 */
public class RomUtils {

    public static String getRomName() {
        // Locale.ROOT keeps the case change independent of the device's language.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        // Two makers map to each of the first two names.
        switch (maker) {
            case "xiaomi":
            case "redmi":
                return "MIUI";
            case "huawei":
            case "honor":
                return "EMUI";
            case "oppo":
                return "OPPO";
            case "vivo":
                return "VIVO";
            default:
                return maker.toUpperCase(Locale.ROOT);
        }
    }

    public static boolean isMiui() {
        // The name is worked out again on each call rather than cached.
        return "MIUI".equals(getRomName());
    }

    public static boolean isEmui() {
        return "EMUI".equals(getRomName());
    }

    public static boolean isOppo() {
        return "OPPO".equals(getRomName());
    }

    public static boolean isVivo() {
        return "VIVO".equals(getRomName());
    }
}
