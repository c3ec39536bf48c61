/*
 * Keeps one filename per category in a local SQLite table "images", opening and closing the
 * database on each call. insertOrUpdate writes a category's filename, replacing any earlier one.
 * getFilename reads it back and returns null when the category has none.
 */
package com.example.wemarketplace;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ImageDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "images.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "images";

    public ImageDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. The table has no unique constraint on
        // category, so insertOrUpdate is what keeps one row per category.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, filename TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertOrUpdate(String category, String filename) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE category=?", new String[]{category});
        // An existing row for the category is updated. Calling twice with "avatar" rewrites the
        // filename rather than adding a second row.
        if (cursor.getCount() > 0) {
            db.execSQL("UPDATE " + TABLE_NAME + " SET filename=? WHERE category=?", new String[]{filename, category});
        } else {
            db.execSQL("INSERT INTO " + TABLE_NAME + " (category, filename) VALUES (?, ?)", new String[]{category, filename});
        }
        cursor.close();
        db.close();
    }

    public String getFilename(String category) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT filename FROM " + TABLE_NAME + " WHERE category=?", new String[]{category});
        String filename = null;
        // If several rows share a category, only the first row returned is used.
        if (cursor.moveToFirst()) {
            filename = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return filename;
    }
}
