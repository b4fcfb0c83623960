/*
 * A SQLite helper for a one-table database of uid and account pairs. uid is the primary key, so
 * each uid appears at most once.
 */
package com.telbeno.sdk.handler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts that have logged in on this device.
 */
public class MrUserInfoDbHelper extends SQLiteOpenHelper {
    public static final String TABLE_ACCOUNT = "account_info";

    public MrUserInfoDbHelper(Context context) {
        // Database version 1; raising the version makes SQLiteOpenHelper run onUpgrade.
        super(context, "mr_user_info.db", null, 1);
    }

    @Override public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_ACCOUNT + " (uid TEXT PRIMARY KEY, account TEXT)");
    }

    /**
     * An upgrade drops and recreates the table, so every stored account is lost.
     */
    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ACCOUNT);
        onCreate(db);
    }

    public List<AccountInfoEntity> getAllAccountInfo() {
        List<AccountInfoEntity> list = new ArrayList<>();
        // Rows come back in rowid order, and try-with-resources closes the cursor even if reading
        // throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE_ACCOUNT, new String[]{"uid", "account"},
                null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                list.add(new AccountInfoEntity(cursor.getString(0), cursor.getString(1)));
            }
        }
        // An empty table gives an empty list, never null.
        return list;
    }

    /**
     * An immutable pair holding one row.
     */
    public static class AccountInfoEntity {
        private final String uid;
        private final String account;

        public AccountInfoEntity(String uid, String account) {
            this.uid = uid;
            this.account = account;
        }

        public String getUid() {
            return uid;
        }

        public String getAccount() {
            return account;
        }
    }
}
