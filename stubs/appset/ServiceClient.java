// Stand-in for Play services AppSet (not on Maven Central): the client whose service is called.
package appset;

import com.google.android.gms.common.internal.b_2;

public class ServiceClient extends b_2 {
}
