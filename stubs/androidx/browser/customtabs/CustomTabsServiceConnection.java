// Stand-in for androidx.browser's Custom Tabs client (Google's repository only), which AppAuth opens its
// sign-in page with: members AppAuth calls only. No Custom Tabs service is bound; the tab is a plain VIEW intent.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient());
    }
}
