/*
 * Holds one clone's row: package, user id, names, flags and type, plus the database id once the
 * row is stored. save, update and delete write through MultiInfoDao's shared helper, with toValues
 * supplying the columns. Equality ignores the id and the names, so two objects for the same
 * package and user id match in lists and sets.
 */
package com.fensavan.messenger.launch.pro.model;

import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.fensavan.messenger.launch.pro.base.HeyyApp;

import java.util.Objects;

import app.common.MultiInfoDao;

/**
 * One clone in the space: a package under a user id. logName keeps the first label, so a label
 * that differs from it was edited.
 */
public class MultiInfo {
    /**
     * Stays 0 until save inserts the row; save uses it to choose between insert and update.
     */
    public long id;
    public String pkgName;
    public int userId;
    public String appName;
    public String labelName;
    public String logName;
    public boolean install;
    public boolean hadEdit;
    public int type;

    /**
     * Label and log name both start as the app name, so an unedited clone has equal label and log
     * name.
     */
    public MultiInfo(String pkgName, int userId, String appName) {
        this.pkgName = pkgName;
        this.userId = userId;
        this.appName = appName;
        this.labelName = appName;
        this.logName = appName;
    }

    public long getId() {
        return id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getUserId() {
        return userId;
    }

    public String getAppName() {
        return appName;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLogName() {
        return logName;
    }

    public boolean isInstall() {
        return install;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }

    public void setHadEdit(boolean hadEdit) {
        this.hadEdit = hadEdit;
    }

    public int getType() {
        return type;
    }

    /**
     * Asks this app's package manager by package name and returns null when that package isn't
     * installed on the device.
     */
    public Drawable getAppIcon() {
        try {
            return HeyyApp.getContext().getPackageManager().getApplicationIcon(pkgName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * open_count and last_open_time are left out, so saving never resets what recordOpen counted.
     * Booleans go in as 1 or 0.
     */
    public ContentValues toValues() {
        ContentValues values = new ContentValues();
        values.put("pkg_name", pkgName);
        values.put("user_id", userId);
        values.put("app_name", appName);
        values.put("label_name", labelName);
        values.put("log_name", logName);
        values.put("is_install", install);
        values.put("had_edit", hadEdit);
        values.put("type", type);
        return values;
    }

    /**
     * Inserts a new row, or updates this one's row once it has an id.
     */
    public void save() {
        if (id == 0) {
            // insert returns the new row id, which is kept so that later saves update the row
            // instead.
            id = MultiInfoDao.getInstance().getWritableDatabase().insert("multi_info", null, toValues());
        } else {
            update(id);
        }
    }

    public void update(long id) {
        // The id is a parameter, so this writes whichever row is given, not necessarily this
        // object's.
        MultiInfoDao.getInstance().getWritableDatabase().update("multi_info", toValues(), "id = ?", new String[]{String.valueOf(id)});
    }

    public void delete() {
        // Deletes by this object's id. Autoincrement ids start at 1, so with id 0 no row matches.
        MultiInfoDao.getInstance().getWritableDatabase().delete("multi_info", "id = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MultiInfo)) {
            return false;
        }
        MultiInfo other = (MultiInfo) o;
        // Worked case: the same package under user ids 0 and 1 gives two different clones, and
        // label edits don't affect equality.
        return userId == other.userId && Objects.equals(pkgName, other.pkgName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hash-based collections
        // consistent.
        return Objects.hash(pkgName, userId);
    }
}
