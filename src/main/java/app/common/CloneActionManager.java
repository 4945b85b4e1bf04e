package app.common;

/**
 * Removes a clone from the space off the main thread, then hands on to the callback.
 */
public class CloneActionManager {
    public static final CloneActionManager instance = new CloneActionManager();

    public static CloneActionManager getInstance() {
        return instance;
    }

    public void performAction(int userId, String pkg, CloneActionCallback callback) {
        TaskUtil.getDeferredManager()
                .when(() -> SpaceAppManager.getInstance().uninstall(pkg, userId))
                .done(removed -> callback.onActionDone());
    }
}
