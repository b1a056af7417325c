package com.valvivik.igamebuy.module.search.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept in a local SQLite table, one list per user key. A keyword searched again
 * moves to the top instead of being stored twice. Adding or clearing records tells the
 * NotifyDataChanged listener so the screen can reload them.
 */
public class RecordsDao {
    private static final String DB_NAME = "search_records.db";
    private static final String TABLE = "records";

    private final SQLiteOpenHelper mHelper;
    private final String mUserKey;
    private NotifyDataChanged mNotifyDataChanged;

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    /**
     * Only keeps the context; the database is opened on first use.
     */
    public RecordsDao(Context context, String userKey) {
        mUserKey = userKey;
        mHelper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " username TEXT, keyword TEXT, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        mNotifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        mNotifyDataChanged = null;
    }

    private void notifyDataChanged() {
        if (mNotifyDataChanged != null) {
            mNotifyDataChanged.notifyDataChanged();
        }
    }

    /**
     * Stores the keyword as the newest record.
     */
    public synchronized void addRecords(String keyword) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.delete(TABLE, "username = ? AND keyword = ?", new String[]{mUserKey, keyword});
        ContentValues values = new ContentValues();
        values.put("username", mUserKey);
        values.put("keyword", keyword);
        values.put("time", System.currentTimeMillis());
        db.insert(TABLE, null, values);
        notifyDataChanged();
    }

    /**
     * The newest records first, at most length of them.
     */
    public synchronized List<String> getRecordsByNumber(int length) {
        List<String> list = new ArrayList<>();
        Cursor cursor = mHelper.getReadableDatabase().query(TABLE, new String[]{"keyword"},
                "username = ?", new String[]{mUserKey}, null, null, "_id DESC", String.valueOf(length));
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public synchronized void deleteAllRecords() {
        mHelper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{mUserKey});
        notifyDataChanged();
    }

    public synchronized void closeDatabase() {
        mHelper.close();
    }
}
