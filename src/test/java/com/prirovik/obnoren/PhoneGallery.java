/*
 * Fakes the phone's media provider for Robolectric tests. install writes one JPEG into the shared
 * storage, registers a fresh provider under the "media" authority and inserts the picture's row,
 * then has the shadow content resolver serve that row's uri from the file. Both query overloads
 * become one SQL string over an in-memory table, so a caller's selection, arguments, sort order
 * and limit behave as they do in SQLite. The static current points at the last installed provider,
 * whose database install closes before setting up the next.
 */
package com.prirovik.obnoren;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's media store (MediaStore, authority "media"): one table of the pictures in the shared storage, as
 * the phone's media provider keeps it. The album's queries (selection, sort order, limit) run on it as SQL, and a
 * picture's uri opens its file. The phone holds one picture, taken with its camera (DCIM/Camera).
 */
public class PhoneGallery extends ContentProvider {
    /**
     * The table's columns; insert drops any other key, so a value stored under an unknown name is
     * lost instead of failing the SQL insert.
     */
    private static final List<String> COLUMNS = Arrays.asList("_data", "mime_type", "media_type", "width", "height",
            "duration", "_size", "bucket_display_name", "_display_name", "bucket_id", "date_added", "date_modified", "orientation");
    /**
     * The provider from the last install; only its database is closed when a new one replaces it.
     */
    private static PhoneGallery current;
    /**
     * An in-memory database (create(null)), so each provider starts with an empty table.
     */
    private SQLiteDatabase db;

    /** Sets up the store with one picture in the shared storage (after StartApp.phoneStorage set the storage). */
    static void install(File storage) throws IOException {
        File dir = new File(storage, "DCIM/Camera");
        File picture = new File(dir, "IMG_20260101_120000.jpg");
        dir.mkdirs();
        // a photo of 320x240: a sky shading into a field, with a sun (the album leaves out pictures under 1 KB)
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setPaint(new java.awt.GradientPaint(0, 0, new java.awt.Color(0x4A90D9), 0, 240, new java.awt.Color(0x5DA130)));
        g.fillRect(0, 0, 320, 240);
        g.setColor(java.awt.Color.YELLOW);
        g.fillOval(220, 30, 50, 50);
        g.dispose();
        javax.imageio.ImageIO.write(image, "jpg", picture);
        ContentValues v = new ContentValues();
        v.put("_data", picture.getAbsolutePath());
        v.put("mime_type", "image/jpeg");
        v.put("media_type", 1); // MEDIA_TYPE_IMAGE
        v.put("width", 320);
        v.put("height", 240);
        v.put("duration", 0);
        v.put("_size", picture.length());
        v.put("bucket_display_name", "Camera");
        v.put("_display_name", picture.getName());
        // Derived from the lowercased folder path, so every picture in the same folder shares one
        // bucket.
        v.put("bucket_id", dir.getAbsolutePath().toLowerCase().hashCode());
        // lastModified is in milliseconds and the date columns hold seconds, e.g. 1700000000123 ms
        // becomes 1700000000.
        v.put("date_added", picture.lastModified() / 1000);
        v.put("date_modified", picture.lastModified() / 1000);
        v.put("orientation", 0);
        if (current != null) {
            current.db.close(); // the store of the phone before
        }
        current = Robolectric.setupContentProvider(PhoneGallery.class, "media");
        Uri uri = current.insert(Uri.parse("content://media/external/file"), v);
        // the picture's uri opens its file (the host's file descriptors cannot pass through a ParcelFileDescriptor)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(picture);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER, width INTEGER,"
                + " height INTEGER, duration INTEGER, _size INTEGER, bucket_display_name TEXT, _display_name TEXT, bucket_id INTEGER,"
                + " date_added INTEGER, date_modified INTEGER, orientation INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Folds the plain arguments into a query Bundle so both overloads share one SQL builder;
        // this path never sets a limit.
        Bundle q = new Bundle();
        q.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        q.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args);
        q.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, q, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle q, CancellationSignal signal) {
        String selection = q == null ? null : q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
        String sort = q == null ? null : q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        String limit = q == null ? null : q.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        // A uri ending in digits restricts the query to that row's id.
        String one = isItem(uri) ? "_id = " + ContentUris.parseId(uri) : null;
        // Example: uri .../images/media/1, projection {_data}, selection "mime_type = ?" and sort
        // "date_added DESC" give SELECT _data FROM files WHERE _id = 1 AND (mime_type = ?) ORDER
        // BY date_added DESC; the parentheses keep an OR in the selection from escaping the id
        // condition.
        String sql = "SELECT " + (projection == null ? "*" : String.join(", ", projection)) + " FROM files"
                + (one != null || selection != null ? " WHERE " : "") + (one != null ? one : "")
                + (one != null && selection != null ? " AND " : "") + (selection != null ? "(" + selection + ")" : "")
                + (sort != null ? " ORDER BY " + sort : "") + (limit != null ? " LIMIT " + limit : "");
        // SQLite binds the selection arguments to the ? placeholders in order.
        return db.rawQuery(sql, q == null ? null : q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS));
    }

    /** A new entry (the camera's output the app asks for): its known columns are kept. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues kept = new ContentValues();
        for (String key : values.keySet()) {
            if (COLUMNS.contains(key)) {
                kept.putObject(key, values.get(key));
            }
        }
        // The "_data" null-column hack lets an entry with no known columns still become a row.
        long id = db.insert("files", "_data", kept);
        return ContentUris.withAppendedId(Uri.parse("content://media/external/images/media"), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Only an item uri deletes; a collection uri deletes nothing and answers 0 whatever its
        // selection.
        return isItem(uri) ? db.delete("files", "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))}) : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Updates change no row and report zero.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // The row's stored mime type, or null for a collection uri or an id with no row.
        return column(uri, "mime_type");
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment counts, so .../media/12 is an item and .../external/file
        // is not.
        return last != null && last.matches("\\d+");
    }

    private String column(Uri uri, String name) {
        if (!isItem(uri)) {
            return null;
        }
        // try-with-resources closes the cursor once the first row's value is read.
        try (Cursor c = db.rawQuery("SELECT " + name + " FROM files WHERE _id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
