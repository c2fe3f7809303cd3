/*
 * Holds a View weakly, so this reference alone does not keep the View from garbage collection.
 */
package ads;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewRef extends WeakReference {
    public ViewRef(View referencedView) {
        super(referencedView);
    }
}
