/*
 * Typed access to the cell_image_only layout: a final image view and a final overlay view, both
 * filled in by the generated subclass. The static factories either inflate the layout by its
 * resource id or bind a view that was already inflated. Each path ends in the library's
 * inflateInternal or bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_image_only layout, one field per view the code reads.
 */
public abstract class CellImageOnlyBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so callers can hold these references as
     * long as the binding lives.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View overlay;

    /**
     * The subclass supplies both views already cast, and supplies 0 as _localFieldCount because
     * nothing in this layout is observed.
     */
    protected CellImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.overlay = overlay;
    }
    public static CellImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form. attachToRoot decides whether the new tree is added
        // to root or only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellImageOnlyBinding>inflateInternal(inflater, R.layout.cell_image_only, root, attachToRoot, bindingComponent);
    }
    public static CellImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<CellImageOnlyBinding>inflateInternal(inflater, R.layout.cell_image_only, null, false, bindingComponent);
    }
    public static CellImageOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for view under cell_image_only to this type.
        return (CellImageOnlyBinding)bind(component, view, R.layout.cell_image_only);
    }
}
