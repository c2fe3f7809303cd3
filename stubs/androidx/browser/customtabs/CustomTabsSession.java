// Stand-in for androidx.browser's Custom Tabs client (Google's repository only), which AppAuth opens its
// sign-in page with: members AppAuth calls only. No Custom Tabs service is bound; the tab is a plain VIEW intent.
package androidx.browser.customtabs;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

public final class CustomTabsSession {
    public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        return false;
    }
}
