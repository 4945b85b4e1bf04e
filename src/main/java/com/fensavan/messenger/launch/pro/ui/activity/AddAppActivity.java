/*
 * Builds a pickable list of the device's launcher apps, leaving out this app, and turns a tap into
 * an add request. initView asks the package manager for launcher activities and fills two parallel
 * lists. A tap builds a MultiInfo from the package, the id that MultiInfoDao gives it and the
 * label. It posts that as an AddAppEvent on the default EventBus and closes the page.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.base.BaseActivity;
import com.fensavan.messenger.launch.pro.model.MultiInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.common.AddAppEvent;
import app.common.MultiInfoDao;

/**
 * Lists the device's launchable apps; a tap adds the app to the space under its next free user id.
 */
public class AddAppActivity extends BaseActivity {
    /**
     * Runs parallel to names: index i in both lists is the same app, which is how a list position
     * maps back to its package.
     */
    public final List<String> packages = new ArrayList<>();
    public final List<String> names = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_app;
    }

    @Override
    public void initView() {
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String pkg = info.activityInfo.packageName;
            // An app with several launcher activities appears once, under the label of the first
            // one returned.
            if (!pkg.equals(getPackageName()) && !packages.contains(pkg)) {
                packages.add(pkg);
                names.add(info.loadLabel(pm).toString());
            }
        }
        ListView list = findViewById(R.id.add_app_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String pkg = packages.get(position);
            MultiInfo info = new MultiInfo(pkg, MultiInfoDao.getInstance().nextUserId(pkg), names.get(position));
            EventBus.getDefault().post(new AddAppEvent(info));
            finish();
        });
    }
}
