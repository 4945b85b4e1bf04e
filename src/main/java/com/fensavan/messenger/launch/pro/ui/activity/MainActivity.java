/*
 * Runs the main screen of an app that installs and launches other apps inside a separate space. A
 * three-column grid lists the space apps stored in the database, a banner sits above it, and
 * dialogs handle permissions, launch failures, lock setup and rating. initView wires the grid,
 * loads the apps on a background task, registers the launch-status receiver and builds the banner.
 * onResume registers a time-tick receiver and recomputes the discount state, and onPause and
 * onDestroy undo those registrations. An AddAppEvent from the event bus starts installApp, and
 * opening an app stores it as pendingInfo so that later callbacks know which app they concern.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.adapter.MainRecyclerViewAdapter;
import com.fensavan.messenger.launch.pro.base.BaseActivity;
import com.fensavan.messenger.launch.pro.base.HeyyApp;
import com.fensavan.messenger.launch.pro.model.MultiInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.AddAppEvent;
import app.common.AppPrefs;
import app.common.BannerData;
import app.common.CommonDialog;
import app.common.DiscountTimer;
import app.common.LockGuideDialog;
import app.common.LogUtil;
import app.common.MainBannerHolder;
import app.common.MultiInfoDao;
import app.common.Navigator;
import app.common.OnceUtil;
import app.common.PraiseDialog;
import app.common.SpaceAppManager;
import app.common.SystemUtil;
import app.common.TaskUtil;
import app.common.VipChangeEvent;
import app.common.ToastUtil;
import app.common.BannerHolderCreator;
import app.common.BannerHolder;

public class MainActivity extends BaseActivity implements DiscountTimer.OnTickListener {

    /**
     * Static, so once set it stays set across new instances of this activity for the life of the
     * process; onResume sets it on the first resume.
     */
    public static boolean resumedOnce = false;
    /**
     * Milliseconds left in the discount, computed in refreshDiscount as the saved duration minus
     * the time since the saved start; onTick compares the timer against it.
     */
    public long remainTime = 0;
    /**
     * True only while more than one second of discount remains; it starts as true until the first
     * refreshDiscount runs.
     */
    public boolean hasDiscount = true;
    @BindView(R.id.main_recycler)
    public RecyclerView mRecycler;
    public MainRecyclerViewAdapter adapter;
    @BindView(R.id.main_banner)
    public ConvenientBanner convenientBanner;
    /**
     * Pages handed to the top banner widget; resetBanners refills it with one default page.
     */
    public List<BannerData> banners = new ArrayList<>();
    @BindView(R.id.main_top_anchor)
    public Space topView;
    /**
     * Carries adapter changes from installApp's background task back to the thread that created it
     * in initView.
     */
    public ActivityHandler handler;
    /**
     * Registered in onResume for the system's once-a-minute time tick and removed in onPause; each
     * tick redraws the banner page with a type-1 BannerData.
     */
    public BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The holder exists only once the banner widget has created its page, so ticks before
            // that are ignored.
            if (bannerViewHolder != null) {
                bannerViewHolder.updateUI(new BannerData(1));
            }
        }
    };
    // Receives the launch status of apps started inside the space
    public BroadcastReceiver launchStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent broadcast) {
            // The status may come wrapped in a parcelable extra of the broadcast; reading it can
            // throw, so any error, like a missing extra, falls back to the broadcast itself.
            Intent intent = null;
            try {
                intent = broadcast.getParcelableExtra("_VA_|_intent_");
            } catch (Throwable e) {
            }
            if (intent == null) {
                intent = broadcast;
            }

            // A missing status extra counts as 0, which neither branch below handles; only 3 and
            // -1 lead to action.
            int status = intent.hasExtra("extra_app_launch_status") ? intent.getIntExtra("extra_app_launch_status", -1) : 0;
            LogUtil.d(getLogTag(), "status: " + status);
            // Any launch status closes the launching dialog the adapter may be showing.
            if (adapter != null) {
                adapter.dismissDialog();
            }
            int user = intent.hasExtra("extra_app_launch_userid") ? intent.getIntExtra("extra_app_launch_userid", -1) : -1;
            // A missing package name becomes an empty string, so the equals calls below never
            // receive null.
            String pkgName = intent.hasExtra("extra_app_launch_pkg") ? intent.getStringExtra("extra_app_launch_pkg") : "";
            // Both statuses are handled only for the app last opened from this screen, matched by
            // package name against pendingInfo.
            if (status == 3) {
                if (pendingInfo != null && pendingInfo.getPkgName().equals(pkgName)) {
                    // One-time flag recorded on the first successful launch of a space app.
                    if (!OnceUtil.isDone("firebase_open_space_app_success"))
                        OnceUtil.markDone("firebase_open_space_app_success");
                }
            } else if (status == -1) {
                if (pendingInfo != null && pendingInfo.getPkgName().equals(pkgName)) {
                    if (!OnceUtil.isDone("firebase_open_space_app_failed"))
                        OnceUtil.markDone("firebase_open_space_app_failed");
                    // Closes any earlier failure dialog before a new one is built, so launchDialog
                    // refers to at most one live dialog.
                    if (launchDialog != null && launchDialog.isShowing())
                        launchDialog.dismiss();
                    CommonDialog dialog = new CommonDialog(MainActivity.this, R.style.TipDialog);
                    dialog.setLayout(R.layout.layout_dialog_launch_fail);
                    dialog.setGravity(Gravity.CENTER);
                    dialog.setOutsideCancelable(true);
                    dialog.setBackCancelable(false);
                    dialog.setOnCheckListener((dialog1, view, item) -> {
                    });
                    // Retry relaunches the same pending app and shows the adapter's dialog with
                    // the same argument 2 that onOpenAppClick uses.
                    dialog.setOnConfirmListener((dialog1, content) -> {
                        SpaceAppManager.getInstance().launch(pendingInfo.getPkgName(), pendingInfo.getUserId());
                        if (adapter != null) {
                            adapter.showAppDialog(2,pendingInfo);
                        }
                        dialog1.dismiss();
                    });
                    dialog.build();
                    launchDialog = dialog;
                    // Wired after launchDialog is assigned, since this listener dismisses whatever
                    // launchDialog refers to when it is clicked.
                    launchDialog.findViewById(R.id.dialog_add_fail_contact).setOnClickListener(view -> {
                        Navigator.openContact(MainActivity.this, null);
                        launchDialog.dismiss();
                    });
                    // Not shown while the activity is finishing, because its window is going away.
                    if (!isFinishing())
                        launchDialog.show();
                }
            }

        }
    };
    /**
     * Built on first use in showLockDialog and reused after that.
     */
    public LockGuideDialog lockDialog;
    /**
     * Set when the lock guide is shown and cleared on the next onResume.
     */
    public boolean lockDialogShowing;
    public PraiseDialog praiseDialog;
    /**
     * App most recently opened, or waiting on a permission request; read by
     * onRequestPermissionsResult and the launch-status receiver.
     */
    public MultiInfo pendingInfo;
    /**
     * Current launch-failure dialog; each new failure replaces it.
     */
    public CommonDialog launchDialog;
    /**
     * Assigned by the holder creator in initBanner; stays null until the banner widget creates a
     * page.
     */
    public MainBannerHolder bannerViewHolder;
    /**
     * Queries every stored app on a background task and hands the list to the adapter in done; an
     * empty result is passed on as null rather than as an empty list.
     */
    public final void loadSpaceApps() {
        TaskUtil.getDeferredManager().when(() -> {
            return MultiInfoDao.getInstance().queryAll();
        }).done((List<MultiInfo> result) -> {
            LogUtil.d(getLogTag(),"result:"+result.size());
            if (result.size() > 0) {
                adapter.setAppList(result);
            } else {
                adapter.setAppList(null);
            }
        });
    }
    public void setPendingInfo(MultiInfo pendingInfo) {
        this.pendingInfo = pendingInfo;
    }

    /**
     * Confirming opens the lock screen with open_lock set to true; cancelling and dismissing do
     * nothing extra.
     */
    public final void showLockDialog() {
        if (lockDialog == null) {
            lockDialog = new LockGuideDialog(MainActivity.this, R.style.TipDialog);
            lockDialog.setOnConfirmListener((dialog1, item) -> {
                Bundle b = new Bundle();
                b.putBoolean("open_lock", true);
                Navigator.openLock(MainActivity.this, b);
            });
            lockDialog.setOnCancelClickListener((dialog1, content) -> {
            });
            lockDialog.build();
            lockDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        lockDialog.show();
        lockDialogShowing = true;

    }


    /**
     * Shows the rating dialog at most once, and only from the second launch on. The shown flag is
     * saved before the dialog appears, so dismissing it without rating still stops it from coming
     * back, as does an earlier five-star rating.
     */
    public final void showPraiseDialog() {
        if (AppPrefs.getLaunchCount() > 1) {
            if (OnceUtil.isDone("once_tag_praise")) {
                return;
            }else if(AppPrefs.isPraiseShown()){
                return;
            }
            AppPrefs.setPraiseShown(true);

            if (praiseDialog == null) {

                praiseDialog = new PraiseDialog(MainActivity.this, R.style.TipDialog);
                praiseDialog.setOnRateListener(rating -> {
                    // A rating below five shows a thank-you toast; five stars sets the praise flag
                    // and opens the app's store listing.
                    if (rating < 5) {
                        ToastUtil.show(R.string.thank);
                    } else {
                        OnceUtil.markDone("once_tag_praise");
                        SystemUtil.openMarket(this, "com.fensavan.messenger.launch.pro", "https://play.google.com/store/apps/details?id=com.fensavan.messenger.launch.pro");
                    }

                });
                praiseDialog.build();


            }
            praiseDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Refreshes only when the timer is within one second of remainTime: with remainTime 60000, a
     * tick of 59500 gives 500 and calls refreshDiscount, while a tick of 58000 gives 2000 and does
     * not.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (remainTime - millisUntilFinished <= 1000)
            refreshDiscount();
    }

    @Override
    public void initView() {
        // Registered first so that AddAppEvent and VipChangeEvent reach this screen; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // The recommend-add screen opens only on the very first run, guarded by a one-time flag.
        if (!OnceUtil.isDone("show_recommend_add")) {
            OnceUtil.markDone("show_recommend_add");
            Navigator.openRecommendAdd(this, null);
        }
        // Sizes the top spacer to the status bar height, because initStatusBar lets the layout
        // draw under the status bar.
        topView.getLayoutParams().height = SystemUtil.getStatusBarHeight(HeyyApp.getContext());
        // Must exist before any install starts, since installApp posts grid changes through it.
        handler = new ActivityHandler(this);
        adapter = new MainRecyclerViewAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(MainActivity.this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item 0 takes two of the three columns, so the first row holds items 0 and 1 and
                // every later row holds three items.
                return position == 0 ? 2 : 1;
            }
        });
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(adapter);
        // Runs after the adapter is set, because its done callback writes to the adapter.
        loadSpaceApps();
        registerLaunchReceiver();
        resetBanners();
    }

    @Override
    public void initStatusBar() {
        // From Lollipop on, content is laid out under a transparent status bar; older versions
        // only get the translucent status bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

    }

    /**
     * super is never called, so back never closes this activity directly. The first back press,
     * while no lock is set, shows the lock guide instead; after that it opens the exit screen.
     */
    @Override
    public void onBackPressed() {
        if (!OnceUtil.isDone("firebase_exit_app")) {
            OnceUtil.markDone("firebase_exit_app");
        }
        if (!OnceUtil.isDone("show_lock_guide")&&!AppPrefs.isLockSet()) {
            OnceUtil.markDone("show_lock_guide");
            showLockDialog();
            return;
        }
        if (HeyyApp.getInstance().isVip())
            Navigator.openExit(this, null);
        else
            Navigator.openExit(this, null);
    }

    /**
     * Delivered on the main thread; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEvent(AddAppEvent event) {
        if (event != null) {
            installApp(event.getInfo());
        }
    }

    /**
     * Undoes the bus and receiver registrations made in initView and stops the shared discount
     * timer, whose listener is this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (launchStatusReceiver != null) {
            unregisterReceiver(launchStatusReceiver);
        }
        DiscountTimer.getInstance().stop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean from_notification = intent.getBooleanExtra("extra_from_notification", false);
    }

    /**
     * If getPermissions returns any permissions for the app, a tip dialog asks for them and the
     * launch waits for onRequestPermissionsResult; otherwise the app launches at once. In both
     * cases the item becomes pendingInfo so the launch-status receiver can match it.
     */
    public void onOpenAppClick(MultiInfo item) {
        Set<String> permissions = SpaceAppManager.getInstance().getPermissions(item.getPkgName());
        if (permissions != null && permissions.size() != 0) {
            setPendingInfo(item);
            CommonDialog dialog = new CommonDialog(this, R.style.TipDialog);
            dialog.setLayout(R.layout.layout_dialog_permission_tip);
            dialog.setOnConfirmListener((dialog1, content) -> {
                // Request code 103 leads the result back to onRequestPermissionsResult, which
                // launches pendingInfo.
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 103);
                dialog1.dismiss();
            });
            dialog.build();
            if (!isFinishing())
                dialog.show();
        } else {
            SpaceAppManager.getInstance().launch(item.getPkgName(), item.getUserId());
            // Stores the open in the database under the item's id.
            MultiInfoDao.recordOpen(item.getId());
            if(!OnceUtil.isDone("firebase_click_space_app")){
                OnceUtil.markDone("firebase_click_space_app");
            }
            if (adapter != null) {
                adapter.showAppDialog(2,item);
            }
            setPendingInfo(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver is not registered, so any exception here is
        // swallowed.
        try {
            unregisterReceiver(timeTickReceiver);
        } catch (Exception ignored) {}
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 103 this repeats the direct launch steps of onOpenAppClick for
        // pendingInfo; other codes, or a null pendingInfo, do nothing here.
        if (requestCode == 103 && pendingInfo != null) {
            SpaceAppManager.getInstance().launch(pendingInfo.getPkgName(), pendingInfo.getUserId());
            MultiInfoDao.recordOpen(pendingInfo.getId());
            if(!OnceUtil.isDone("firebase_click_space_app")){
                OnceUtil.markDone("firebase_click_space_app");
            }
            if (adapter != null) {
                adapter.showAppDialog(2, pendingInfo);
            }
        }
    }

    @Override
    public void onResume() {
        // The tick receiver is registered on every resume and removed on every pause, so ticks
        // only arrive while the screen is in front.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, intentFilter);
        // Checked after 500 ms; showPraiseDialog decides by itself whether anything appears.
        TaskUtil.postDelayed(500L, this::showPraiseDialog);
        if (!resumedOnce) {
            resumedOnce = true;
        }
        if (lockDialogShowing) {
            lockDialogShowing = false;
        }
        super.onResume();
        // Needs the adapter built in initView, since refreshDiscount hands its banner list to it.
        refreshDiscount();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the adapter's dialog once the screen is no longer visible.
        if(adapter!=null){
            adapter.dismissDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipChange(VipChangeEvent event) {
        // Only item 0 is redrawn when VIP state changes.
        if (adapter != null)
            adapter.notifyItemChanged(0);
    }

    /**
     * Adds the item to the grid at once, then installs it inside the space on a background task.
     * On success the item is marked installed, saved and updated in the grid with a toast. On a
     * false result or an exception it is uninstalled, removed from the grid, and a retry dialog
     * appears. The package's installing flag is set at the start and cleared on each way out.
     */
    public final void installApp(MultiInfo item) {
        // Holds the item so that the background task and its callbacks reach the same object.
        AtomicReference<MultiInfo> result = new AtomicReference<>();
        try {
            TaskUtil.getDeferredManager().when(() -> {
                result.set(item);
                // Grid changes made from the background task are posted through handler instead of
                // touching the adapter directly.
                handler.post(() ->
                        adapter.addItem(result.get())
                );
                HeyyApp.setInstalling(item.getPkgName(), true);
                boolean success = SpaceAppManager.getInstance().install(item.getPkgName(), item.getUserId());
                if (success) {
                    result.get().setInstall(true);
                    result.get().save();
                    MultiInfoDao.getInstance().markInstalled(item.getPkgName(), item.getUserId());
                } else {
                    // A failed install is rolled back by uninstalling the package for that user.
                    SpaceAppManager.getInstance().uninstall(result.get().getPkgName(), result.get().getUserId());
                    handler.post(() ->
                            adapter.removeItem(result.get())
                    );
                }
                return success;
            }).fail(throwable -> {
                SpaceAppManager.getInstance().uninstall(result.get().getPkgName(), result.get().getUserId());
                adapter.removeItem(result.get());
                CommonDialog dialog = new CommonDialog(MainActivity.this, R.style.TipDialog);
                dialog.setLayout(R.layout.layout_dialog_add_fail);
                dialog.setGravity(Gravity.CENTER);
                dialog.setOutsideCancelable(true);
                dialog.setBackCancelable(false);
                dialog.setOnCheckListener((dialog1, context, item2) -> {
                });
                // Retry calls installApp again with the same item, which adds it to the grid once
                // more.
                dialog.setOnConfirmListener((dialog1, view) -> {
                    installApp(item);
                    dialog1.dismiss();
                });
                dialog.build();
                dialog.findViewById(R.id.dialog_add_fail_contact).setOnClickListener(view -> {
                    Navigator.openContact(this, null);
                    dialog.dismiss();
                });
                if (!isFinishing())
                    dialog.show();
                HeyyApp.setInstalling(item.getPkgName(), false);
            }).done(success -> {
                if (success) {
                    if (result.get() != null) {
                        adapter.updateItem(result.get());
                        // The toast names the app followed by the user id plus 2; for an app named
                        // Chat with user id 0 it shows Chat2.
                        ToastUtil.show(String.format(getString(R.string.success_add_tip), result.get().getAppName() + (result.get().getUserId() + 2)));
                    }
                } else {
                    CommonDialog dialog = new CommonDialog(MainActivity.this, R.style.TipDialog);
                    dialog.setLayout(R.layout.layout_dialog_add_fail);
                    dialog.setGravity(Gravity.CENTER);
                    dialog.setOutsideCancelable(true);
                    dialog.setBackCancelable(false);
                    dialog.setOnCheckListener((dialog1, context, item2) -> {
                    });
                    dialog.setOnConfirmListener((dialog1, view) -> {
                        installApp(item);
                        dialog1.dismiss();
                    });
                    dialog.build();
                    dialog.findViewById(R.id.dialog_add_fail_contact).setOnClickListener(view -> {
                        Navigator.openContact(this, null);
                        dialog.dismiss();
                    });
                    if (!isFinishing())
                        dialog.show();
                }
                // Cleared here after both a true and a false result; the fail callback clears it
                // itself.
                HeyyApp.setInstalling(item.getPkgName(), false);
            });
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Refills the banner with one default type-1 page; with a single page, initBanner hides the
     * indicator dots.
     */
    public final void resetBanners() {
        banners.clear();
        banners.add(new BannerData(1));
        initBanner();
    }

    /**
     * Looping is off, and the dots show only with more than one page. The creator keeps the holder
     * it builds in bannerViewHolder so the time-tick receiver can redraw it.
     */
    public final void initBanner() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        convenientBanner.setCanLoop(false);
        convenientBanner.setLayoutManager(layoutManager);
        convenientBanner.setPages(new BannerHolderCreator() {
                    @Override
                    public BannerHolder createHolder(View itemView) {
                        // With several pages, only the last holder created is kept.
                        bannerViewHolder = new MainBannerHolder(itemView);
                        return bannerViewHolder;
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.fragment_main_banner;
                    }
                }, banners);
        convenientBanner.setOnItemClickListener(index -> {
        });
        convenientBanner.setPointViewVisible(banners.size() > 1);
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.startTurning();
    }

    /**
     * Works out the time left from the saved start and duration: a 3600000 ms duration with
     * 3000000 ms gone gives remainTime 600000 and hasDiscount true. It picks one page in this
     * order: VIP, then an active discount not hidden by discount_hide, which also starts the
     * timer, otherwise the default page.
     */
    public final void refreshDiscount() {
        long start = AppPrefs.getDiscountStartTime();
        long now = System.currentTimeMillis();
        long during = now - start;
        remainTime = AppPrefs.getDiscountDuration() - during;
        hasDiscount = remainTime > 1000;
        // This local list shadows the banners field; it goes to the grid adapter, not to the top
        // banner widget.
        List<BannerData> banners = new ArrayList<>();
        if (HeyyApp.getInstance().isVip()) {
            banners.add(new BannerData(3));
        } else if (hasDiscount && !OnceUtil.isDone("discount_hide")) {
            DiscountTimer.getInstance().setListener(this);
            DiscountTimer.getInstance().start();
            banners.add(new BannerData(2));
        } else {
            banners.add(new BannerData(1));
        }
        adapter.setBanners(banners);
    }

    /**
     * Registered once from initView and unregistered in onDestroy.
     */
    public final void registerLaunchReceiver() {
        IntentFilter filter = new IntentFilter("_VA_|action_status_app_launch");
        registerReceiver(launchStatusReceiver, filter);
    }

    /**
     * Uses the no-argument Handler constructor, so it posts to the looper of the thread that
     * constructs it.
     */
    public static class ActivityHandler extends Handler {

        public ActivityHandler(MainActivity mainActivity) {
            WeakReference<MainActivity> reference = new WeakReference<>(mainActivity);
        }
    }
}
