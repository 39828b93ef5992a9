/*
 * Declares the views and the single SearchResponse variable of the custom_search layout, and
 * supplies factory methods that build a binding for it. The inflate overloads all pass
 * R.layout.custom_search to ViewDataBinding.inflateInternal, either with DataBindingUtil's default
 * component or with a caller-supplied one. The bind overloads wrap an already inflated view
 * instead of creating a new one.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;
import com.alteto.accented.service.models.search.SearchResponse;

/**
 * Abstract base: subclasses implement setSearchInfo and the rebind logic, while this class holds
 * the typed view references.
 */
public abstract class CustomSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dpsearch;
    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final TextView usernamesearch;

    @Bindable
    protected SearchResponse mSearchInfo;

    /**
     * The view arguments come from the subclass's bindings array, and _localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    protected CustomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView dpsearch, FrameLayout layout, TextView usernamesearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dpsearch = dpsearch;
        this.layout = layout;
        this.usernamesearch = usernamesearch;
    }

    public abstract void setSearchInfo(@Nullable SearchResponse searchInfo);

    @Nullable
    public SearchResponse getSearchInfo() {
        return mSearchInfo;
    }

    @NonNull
    public static CustomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, and attachToRoot decides whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomSearchBinding>inflateInternal(inflater,
                R.layout.custom_search, root, attachToRoot, component);
    }

    @NonNull
    public static CustomSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<CustomSearchBinding>inflateInternal(inflater,
                R.layout.custom_search, null, false, component);
    }

    public static CustomSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the custom_search layout on an existing view and casts it to
        // this type.
        return (CustomSearchBinding)bind(component, view, R.layout.custom_search);
    }
}
