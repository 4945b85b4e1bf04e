package app.common;

import android.view.View;

import com.fensavan.messenger.launch.pro.adapter.MainRecyclerViewAdapter;
import com.fensavan.messenger.launch.pro.model.MultiInfo;

import java.util.concurrent.Callable;

/**
 * Saves the name typed in the edit dialog's EditText as the clone's label.
 */
public class RenameTask implements Callable<MultiInfo> {
    public final MultiInfo multiInfo;
    public final View view;

    public RenameTask(MultiInfo multiInfo, View view) {
        this.multiInfo = multiInfo;
        this.view = view;
    }

    @Override
    public MultiInfo call() {
        return MainRecyclerViewAdapter.applyLabelEdit(multiInfo, view);
    }
}
