package app.common;

/**
 * Posted when a purchase makes the user VIP.
 */
public class VipChangeEvent {
}
