// Stand-in for android.viewbinding.ViewBinding (the viewbinding library, not served by any registry
// at the version the data binding library expects): the one interface ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
