/*
 * Opens the SQLite file timecenter.db at schema version 1 through OrmLite's open helper; both the
 * create hook and the upgrade hook are empty.
 */
package com.prironix.timecenter.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

/**
 * The application's database. Nothing is stored in it yet, so it has no tables.
 */
public class ApplicationOpenHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "timecenter.db";
    /**
     * If this number is raised, the next open of an older database calls onUpgrade with the stored
     * version and the new one.
     */
    private static final int DATABASE_VERSION = 1;

    public ApplicationOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
