package brateto.dcleaningchecklist;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Serves the checklist table of SampleDatabaseHelper. Every cursor it returns listens for changes
 * at CardCursorContract.BASE_CONTENT_URI and below, where every change is told.
 */
public class CardCursorProvider1 extends ContentProvider {

	/**
	 * Static so that selectmax and resetupdate work without a provider instance; both need
	 * onCreate to have run first.
	 */
	private static SampleDatabaseHelper database;

	@Override
	public boolean onCreate() {
		database = new SampleDatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// The uri is not looked at, so every address reads the one table.
		Cursor cursor = database.getReadableDatabase().query(SampleTable.TABLE_HABIT, projection, selection,
				selectionArgs, null, null, sortOrder);
		// A cursor registered here also hears changes at addresses below the base, so a change
		// told at /cards or at the base itself reloads it.
		cursor.setNotificationUri(getContext().getContentResolver(), CardCursorContract.BASE_CONTENT_URI);
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = database.getWritableDatabase().insert(SampleTable.TABLE_HABIT, null, values);
		getContext().getContentResolver().notifyChange(uri, null);
		// The appended id is -1 when the row could not be stored.
		return ContentUris.withAppendedId(CardCursorContract.CardCursor.CONTENT_URI, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = database.getWritableDatabase().delete(SampleTable.TABLE_HABIT, selection, selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = database.getWritableDatabase().update(SampleTable.TABLE_HABIT, values, selection, selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * The largest _id in the table; the argument is not used.
	 */
	public static int selectmax(String unused) {
		// On an empty table MAX gives NULL, which getInt reads as 0.
		Cursor cursor = database.getReadableDatabase().rawQuery(
				"SELECT MAX(" + SampleTable.COLUMN_ID + ") FROM " + SampleTable.TABLE_HABIT, null);
		try {
			cursor.moveToFirst();
			return cursor.getInt(0);
		} finally {
			cursor.close();
		}
	}

	/**
	 * Unticks every row of the grouping: the first character of its checkbox value becomes 'n',
	 * the rest is kept.
	 */
	public static void resetupdate(String grouping) {
		SQLiteDatabase db = database.getWritableDatabase();
		// The grouping is a bound argument. "y1078" becomes "n1078". Nothing here tells the
		// resolver of the change.
		db.execSQL("UPDATE " + SampleTable.TABLE_HABIT + " SET " + SampleTable.COLUMN_CHECKBOX + " = 'n' || substr("
				+ SampleTable.COLUMN_CHECKBOX + ", 2) WHERE " + SampleTable.COLUMN_GROUPING + " = ?",
				new Object[] { grouping });
	}
}
