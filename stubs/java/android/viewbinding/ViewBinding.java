package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the view binding interface (com.android.databinding:viewbinding), which no
 * registry here serves; the data binding runtime's ViewDataBinding implements it.
 */
public interface ViewBinding {
    View getRoot();
}
