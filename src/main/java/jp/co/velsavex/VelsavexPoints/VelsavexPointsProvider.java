/*
 * Content provider that exposes a single points record from a local SQLite table through
 * CONTENT_URI. Only the goodiapoints path is matched. query reads the row whose key is
 * goodiapoints. update decodes an incoming value, clamps it to 0..9999 and writes it back to that
 * row as a decimal string. Insert, delete and getType are stubs returning null or 0, and onCreate
 * builds the helper that query and update both use.
 */
package jp.co.velsavex.VelsavexPoints;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class VelsavexPointsProvider extends ContentProvider {
  private static final String authority = "jp.co.velsavex.Onigeri.VelsavexPoints.provider";
  /**
   * Resolves to the authority followed by /goodiapoints, the one path uriMatcher knows.
   */
  private static final String uri = "content://" + authority + "/goodiapoints";
  public static final Uri CONTENT_URI = Uri.parse(uri);

  public static final String SELECTION = null;
  public static final String[] SELECTION_ARGS = null;
  public static final String SORT_ORDER = null;

  private static final int GOODIAPOINT_ID = 1;

  private static final String appName = "Onigeri";

  private static final UriMatcher uriMatcher =
      new UriMatcher(UriMatcher.NO_MATCH);
  static{
    uriMatcher.addURI(authority, "goodiapoints", GOODIAPOINT_ID);
  }

  private String TAG = "VelsavexPointsProvider";

  private VelsavexPointsSQLite db = null;

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    Log.v(TAG, "delete()");
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    Log.v(TAG, "getType()");
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    Log.v(TAG, "insert()");
    return null;
  }

  @Override
  public boolean onCreate() {
    Log.v(TAG, "onCreate");

    db = new VelsavexPointsSQLite(getContext());

    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    Log.v(TAG, "query()");

    Cursor cursor = null;

    switch (uriMatcher.match(uri)) {
    case GOODIAPOINT_ID:
      // The caller's projection, selection and sort order are ignored; the fixed columns and the
      // key='goodiapoints' filter are used instead. An unmatched URI returns a null cursor.
      cursor = db.getWritableDatabase().query("goodiapoints", VelsavexPointsSQLite.PROJECTION_GOODIAPOINTS, "key='goodiapoints'", null, null, null, null);
      break;
    }

    return cursor;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    Log.v(TAG, "update()");

    String velsavexPoint = values.getAsString("value");
    // The value is decoded with the app name and then parsed as an int. If the decoded text is not
    // a whole number, Integer.parseInt throws NumberFormatException before anything is written.
    int point = Integer.parseInt(VelsavexPointsCrypto.decode(appName, velsavexPoint));
    int result = limitedVelsavexPoints(point);
    // A fresh ContentValues replaces the caller's, so only the clamped value column is written.
    // For example, decoded 12000 is stored as 9999 and -5 as 0.
    values = new ContentValues();

    values.put("value", "" + result);

    switch (uriMatcher.match(uri)) {
    case GOODIAPOINT_ID:
      return db.getWritableDatabase().update("goodiapoints", values, "key='goodiapoints'", null);
    }

    // Unmatched URIs update no rows.
    return 0;
  }

  /**
   * Both bounds are inclusive, so 9999 and 0 pass through unchanged and 350 stays 350.
   */
  private int limitedVelsavexPoints(int point){

    if (point >= 9999) {
      return 9999;
    }

    if (point <= 0) {
      return 0;
    }

    return point;
  }
}
