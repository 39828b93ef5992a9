/*
 * Declares the four views of the custom_trending layout and two bindable variables, a TrendInfo
 * and a hint string, and supplies factory methods for that layout. The setters are abstract, while
 * the getters return the protected fields directly. The inflate overloads all pass
 * R.layout.custom_trending to ViewDataBinding.inflateInternal, with either the default component
 * or a caller-supplied one. The bind overloads attach a binding to a view that already exists.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;
import com.alteto.accented.service.models.post.TrendInfo;

public abstract class CustomTrendingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final LinearLayout trendLayout;
    /**
     * Bindable trend data, returned as is by getTrendInfo; it stays null until setTrendInfo is
     * called.
     */
    @Bindable
    protected TrendInfo mTrendInfo;
    /**
     * Bindable hint text, kept separately from mTrendInfo, so either can change without resetting
     * the other.
     */
    @Bindable
    protected String mHint;

    /**
     * The view references come from the subclass after view mapping, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected CustomTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageView8, TextView textView38, TextView textView44,
                                    LinearLayout trendLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView8 = imageView8;
        this.textView38 = textView38;
        this.textView44 = textView44;
        this.trendLayout = trendLayout;
    }

    /**
     * Abstract, so each subclass decides how storing a trend marks it dirty and schedules a
     * rebind.
     */
    public abstract void setTrendInfo(@Nullable TrendInfo trendInfo);

    @Nullable
    public TrendInfo getTrendInfo() {
        return mTrendInfo;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    @NonNull
    public static CustomTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomTrendingBinding>inflateInternal(inflater, R.layout.custom_trending, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must place the returned root view in a
        // hierarchy.
        return ViewDataBinding.<CustomTrendingBinding>inflateInternal(inflater, R.layout.custom_trending, null, false, component);
    }

    public static CustomTrendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTrendingBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding for an existing custom_trending view and casts the result to this
        // type.
        return (CustomTrendingBinding)bind(component, view, R.layout.custom_trending);
    }
}
