/*
 * Stand-in for the device's media store (content://media), which Robolectric does not have: the
 * pictures put on the device, one row each in an in-memory SQLite table with the MediaStore
 * columns that a gallery reads, queried with the gallery's own selection, order and paging, and
 * opened from their files.
 */
package standin.device;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase db;

    /** The paging a gallery asks for ("count offset start"); ContentResolver keeps this key hidden. */
    private static final String SQL_LIMIT = "android:query-arg-sql-limit";

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER,"
                + " duration INTEGER, orientation INTEGER, bucket_id INTEGER, bucket_display_name TEXT,"
                + " date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    /** Puts a picture on the device, as the media scanner would, and returns its content uri. */
    public static Uri addPicture(ContentResolver resolver, File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        String name = file.getName().toLowerCase();
        long now = System.currentTimeMillis() / 1000;
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", file.getName());
        values.put("mime_type", name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg");
        values.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        values.put("_size", file.length());
        values.put("width", bounds.outWidth);
        values.put("height", bounds.outHeight);
        values.put("duration", 0);
        // Orientation is always 0 here, whereas the real media scanner fills it from the picture's
        // EXIF rotation.
        values.put("orientation", 0);
        values.put("bucket_id", file.getParentFile().getAbsolutePath().hashCode());
        values.put("bucket_display_name", file.getParentFile().getName());
        values.put("date_added", now);
        values.put("date_modified", now);
        return resolver.insert(MediaStore.Files.getContentUri("external"), values);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), db.insert("files", null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Bundle query = args == null ? Bundle.EMPTY : args;
        return select(uri, projection, query.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                query.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                query.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), query.getString(SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] args, String order, String limit) {
        if (isItem(uri)) {
            selection = selection == null ? "_id = ?" : "(" + selection + ") AND _id = ?";
            String[] withId = args == null ? new String[1] : java.util.Arrays.copyOf(args, args.length + 1);
            withId[withId.length - 1] = String.valueOf(ContentUris.parseId(uri));
            args = withId;
        }
        // The uri only picks out an item id, so every collection (Images, Video or Files) sees all
        // rows, unlike MediaStore, which limits each collection to its own media type.
        return db.query("files", projection, selection, args, null, null, order, limit);
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = select(uri, new String[]{"_data"}, null, null, null, null)) {
            if (!isItem(uri) || !row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // The mode is ignored and files always open read-only, while MediaStore honours write
            // modes for items the caller may change.
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        if (!isItem(uri)) return null;
        try (Cursor row = select(uri, new String[]{"mime_type"}, null, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Delete here, like update below, changes nothing and reports 0 rows, unlike MediaStore,
        // which acts on the matching rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
