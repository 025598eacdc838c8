/*
 * Robolectric shadow for the game activity, enabled per test with @Config, that swaps one static
 * method for a recorder.
 */
package shadows;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import jp.co.velsavex.Onigeri.Onigeri;

/** Records what the game activity hands to its native code. */
@Implements(Onigeri.class)
public class ShadowOnigeri extends ShadowActivity {
    public static final List<Boolean> permissionResults = new ArrayList<>();

    @Implementation
    protected static void requestPermissionsResultExternalStorage(boolean isGranted) {
        // The list is static, so results from every call pile up until a test clears it.
        permissionResults.add(isGranted);
    }
}
