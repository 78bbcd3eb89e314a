/*
 * Turns SQL queries on the description table into lists of Description objects, and offers two
 * writes. Every read starts from COLUMNS so that query can read the columns by position 0 to 4.
 * The write methods return how many rows they changed.
 */
package com.walhalla.domain;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.Description;

/**
 * The queries that the tasks and the search run on the description table.
 */
public class DescriptionDao {
    /**
     * The column order here must match the positions read in query.
     */
    public static final String COLUMNS = "SELECT id, text, author, topic_id, favorite FROM description";
    public final SQLiteDatabase db;

    public DescriptionDao(SQLiteDatabase db) {
        this.db = db;
    }

    public List<Description> getAll() {
        return query(COLUMNS + " ORDER BY id");
    }

    public List<Description> getByTopic(long topicId) {
        // Ordered by id, which for loaded rows is file order.
        return query(COLUMNS + " WHERE topic_id = ? ORDER BY id", String.valueOf(topicId));
    }

    /**
     * The description whose id is index, or null.
     */
    public Description getByIndex(int index) {
        // Ids start at 1, so an index of 0 or below finds nothing and returns null.
        List<Description> found = query(COLUMNS + " WHERE id = ?", String.valueOf(index));
        return found.isEmpty() ? null : found.get(0);
    }

    public List<Description> search(String text) {
        // The text is wrapped as "%text%", so "kiss" matches any quote containing it. SQLite's
        // LIKE ignores case for ASCII letters by default.
        return query(COLUMNS + " WHERE text LIKE ? ORDER BY id", "%" + text + "%");
    }

    public int updateFavorite(int id, int favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite);
        // Returns the number of rows changed, which is 0 when no row has that id.
        return db.update("description", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Inserts the description, or replaces the one with its id.
     */
    public int save(Description d) {
        ContentValues values = new ContentValues();
        values.put("id", d.id);
        values.put("text", d.text);
        values.put("author", d.author);
        values.put("topic_id", d.topicId);
        values.put("favorite", d.favorite);
        // Replace removes any row with the same id before inserting, so every column is rewritten.
        // A result of -1 means the insert failed and maps to 0.
        return db.insertWithOnConflict("description", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1 ? 0 : 1;
    }

    public List<Description> query(String sql, String... args) {
        List<Description> result = new ArrayList<>();
        // try-with-resources closes the cursor even if building a Description throws.
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                result.add(new Description(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getInt(4)));
            }
        }
        return result;
    }
}
