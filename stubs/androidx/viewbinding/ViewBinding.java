// Stand-in for androidx.viewbinding.ViewBinding: the one-method interface generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the inflated layout. */
    View getRoot();
}
