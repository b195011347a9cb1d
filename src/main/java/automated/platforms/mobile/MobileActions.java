/*
 * Sends a pull-to-refresh gesture to the Android or iOS implementation chosen by the
 * Platform.mobile setting.
 */
package automated.platforms.mobile;

import automated.platforms.mobile.android.AndroidActions;
import automated.platforms.mobile.ios.IOSActions;
import automated.test_manage.config.Platform;

public class MobileActions {
    public static void pullToRefresh() {
        if (Platform.mobile.equalsIgnoreCase("android")) {
            AndroidActions.pullToRefresh();
        }
        // The two checks are independent and case-insensitive; any other value does nothing.
        if (Platform.mobile.equalsIgnoreCase("ios")) {
            IOSActions.pullToRefresh();
        }
    }
}
