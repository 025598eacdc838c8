/*
 * Drives the points content provider through the app's ContentResolver as another app would. It
 * covers reading the value column, updating it with XOR-and-Base64 text, clamping, unknown paths
 * and non-numeric input.
 */
package jp.co.velsavex.VelsavexPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VelsavexPointsProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void otherAppsReadAndSetThePoints() {
        // A fresh provider reports 0 before any update; update then returns 1 for the changed row.
        assertEquals("0", points());

        assertEquals(1, setPoints("1234"));
        assertEquals("1234", points());
    }

    @Test
    public void pointsAreClampedTo0Through9999() {
        // 12000 decodes correctly but is stored as 9999, and -5 is stored as 0.
        setPoints("12000");
        assertEquals("9999", points());
        setPoints("-5");
        assertEquals("0", points());
    }

    @Test
    public void otherUrisAreNotAnswered() {
        Uri other = Uri.parse("content://jp.co.velsavex.Onigeri.VelsavexPoints.provider/other");
        // A path other than CONTENT_URI gets a null cursor and zero updated rows.
        assertNull(resolver.query(other, null, null, null, null));
        ContentValues values = new ContentValues();
        values.put("value", encode("5"));
        assertEquals(0, resolver.update(other, values, null, null));
    }

    @Test(expected = NumberFormatException.class)
    public void aValueThatIsNotANumberIsRefused() {
        // "many" decodes but is not a number, and the parse exception comes out of update.
        setPoints("many");
    }

    private String points() {
        try (Cursor cursor = resolver.query(VelsavexPointsProvider.CONTENT_URI, null, null, null, null)) {
            // moveToFirst puts the cursor on the single row; getColumnIndexOrThrow throws if there
            // is no value column.
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndexOrThrow("value"));
        }
    }

    private int setPoints(String points) {
        ContentValues values = new ContentValues();
        values.put("value", encode(points));
        return resolver.update(VelsavexPointsProvider.CONTENT_URI, values, null, null);
    }

    /** As the other apps send it: UTF-8, each byte XOR the key's bytes in turn, Base64. */
    private static String encode(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        byte[] key = "Onigeri".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            // i % key.length cycles the key: the seven-byte key covers "12000" byte for byte, and
            // an eighth byte would reuse key byte 0, matching VelsavexPointsCrypto.decode.
            data[i] ^= key[i % key.length];
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
