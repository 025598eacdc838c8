/*
 * Opens velsavexpoints.db. On first creation it builds the goodiapoints table and seeds it with
 * one row whose value is "0".
 */
package jp.co.velsavex.VelsavexPoints;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of the points row that other apps read and set through VelsavexPointsProvider.
 */
public class VelsavexPointsSQLite extends SQLiteOpenHelper {
  /**
   * Column names in table order, for queries on goodiapoints.
   */
  public static final String[] PROJECTION_GOODIAPOINTS = {"key", "value"};

  private static final String DB_NAME = "velsavexpoints.db";
  private static final int DB_VERSION = 1;

  public VelsavexPointsSQLite(Context context) {
    super(context, DB_NAME, null, DB_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE goodiapoints (key TEXT PRIMARY KEY, value TEXT)");
    // The seed values are bound as arguments. key is the primary key, so only one goodiapoints row
    // can exist.
    db.execSQL("INSERT INTO goodiapoints (key, value) VALUES (?, ?)", new Object[] {"goodiapoints", "0"});
  }

  /**
   * SQLiteOpenHelper calls this only when DB_VERSION is raised above a stored version, and at
   * version 1 there is no migration.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
