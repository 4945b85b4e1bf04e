package app.common;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.adapter.MainRecyclerViewAdapter;
import com.fensavan.messenger.launch.pro.base.HeyyApp;
import com.fensavan.messenger.launch.pro.model.MultiInfo;

/**
 * After a clone leaves the space: its row and its record go, and a toast tells it.
 */
public class CloneActionCallback {
    public final MainRecyclerViewAdapter adapter;
    public final MultiInfo multiInfo;

    public CloneActionCallback(MainRecyclerViewAdapter adapter, MultiInfo multiInfo) {
        this.adapter = adapter;
        this.multiInfo = multiInfo;
    }

    public void onActionDone() {
        adapter.removeItem(multiInfo);
        MultiInfoDao.getInstance().removeRecord(multiInfo.getPkgName(), multiInfo.getUserId());
        ToastUtil.show(HeyyApp.getContext().getString(R.string.duplicate_deleted, multiInfo.getLabelName()));
    }
}
