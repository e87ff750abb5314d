package com.elsatia.navigation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database file "elsatia" (familylocatorgpstrackerusa keeps its fencesetting table in
 * the same file). Holds childmaster: a name, a phone and an image, e.g. the profile photo "user".
 * Callers pass null for the name; the file name is fixed.
 */
public class DbHandlerActivity extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "elsatia";

    public DbHandlerActivity(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DATABASE_NAME, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS childmaster(name TEXT, phone TEXT, image BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** The image stored under this name, null when there is none. */
    public byte[] retreiveImageFromDB(String name) {
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT image FROM childmaster WHERE name = ?", new String[]{name})) {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        }
    }
}
