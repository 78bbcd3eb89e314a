/*
 * Opens one SQLite file, quotes.db at version 1. When the file is first created, it builds the
 * description table and loads every well-formed line of the raw quotes resource into it.
 * DescriptionDao runs all later queries on the writable handle that dao() returns.
 */
package com.walhalla.domain;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.walhalla.flirtynotes.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The quotes database. On first open it creates its table and fills it from res/raw/quotes.txt,
 * whose lines are "topic|author|text" (author may be empty); ids count from 1 in file order.
 */
public class AppDatabase extends SQLiteOpenHelper {
    /**
     * Used only in onCreate to open the raw resource. DatabaseProvider passes the application
     * context.
     */
    public final Context context;

    public AppDatabase(Context context) {
        super(context, "quotes.db", null, 1);
        this.context = context;
    }

    public DescriptionDao dao() {
        // getWritableDatabase creates the file and runs onCreate on the first call, so the first
        // dao() can take a while.
        return new DescriptionDao(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE description (id INTEGER PRIMARY KEY, text TEXT NOT NULL, author TEXT,"
                + " topic_id INTEGER NOT NULL, favorite INTEGER NOT NULL DEFAULT 0)");
        SQLiteStatement insert = db.compileStatement("INSERT INTO description (topic_id, author, text) VALUES (?, ?, ?)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.quotes), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit of 3 keeps further bars in the text: "2||a|b" gives topic "2", an
                // empty author and text "a|b". Lines with fewer than three parts are skipped and
                // take no id.
                String[] parts = line.split("\\|", 3);
                if (parts.length < 3) continue;
                // A topic that is not a number throws NumberFormatException out of onCreate.
                insert.bindLong(1, Long.parseLong(parts[0]));
                if (parts[1].isEmpty()) insert.bindNull(2); else insert.bindString(2, parts[1]);
                insert.bindString(3, parts[2]);
                insert.executeInsert();
            }
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so a read failure is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
