/*
 * Stores one row per clone in the multi_info table of space.db and hands them out as MultiInfo
 * objects. One helper is shared through getInstance, which builds a new one when the application
 * context it was made with is no longer the current one. Reads go through queryAll. Writes update
 * or delete rows by package and user id, or by row id for open counts. nextUserId picks the user
 * id for a new clone from the stored rows.
 */
package app.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fensavan.messenger.launch.pro.base.HeyyApp;
import com.fensavan.messenger.launch.pro.model.MultiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The database of the space's clones.
 */
public class MultiInfoDao extends SQLiteOpenHelper {
    public static MultiInfoDao instance;
    public final Context context;

    public MultiInfoDao(Context context) {
        super(context, "space.db", null, 1);
        this.context = context;
    }

    public static synchronized MultiInfoDao getInstance() {
        // The contexts are compared by reference, so a new application instance gets a fresh
        // helper; the first call also builds one.
        if (instance == null || instance.context != HeyyApp.getContext()) {
            instance = new MultiInfoDao(HeyyApp.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. open_count and last_open_time are
        // written only by recordOpen.
        db.execSQL("CREATE TABLE multi_info (id INTEGER PRIMARY KEY AUTOINCREMENT, pkg_name TEXT NOT NULL,"
                + " user_id INTEGER NOT NULL, app_name TEXT, label_name TEXT, log_name TEXT,"
                + " is_install INTEGER DEFAULT 0, had_edit INTEGER DEFAULT 0, type INTEGER DEFAULT 0,"
                + " open_count INTEGER DEFAULT 0, last_open_time INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<MultiInfo> queryAll() {
        List<MultiInfo> list = new ArrayList<>();
        // Ordered by id, which is insertion order. try-with-resources closes the cursor even if a
        // column lookup throws.
        try (Cursor c = getReadableDatabase().query("multi_info", null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                MultiInfo info = new MultiInfo(c.getString(c.getColumnIndexOrThrow("pkg_name")),
                        c.getInt(c.getColumnIndexOrThrow("user_id")), c.getString(c.getColumnIndexOrThrow("app_name")));
                info.id = c.getLong(c.getColumnIndexOrThrow("id"));
                info.labelName = c.getString(c.getColumnIndexOrThrow("label_name"));
                info.logName = c.getString(c.getColumnIndexOrThrow("log_name"));
                // Booleans are stored as integers, and any nonzero value reads as true.
                info.install = c.getInt(c.getColumnIndexOrThrow("is_install")) != 0;
                info.hadEdit = c.getInt(c.getColumnIndexOrThrow("had_edit")) != 0;
                info.type = c.getInt(c.getColumnIndexOrThrow("type"));
                list.add(info);
            }
        }
        return list;
    }

    public void markInstalled(String pkg, int userId) {
        // Marks every row for that package and user, with the values passed as bound arguments.
        getWritableDatabase().execSQL("UPDATE multi_info SET is_install = 1 WHERE pkg_name = ? AND user_id = ?",
                new Object[]{pkg, userId});
    }

    /**
     * Static, and reached through the shared helper. The counter is bumped in SQL, so no read is
     * needed first.
     */
    public static void recordOpen(long id) {
        getInstance().getWritableDatabase().execSQL(
                "UPDATE multi_info SET open_count = open_count + 1, last_open_time = ? WHERE id = ?",
                new Object[]{System.currentTimeMillis(), id});
    }

    public void removeRecord(String pkg, int userId) {
        // whereArgs are strings, so the user id is converted. Every matching row is deleted.
        getWritableDatabase().delete("multi_info", "pkg_name = ? AND user_id = ?", new String[]{pkg, String.valueOf(userId)});
    }

    /**
     * The smallest user id that no clone of the package has.
     */
    public int nextUserId(String pkg) {
        // Example: stored user ids 0, 1 and 3 for the package give 2; a package with no clones
        // gives 0.
        List<Integer> used = new ArrayList<>();
        for (MultiInfo info : queryAll()) {
            if (info.getPkgName().equals(pkg)) {
                used.add(info.getUserId());
            }
        }
        int userId = 0;
        while (used.contains(userId)) {
            userId++;
        }
        return userId;
    }
}
