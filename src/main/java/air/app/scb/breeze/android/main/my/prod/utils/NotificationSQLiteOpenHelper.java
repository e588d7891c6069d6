package air.app.scb.breeze.android.main.my.prod.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ObfuscatedStrings.StringDecoder;

/**
 * This class extended the SQlite open helper
 * used to dealt with the inbox database
 */
public class NotificationSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Public and mutable: a change affects only helpers built afterwards. A higher version
     * triggers onUpgrade, which migrates nothing.
     */
    public static Integer defaultVersion = 1;

    /**
     * this constructor using SQLite open helper super constructor
     * @param context
     * @param name the name of the inbox database under the context
     * @param factory means the cursor factory of the the database,default null
     * @param version the database's version, default version is 1.
     *
     */
    public NotificationSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // SQLiteOpenHelper opens the file lazily; onCreate runs on the first database access when
        // the file does not exist yet.
        super(context, name, factory, version);
    }

    /**
     * using the default cursor factory
     * @param context the context of DB.
     * @param name    DB name.
     * @param version DB version number.
     */
    public NotificationSQLiteOpenHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    /**
     * using the default cursor factory,and version number.
     *
     * @param context the context of DB.
     * @param name    DB name.
     */
    public NotificationSQLiteOpenHelper(Context context, String name) {
        this(context, name, defaultVersion);
    }

    /**
     * this method will create the inbox notification message table
     *
     * @param db the database in which the table is created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once per new database file. A changed schema reaches existing installs only if the
        // file is deleted.
        db.execSQL(StringDecoder.get(18253));
    }

    /**
     * this method will be called when the database need to upgrade; nothing is migrated.
     * @param db
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
