/*
 * Exposes the five TextViews of the cell_new_notes layout as final public fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * short inflate or bind overload fills in DataBindingUtil's default component and delegates to the
 * overload that takes an explicit component. That overload hands the cell_new_notes resource id to
 * ViewDataBinding, and the library uses the id to create the concrete subclass that fills these
 * fields.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_new_notes layout, one field per view the code reads.
 */
public abstract class CellNewNotesBinding extends ViewDataBinding {
    @NonNull
    public final TextView failedTextView;
    @NonNull
    public final TextView lotteryTextView;
    @NonNull
    public final TextView lotteryTitleView;
    @NonNull
    public final TextView moneyTextView;
    @NonNull
    public final TextView winTextView;

    /**
     * Subclasses pass views already found in the inflated tree. ViewDataBinding sizes its table of
     * observable-field listeners from the local field count.
     */
    protected CellNewNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView failedTextView, TextView lotteryTextView, TextView lotteryTitleView, TextView moneyTextView, TextView winTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failedTextView = failedTextView;
        this.lotteryTextView = lotteryTextView;
        this.lotteryTitleView = lotteryTitleView;
        this.moneyTextView = moneyTextView;
        this.winTextView = winTextView;
    }
    /**
     * With attachToRoot false, root only supplies layout params, and the returned binding's root
     * view is not added to it.
     */
    public static CellNewNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellNewNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast-free generic call yields whatever binding the library maps to cell_new_notes,
        // typed as this class.
        return ViewDataBinding.<CellNewNotesBinding>inflateInternal(inflater, R.layout.cell_new_notes, root, attachToRoot, bindingComponent);
    }
    public static CellNewNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellNewNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new view detached and without parent
        // layout params.
        return ViewDataBinding.<CellNewNotesBinding>inflateInternal(inflater, R.layout.cell_new_notes, null, false, bindingComponent);
    }
    public static CellNewNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellNewNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a cell_new_notes layout, since the layout id passed here
        // selects the binding class that the result is cast to.
        return (CellNewNotesBinding)bind(component, view, R.layout.cell_new_notes);
    }
}
