/*
 * Sends analytics events to Flurry, either by name alone or as GameCount with a count parameter.
 */
package jp.co.velsavex.Advertising.Providers;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events sent through Flurry.
 */
public class FlurryHelper {
	public static void reportFlurryWithEvent(String event) {
		FlurryAgent.logEvent(event);
	}

	public static void reportFlurryWithGameCount(int count) {
		Map<String, String> params = new HashMap<String, String>();
		// Flurry parameters map strings to strings, so a count of 12 is sent as "12".
		params.put("count", String.valueOf(count));
		FlurryAgent.logEvent("GameCount", params);
	}
}
