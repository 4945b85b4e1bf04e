/*
 * Drives the main RecyclerView list: adapter positions 0 and 1 are fixed header rows (a banner
 * carousel and a bar with add and settings buttons), and every later position p shows
 * appInfos.get(p - 2), either as an app tile or, for items of type 3, as a TopHolder row. The add,
 * update, remove and dialog code all notify with that offset of two. Long-pressing an app tile
 * opens a popup menu whose entries lead to the rename, remove and type-1 app dialogs built here.
 * Taps, long presses and the add button work within five minutes of install or for VIP users, and
 * otherwise open the premium screen. The Activity is held weakly and fetched through getActivity()
 * for every dialog and navigation call.
 */
package com.fensavan.messenger.launch.pro.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.base.HeyyApp;
import com.fensavan.messenger.launch.pro.model.MultiInfo;
import com.fensavan.messenger.launch.pro.ui.activity.MainActivity;
import com.fensavan.messenger.launch.pro.ui.widget.EditDialog;
import com.fensavan.messenger.launch.pro.ui.widget.LauncherIconView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.common.ToastUtil;
import app.common.TaskUtil;
import app.common.SpaceAppManager;
import app.common.TopBannerHolder;
import app.common.BannerData;
import app.common.BannerHolderCreator;
import app.common.CloneActionCallback;
import app.common.BannerHolder;
import app.common.InstallInfo;
import app.common.CloneActionManager;
import app.common.OnceUtil;
import app.common.ImageLoader;
import app.common.CommonDialog;
import app.common.SystemUtil;
import app.common.BitmapUtils;
import app.common.Navigator;
import app.common.RenameTask;
import app.common.RomUtils;
import app.common.MultiInfoDao;

public class MainRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created on the first rename and reused afterwards; showEditDialog resets its text and
     * listeners on each call.
     */
    public EditDialog editDialog;
    /**
     * Public and mutable, but the notify calls in this class assume list index i sits at adapter
     * position i + 2.
     */
    public List<MultiInfo> appInfos = new ArrayList<>();
    /**
     * Pages for the banner in row 0. setBanners changes this list in place, so the banner receives
     * the same list object on every bind.
     */
    public List<BannerData> banners = new ArrayList<>();
    /**
     * Held weakly, so getActivity() returns null once the Activity has been collected.
     */
    public WeakReference<Activity> activityRef;
    /**
     * The last banner page holder the banner asked for; each createHolder call overwrites it.
     */
    public TopBannerHolder bannerItem;
    /**
     * The most recent dialog from showAppDialog. A new call dismisses it first if it is still
     * showing, and dismissDialog closes it.
     */
    public CommonDialog popupDialog;
    /**
     * Called only when a type-1 dialog from showAppDialog is dismissed.
     */
    public DismissListener dismissListener;

    /**
     * Copies the new pages into banners and rebinds only position 0, which re-runs setPages and
     * the dot and turning setup for the banner row.
     */
    public void setBanners(List<BannerData> mBanners) {
        banners.clear();
        banners.addAll(mBanners);
        notifyItemChanged(0);
    }

    public MainRecyclerViewAdapter(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * labelName is captured when the dialog opens, so the same-text check compares against the
     * label at that moment. Non-VIP users get the dialog closed and the premium screen instead of
     * a rename.
     */
    public final void showEditDialog(MultiInfo multiInfo) {
        if (editDialog == null) {
            editDialog = new EditDialog(getActivity(), R.style.EditDialogStyle);
        }
        final String labelName = multiInfo.getLabelName();
        editDialog.setDefaultText(labelName);
        editDialog.setOnPositiveListener((dialogInterface, view) -> {
            if (HeyyApp.getInstance().isVip()) {
                EditText editText = (EditText) view;
                if (labelName.equals(editText.getText().toString())) {
                    ToastUtil.show(R.string.same_as_before);
                } else {
                    // RenameTask runs through the deferred manager. The row refresh, the success
                    // toast and the dialog dismissal happen only in its done callback.
                    TaskUtil.getDeferredManager().when(new RenameTask(multiInfo, view)).done(multiInfo1 -> {
                        updateItem(multiInfo);
                        ToastUtil.show(R.string.rename_succ);
                        dialogInterface.dismiss();
                    });
                }
            } else {
                dialogInterface.dismiss();
                Navigator.openPremium(getActivity(), null);
            }
        });
        editDialog.setOnNegativeListener((dialogInterface, view) -> dialogInterface.dismiss());
        editDialog.build();
        editDialog.show();
    }

    public final void showPopupMenu(View view, MultiInfo multiInfo) {
        // Every third item gets the large menu. Index 2 gives (2 + 1) % 3 = 0, so large; index 0
        // gives 1, so small. An item missing from the list has index -1, which also gives 0.
        int type = (appInfos.indexOf(multiInfo) + 1) % 3;// 0: large menu, otherwise small menu

        final View popupView = LayoutInflater.from(getActivity()).inflate(type == 0 ? R.layout.popup_large_menulayout : R.layout.popup_small_menulayout, null);

        TextView usernameTv = popupView.findViewById(R.id.tv_user_name);
        usernameTv.setText(getActivity().getString(R.string.duplicate) + " " + multiInfo.getLabelName());

        // A fixed 166 by 157 dp window; the last argument makes it focusable.
        PopupWindow popupWindow = new PopupWindow(popupView, SystemUtil.dpToPx(getActivity(), 166), SystemUtil.dpToPx(getActivity(), 157), true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);//设置窗外可点击
        popupWindow.setTouchable(true);//设置popupWindow可点击
        // The large menu opens at the anchor's x and the small one is shifted right by 80 dp; both
        // are raised 50 dp from the normal drop-down position.
        int xoff = SystemUtil.dpToPx(getActivity(), type == 0 ? 0 : 80);
        int yoff = SystemUtil.dpToPx(getActivity(), -50);
        popupWindow.showAsDropDown(view, xoff, yoff, Gravity.TOP | Gravity.END);

        popupView.findViewById(R.id.tv_open_app_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when isFastClick reports a quick repeat for this view id.
                if (SystemUtil.isFastClick(v.getId())) {
                    return;
                }
                // Opening is delegated to MainActivity; from any other Activity the tap only
                // closes the menu.
                if (getActivityOf(MainRecyclerViewAdapter.this) instanceof MainActivity) {
                    ((MainActivity) getActivityOf(MainRecyclerViewAdapter.this)).onOpenAppClick(multiInfo);
                }
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_change_app_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editLabel(MainRecyclerViewAdapter.this, multiInfo);
                popupWindow.dismiss();
            }
        });
        // Tapping the name line opens the type-1 app dialog for this item.
        popupView.findViewById(R.id.tv_user_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAppDialog(1, multiInfo);
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_delete_app_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is for VIP users only. On API 23 and above, the very first tap shows the
                // shortcut permission dialog and records that it was shown, so the remove dialog
                // appears only from the next tap. Below API 23 the tap goes straight to the remove
                // dialog.
                if (HeyyApp.getInstance().isVip()) {
                    if (!OnceUtil.isDone("show_short_cut_permission") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestShortcutPermission(MainRecyclerViewAdapter.this);
                        OnceUtil.markDone("show_short_cut_permission");
                    } else {
                        removeApp(MainRecyclerViewAdapter.this, multiInfo);
                    }
                } else {
                    Navigator.openPremium(getActivityOf(MainRecyclerViewAdapter.this), null);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * A static forwarder for bannerItem. The other one-line static methods in this class likewise
     * just call the matching instance member on the given adapter.
     */
    public static TopBannerHolder getBannerItem(MainRecyclerViewAdapter mainRecyclerViewAdapter) {
        return mainRecyclerViewAdapter.bannerItem;
    }

    /**
     * Stores item and returns it unchanged.
     */
    public static TopBannerHolder setBannerItem(MainRecyclerViewAdapter mainRecyclerViewAdapter, TopBannerHolder item) {
        mainRecyclerViewAdapter.bannerItem = item;
        return item;
    }

    public static Activity getActivityOf(MainRecyclerViewAdapter mainRecyclerViewAdapter) {
        return mainRecyclerViewAdapter.getActivity();
    }

    public static void requestShortcutPermission(MainRecyclerViewAdapter mainRecyclerViewAdapter) {
        mainRecyclerViewAdapter.showShortcutPermissionDialog();
    }

    public static void editLabel(MainRecyclerViewAdapter mainRecyclerViewAdapter, MultiInfo multiInfo) {
        mainRecyclerViewAdapter.showEditDialog(multiInfo);
    }

    /**
     * Uses one title for isMiui, a second title shared by isEmui, isOppo and isVivo, and a generic
     * title and message for every other ROM. On confirm, the "EMUI", "MIUI" and "VIVO" names open
     * this package's permission settings, "OPPO" opens its own settings screen, and any other name
     * only closes the dialog.
     */
    public final void showShortcutPermissionDialog() {
        String title, message;
        if (RomUtils.isMiui()) {
            title = getActivity().getString(R.string.miui_permission_title);
            message = getActivity().getString(R.string.shortcut_permission_message);
        } else if (RomUtils.isEmui() || RomUtils.isOppo() || RomUtils.isVivo()) {
            title = getActivity().getString(R.string.shortcut_permission_title);
            message = getActivity().getString(R.string.shortcut_permission_message);
        } else {
            title = getActivity().getString(R.string.shortcut_permission_title_other);
            message = getActivity().getString(R.string.shortcut_permission_message_other);
        }

        CommonDialog dialog = new CommonDialog(getActivity(), R.style.MyDialog);
        dialog.setLayout(R.layout.dialog_shortcut_permission);
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setOnConfirmListener((dialogInterface, view) -> {
            switch (RomUtils.getRomName()) {
                case "EMUI":
                case "MIUI":
                case "VIVO":
                    SystemUtil.openPermissionSettings(getActivity(), "com.fensavan.messenger.launch.pro");
                    break;
                case "OPPO":
                    SystemUtil.openOppoPermissionSettings(getActivity());
                    break;
                default:
                    break;
            }
            dialogInterface.dismiss();
        });
        dialog.build();
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Confirm hands the removal to CloneActionManager with a CloneActionCallback that receives
     * this adapter and the item; appInfos is not changed here.
     */
    public final void showRemoveDialog(MultiInfo multiInfo) {
        CommonDialog dialog = new CommonDialog(getActivity(), R.style.MyDialog);
        dialog.setLayout(R.layout.dialog_remove_app);
        dialog.setTitleText(getActivity().getString(R.string.remove_dialog_title, multiInfo.getLabelName()));
        dialog.setLabelText(multiInfo.getLabelName());
        dialog.setOnConfirmListener((dialogInterface, view) -> {
            CloneActionManager.getInstance().performAction(multiInfo.getUserId(), multiInfo.getPkgName(), new CloneActionCallback(MainRecyclerViewAdapter.this, multiInfo));
            dialogInterface.dismiss();
        });
        dialog.build();
        // The cancel view is looked up after build() and only closes the dialog.
        View cancelView = dialog.findViewById(R.id.dialog_remove_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
    }

    public static void removeApp(MainRecyclerViewAdapter mainRecyclerViewAdapter, MultiInfo multiInfo) {
        mainRecyclerViewAdapter.showRemoveDialog(multiInfo);
    }

    /**
     * Adds 2 to the icon's progress every 900ms after a 100ms delay, until it passes maxProgress
     * or the item is installed. From 1 with max 90 it steps 1, 3, ..., 91: 45 ticks, about 40
     * seconds, stopping on the tick after 91. Each call starts its own Timer and stops the one an
     * earlier call started on the same icon, so a rebound row runs one.
     */
    public final void animateProgress(MultiInfo multiInfo, LauncherIconView icon, int defaultProgress, int maxProgress) {
        icon.setProgress(defaultProgress, true);
        // The icon's tag is the only link between the icon and its running Timer.
        if (icon.getTag() instanceof Timer) {
            ((Timer) icon.getTag()).cancel();
        }
        Timer timer = new Timer();
        icon.setTag(timer);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (icon.getProgress() <= maxProgress && !multiInfo.isInstall()) {
                    // TimerTask runs on the Timer's own thread, so the view change is posted to
                    // run on the icon's UI thread.
                    icon.post(() -> icon.setProgress(icon.getProgress() + 2, false));
                } else {
                    timer.cancel();
                }
            }
        }, 100, 900);
    }

    @Override
    public int getItemCount() {
        // Two header rows come before the list, so an empty list still gives a count of 2.
        return (appInfos != null) ? appInfos.size() + 2 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 0 for the banner row, 2 for the add/settings bar, 4 for list items of
        // type 3 and 1 for any other list item. For example, position 5 reads appInfos.get(3); if
        // that item is type 3, the result is 4.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 2;
        } else if (appInfos.get(position - 2).getType() == 3) {
            return 4;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload on an app row refreshes only the install state and progress,
        // keeping the label, colors and listeners from the last full bind. Every other case falls
        // through to the full bind through super.
        if (payloads.size() > 0 && holder instanceof AppViewHolder) {
            AppViewHolder appViewHolder = (AppViewHolder) holder;
            MultiInfo multiInfo = appInfos.get(position - 2);
            // An installed item hides the progress icon and pins it at 100. Any other item shows
            // the icon from 1 and starts the 1-to-90 animation.
            if (multiInfo.isInstall()) {
                appViewHolder.launcherIcon.setVisibility(View.GONE);
                appViewHolder.launcherIcon.setProgress(100, false);
            } else {
                appViewHolder.launcherIcon.setVisibility(View.VISIBLE);
                appViewHolder.launcherIcon.setProgress(1, false);
                animateProgress(multiInfo, appViewHolder.launcherIcon, 1, 90);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Maps each view type from getItemViewType to its layout and holder. Any type not listed,
     * which here means 1, gets an app tile.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //头
        if (viewType == 0) {
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_header, parent, false));
        } else if (viewType == 2) {
            return new HeaderHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_header2, parent, false));
        } else if (viewType == 4) {
            return new TopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_top, parent, false));
        }
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            ConvenientBanner mBannerView = headerHolder.mBannerView;
            // The creator records each page holder it makes in bannerItem. The same banners list
            // object is passed on every bind.
            mBannerView.setPages(new BannerHolderCreator() {
                @Override
                public BannerHolder createHolder(View view) {
                    bannerItem = new TopBannerHolder(view);
                    return bannerItem;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.layout_heyy_top;
                }
            }, banners);
            mBannerView.setOnItemClickListener(bannerPosition -> {
                // Here isFastClick is keyed by the page position, not a view id.
                if (SystemUtil.isFastClick(bannerPosition)) {
                    return;
                }
                BannerData banner = banners.get(bannerPosition);
                // Banner types 1 and 2 open the premium screen; any other type opens the banner
                // target.
                if (banner.getType() == 2 || banner.getType() == 1) {
                    Navigator.openPremium(getActivity(), null);
                } else {
                    Navigator.openBannerTarget(getActivity());
                }
            });
            // More than one banner shows the page dots and turns; one or none hides the dots.
            if (banners.size() > 1) {
                headerHolder.mBannerView.setPointViewVisible(true);
                headerHolder.mBannerView.startTurning();
            } else {
                headerHolder.mBannerView.setPointViewVisible(false);
            }
        } else if (holder instanceof HeaderHolder2) {
            HeaderHolder2 headerHolder2 = (HeaderHolder2) holder;
            headerHolder2.settingHeader.setOnClickListener(v -> {
                if (SystemUtil.isFastClick(v.getId())) {
                    return;
                }
                Navigator.openSettings(getActivity(), null);
            });
            headerHolder2.addHeader.setOnClickListener(v -> {
                if (SystemUtil.isFastClick(v.getId())) {
                    return;
                }
                // Adding apps is open while toMinutes of the time since install is below 5, or for
                // VIP users. A result of 4 reaches the add screen, and 5 or more opens premium for
                // a non-VIP user.
                long time = System.currentTimeMillis() - InstallInfo.getInstallTime();
                if (SystemUtil.toMinutes(time) < 5 || HeyyApp.getInstance().isVip()) {
                    Navigator.openAddApp(getActivity(), null);
                } else {
                    Navigator.openPremium(getActivity(), null);
                }
            });
        } else if (holder instanceof AppViewHolder) {
            final AppViewHolder appViewHolder = (AppViewHolder) holder;
            final MultiInfo multiInfo = appInfos.get(position - 2);

            // When the log name equals the label, the app name is shown; otherwise the label is
            // shown.
            if (multiInfo.getLogName().equals(multiInfo.getLabelName())) {
                appViewHolder.labelView.setText(multiInfo.getAppName());
            } else {
                appViewHolder.labelView.setText(multiInfo.getLabelName());
            }

            // Shows the user id plus 2, so user id 0 displays "2".
            appViewHolder.userIdView.setText("" + (multiInfo.getUserId() + 2));

            String packageName = multiInfo.getPkgName();
            // Four packages use fixed background colors. Any other app gets a color picked from
            // its icon, unless the row has been rebound to another item by then.
            appViewHolder.backgroundView.setTag(multiInfo);
            switch (packageName) {
                case "com.whatsapp":
                    appViewHolder.backgroundView.setBackgroundColor(getActivity().getResources().getColor(R.color.whatsapp_background));
                    break;
                case "com.facebook.katana":
                    appViewHolder.backgroundView.setBackgroundColor(getActivity().getResources().getColor(R.color.fb_background));
                    break;
                case "com.instagram.android":
                    appViewHolder.backgroundView.setBackgroundColor(getActivity().getResources().getColor(R.color.ins_background));
                    break;
                case "com.tencent.mm":
                    appViewHolder.backgroundView.setBackgroundColor(getActivity().getResources().getColor(R.color.wechat_background));
                    break;
                default:
                    Bitmap bitmap = BitmapUtils.toBitmap(multiInfo.getAppIcon());//通过位图得到color
                    // A null bitmap leaves the background as it is.
                    if (bitmap != null) {
                        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(@Nullable Palette palette) {
                                // The identity check against the tag drops results for a row that
                                // now shows another item. Without a light vibrant swatch, the
                                // fixed fallback color resource is used.
                                if (palette != null && appViewHolder.backgroundView.getTag() == multiInfo) {
                                    Palette.Swatch swatch = palette.getLightVibrantSwatch();
                                    if (swatch != null) {
                                        appViewHolder.backgroundView.setBackgroundColor(swatch.getRgb());
                                    } else {
                                        appViewHolder.backgroundView.setBackgroundResource(R.color.MELLOW_APRICOT);
                                    }
                                }
                            }
                        });
                    }
                    break;
            }
            // The icon is loaded only while the Activity can still be reached.
            if (getActivity() != null) {
                ImageLoader.with(getActivity())
                        .load(multiInfo.getAppIcon())
                        .placeholder(R.drawable.ic_error_app)
                        .into(appViewHolder.iconView);
            }

            // Uses the same install-state handling as the payload bind above.
            if (multiInfo.isInstall()) {
                appViewHolder.launcherIcon.setVisibility(View.GONE);
                appViewHolder.launcherIcon.setProgress(100, false);
            } else {
                appViewHolder.launcherIcon.setVisibility(View.VISIBLE);
                appViewHolder.launcherIcon.setProgress(1, false);
                animateProgress(multiInfo, appViewHolder.launcherIcon, 1, 90);
            }

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false while clicks are blocked leaves the long press unconsumed;
                    // every other path returns true.
                    if (SystemUtil.isClickBlocked()) {
                        return false;
                    }
                    long time = System.currentTimeMillis() - InstallInfo.getInstallTime();
                    if (SystemUtil.toMinutes(time) < 5 || HeyyApp.getInstance().isVip()) {
                        // While any listed app is running, a toast is shown instead of the menu.
                        if (hasAnyAppRunning()) {
                            ToastUtil.show(R.string.running_error);
                            return true;
                        }
                        launchPopupMenu(MainRecyclerViewAdapter.this, v, multiInfo);
                    } else {
                        Navigator.openPremium(getActivityOf(MainRecyclerViewAdapter.this), null);
                    }
                    return true;
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemUtil.isClickBlocked()) {
                        return;
                    }

                    long time = System.currentTimeMillis() - InstallInfo.getInstallTime();
                    if (SystemUtil.toMinutes(time) < 5 || HeyyApp.getInstance().isVip()) {
                        // As with the long press, a running app blocks opening and shows a toast.
                        if (hasAnyAppRunning()) {
                            ToastUtil.show(R.string.running_error);
                            return;
                        }
                        if (getActivityOf(MainRecyclerViewAdapter.this) instanceof MainActivity) {
                            ((MainActivity) getActivityOf(MainRecyclerViewAdapter.this)).onOpenAppClick(multiInfo);
                        }
                    } else {
                        Navigator.openPremium(getActivityOf(MainRecyclerViewAdapter.this), null);
                    }
                }
            });
        }
    }

    public static void launchPopupMenu(MainRecyclerViewAdapter mainRecyclerViewAdapter, View v, MultiInfo multiInfo) {
        mainRecyclerViewAdapter.showPopupMenu(v, multiInfo);
    }

    /**
     * Appends to the end and ignores null. With 3 items the new one goes to list index 3, which is
     * adapter position 5.
     */
    public void addItem(MultiInfo multiInfo) {
        if (appInfos != null && multiInfo != null) {
            int count = appInfos.size();
            appInfos.add(count, multiInfo);
            notifyItemInserted(count + 2);
        }
    }

    public final Activity getActivity() {
        return activityRef.get();
    }

    /**
     * App tile views are found directly by id rather than through ButterKnife.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView labelView;
        public TextView userIdView;
        public LauncherIconView launcherIcon;
        public ConstraintLayout backgroundView;

        public AppViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_app_icon);
            userIdView = itemView.findViewById(R.id.tv_user_id);
            labelView = itemView.findViewById(R.id.tv_app_label);
            launcherIcon = itemView.findViewById(R.id.lic);
            backgroundView = itemView.findViewById(R.id.cl_icon_container);
        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.convenientBanner)
        public ConvenientBanner mBannerView;

        /**
         * Binds mBannerView first, then gives the banner a vertical LinearLayoutManager.
         */
        public HeaderHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            LinearLayoutManager manager = new LinearLayoutManager(v.getContext());
            mBannerView.setLayoutManager(manager);
        }
    }


    /**
     * The row for list items of type 3; only its ad container is bound, and onBindViewHolder does
     * nothing further with it.
     */
    public static class TopHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_container)
        public FrameLayout adContainer;

        public TopHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class HeaderHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_setting)
        public ImageView settingHeader;
        @BindView(R.id.iv_add)
        public ImageView addHeader;

        public HeaderHolder2(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Type 1 uses the copy-app layout, whose confirm deletes the clone; any other type uses the
     * install layout. Type 2 cannot be closed by the user and animates its progress bar until it
     * is dismissed.
     */
    public void showAppDialog(int type, MultiInfo multiInfo) {
        if (getActivity() == null) {
            return;
        }
        int layoutId = type == 1 ? R.layout.dialog_copy_app : R.layout.dialog_install_app;

        // Keeps only one such dialog on screen.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
        CommonDialog download = new CommonDialog(getActivity(), R.style.MyDialog);
        download.setLayout(layoutId);
        download.setGravity(Gravity.BOTTOM);
        download.setClosable(type != 2);
        download.setFullWidth(true);
        download.setDimBehind(false);
        download.setOnCloseListener((dialog, view, flag) -> {
            if (type == 2) {
                return;
            }
            dialog.dismiss();
        });
        download.setOnConfirmListener((dialog, view) -> {
            if (type == 1) {
                // On type 1, confirm uninstalls the clone, removes its stored record and its row,
                // then deletes the item and shows a toast with its label. The row is matched by id
                // rather than by equals.
                SpaceAppManager.getInstance().uninstall(multiInfo.getPkgName(), multiInfo.getUserId());
                MultiInfoDao.getInstance().removeRecord(multiInfo.getPkgName(), multiInfo.getUserId());
                for (int i = 0; i < appInfos.size(); i++) {
                    MultiInfo info = appInfos.get(i);
                    if (info.getId() == multiInfo.getId()) {
                        appInfos.remove(i);
                        // List index i maps to adapter position i + 2.
                        notifyItemRemoved(i + 2);
                        break;
                    }
                }
                multiInfo.delete();
                ToastUtil.show(view.getContext().getResources().getString(R.string.duplicate_deleted, multiInfo.getLabelName()));
            }
            dialog.dismiss();
        });
        download.build();

        popupDialog = download;

        ImageView iconView = popupDialog.findViewById(R.id.icon);
        TextView title = popupDialog.findViewById(R.id.title);

        if (iconView != null) {
            ImageLoader.with(getActivity())
                    .load(multiInfo.getAppIcon())
                    .placeholder(R.drawable.ic_error_app)
                    .into(iconView);
        }

        Runnable runnable;
        if (type == 1) {
            title.setText(getActivity().getString(R.string.duplicate) + " " + multiInfo.getLabelName());
        } else {
            title.setText(multiInfo.getLabelName());
        }

        TextView countText = popupDialog.findViewById(R.id.download_percent_text);
        ProgressBar progressBar = popupDialog.findViewById(R.id.download_progress);
        if (type == 2) {
            // Progress climbs from 10 in steps of 1. Up to 79 it steps every 100 ms, about 7 s;
            // from 80 to 94 it steps every 600 ms, about 9 s. It stops once the counter reaches
            // 95, leaving the bar at 94.
            runnable = new Runnable() {
                int mProgress = 10;

                @Override
                public void run() {
                    if (getActivity() != null) {
                        if (progressBar != null) {
                            if (mProgress < 80) {
                                progressBar.setProgress(mProgress++);
                                progressBar.postDelayed(this, 100);
                            } else if (mProgress < 95) {
                                progressBar.setProgress(mProgress++);
                                progressBar.postDelayed(this, 600);
                            }
                        }
                    }
                }
            };
        } else {
            runnable = null;
        }

        // Type 1 reports the dismissal to dismissListener. Other types remove the pending progress
        // runnable so it stops reposting.
        popupDialog.setOnDismissListener(dialog -> {
            if (type == 1) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            } else {
                if (progressBar != null) {
                    progressBar.removeCallbacks(runnable);
                }
            }
        });

        // Type 2 starts the progress animation on the bar; nothing is posted or shown while the
        // Activity is finishing.
        if (!getActivity().isFinishing()) {
            if (type == 0) {
                if (countText != null) {
                    countText.post(runnable);
                }
            } else if (type == 2) {
                if (progressBar != null) {
                    progressBar.post(runnable);
                }
            }
            popupDialog.show();
        }
    }

    public void dismissDialog() {
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }

    /**
     * Checks every item without stopping early; an empty list gives false.
     */
    public boolean hasAnyAppRunning() {
        boolean isAnyRunning = false;
        for (MultiInfo multiInfo : appInfos) {
            isAnyRunning |= HeyyApp.isAppRunning(multiInfo.getPkgName());
        }
        return isAnyRunning;
    }

    /**
     * indexOf relies on MultiInfo.equals, and an item missing from the list is ignored. Index 0
     * refreshes adapter position 2.
     */
    public void updateItem(MultiInfo multiInfo) {
        if (appInfos != null && multiInfo != null && appInfos.size() != 0) {
            int index = appInfos.indexOf(multiInfo);
            if (index >= 0) {
                notifyItemChanged(index + 2);
            }
        }
    }

    /**
     * Removes the item by equals and notifies the position it had, index + 2.
     */
    public void removeItem(MultiInfo multiInfo) {
        if (appInfos != null && multiInfo != null && appInfos.size() != 0) {
            int index = appInfos.indexOf(multiInfo);
            if (index < 0) {
                return;
            }
            appInfos.remove(multiInfo);
            notifyItemRemoved(index + 2);
        }
    }

    /**
     * Copies the given items into the existing list, treating null as empty, then refreshes every
     * row, including both headers.
     */
    public void setAppList(List<MultiInfo> multiInfos) {
        appInfos.clear();
        if (multiInfos != null) {
            appInfos.addAll(multiInfos);
        }
        notifyDataSetChanged();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Saves the EditText's current text as the new label, marks the item as edited and updates it
     * by its id. Returns the same instance.
     */
    public static MultiInfo applyLabelEdit(MultiInfo multiInfo, View view) {
        EditText editText = (EditText) view;
        multiInfo.setLabelName(editText.getText().toString());
        multiInfo.setHadEdit(true);
        multiInfo.update(multiInfo.getId());
        return multiInfo;
    }
}
