/*
 * Holds six views of the dialog_new_notes layout (a dismiss button, a loading container, three
 * TextViews and a RecyclerView) and offers static factories that inflate the layout or wrap one
 * already inflated, each ending in a library call keyed by R.layout.dialog_new_notes. A subclass
 * looks up the views and passes them to the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the dialog_new_notes layout, one field per view the code reads.
 */
public abstract class DialogNewNotesBinding extends ViewDataBinding {
    /**
     * Exposed only; no listener is attached by the binding.
     */
    @NonNull
    public final Button dismissButton;
    /**
     * The loading container is typed as LinearLayout; its visibility is not changed here.
     */
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final TextView moneyTextView;
    /**
     * A support-library RecyclerView; the binding sets no adapter, so rows appear only after other
     * code sets one.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sumTextView;
    @NonNull
    public final TextView winTextView;

    /**
     * Parameters follow field order; the three TextView arguments share a type, so a swap compiles
     * but binds the wrong view.
     */
    protected DialogNewNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dismissButton, LinearLayout loadingLayout, TextView moneyTextView, RecyclerView recyclerView, TextView sumTextView, TextView winTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.loadingLayout = loadingLayout;
        this.moneyTextView = moneyTextView;
        this.recyclerView = recyclerView;
        this.sumTextView = sumTextView;
        this.winTextView = winTextView;
    }
    /**
     * Forwards the default component, which may be null.
     */
    public static DialogNewNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Adds the inflated tree to root only when attachToRoot is true.
     */
    @Deprecated
    public static DialogNewNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogNewNotesBinding>inflateInternal(inflater, R.layout.dialog_new_notes, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; the caller must attach the returned root.
     */
    public static DialogNewNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    public static DialogNewNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogNewNotesBinding>inflateInternal(inflater, R.layout.dialog_new_notes, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from dialog_new_notes.
     */
    public static DialogNewNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library picks the binding class by layout id; the result is cast to this type.
     */
    @Deprecated
    public static DialogNewNotesBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewNotesBinding)bind(component, view, R.layout.dialog_new_notes);
    }
}
