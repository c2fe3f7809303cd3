// Stand-in for androidx.browser's Custom Tabs client (Google's repository only), which AppAuth opens its
// sign-in page with: members AppAuth calls only. No Custom Tabs service is bound; the tab is a plain VIEW intent.
package androidx.browser.customtabs;

import android.content.Intent;

public final class CustomTabsIntent {
    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder(CustomTabsSession session) {
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW));
        }
    }
}
