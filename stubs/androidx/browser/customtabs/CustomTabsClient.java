// Stand-in for androidx.browser's Custom Tabs client (Google's repository only), which AppAuth opens its
// sign-in page with: members AppAuth calls only. No Custom Tabs service is bound; the tab is a plain VIEW intent.
package androidx.browser.customtabs;

import android.content.Context;

public class CustomTabsClient {
    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        return false;
    }

    public boolean warmup(long flags) {
        return false;
    }

    public CustomTabsSession newSession(CustomTabsCallback callback) {
        return new CustomTabsSession();
    }
}
