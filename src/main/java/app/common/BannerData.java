package app.common;

/**
 * One banner page. Type 1 is the premium offer, 2 the running discount, 3 the VIP badge.
 */
public class BannerData {
    public int type;

    public BannerData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
