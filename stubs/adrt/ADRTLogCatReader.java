// Stand-in for AIDE's adrt.ADRTLogCatReader, the debugger hook that AIDE's builds add: with no
// AIDE to report to, it only notes which package asked.
package adrt;

import android.content.Context;
import android.util.Log;

public class ADRTLogCatReader {
    public static void onContext(Context context, String debuggerPackageName) {
        Log.d("ADRTLogCatReader", "no debugger " + debuggerPackageName + " for " + context.getPackageName());
    }
}
