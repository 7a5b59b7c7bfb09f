/*
 * Writes error-level log lines under the single tag "zidian".
 */
package xinhua.query.zidian.widget;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "zidian";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
