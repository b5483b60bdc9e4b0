/*
 * Opens habits.db at schema version 8 and hands table creation and upgrades to SampleTable, so
 * raising DATABASE_VERSION is what triggers SampleTable.onUpgrade on devices that hold an older
 * file.
 */
package brateto.dcleaningchecklist;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for creating/updating the database that backs the content provider; delegates to the
 * database table
 */
public class SampleDatabaseHelper extends SQLiteOpenHelper {

  private static final String DATABASE_NAME = "habits.db";
  /**
   * SQLiteOpenHelper compares this with the stored version when the database is opened; a value
   * lower than the stored one makes the open fail unless onDowngrade is overridden.
   */
  private static final int DATABASE_VERSION = 8;

  public SampleDatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    SampleTable.onCreate(database);
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    SampleTable.onUpgrade(database, oldVersion, newVersion);
  }
}
