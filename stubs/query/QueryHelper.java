// Stand-in for a Play services content-provider reader (not on Maven Central): what it queries.
package query;

import android.content.ContentResolver;
import android.net.Uri;

public class QueryHelper {
    public static final String[] projection = {"key", "value"};

    public final ContentResolver database;
    public final Uri table;

    public QueryHelper(ContentResolver database, Uri table) {
        this.database = database;
        this.table = table;
    }
}
