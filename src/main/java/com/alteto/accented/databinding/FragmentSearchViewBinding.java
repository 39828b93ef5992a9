/*
 * Holds references to the loading animation, the result list and the search box of the
 * fragment_search_view layout, plus two bound flags, isTags and isLoading. The static inflate and
 * bind methods pass the layout id to ViewDataBinding to get the implementation. Values go in
 * through the abstract setters and come back from the getters, which read the protected fields the
 * implementation writes.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alteto.accented.R;

public abstract class FragmentSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView searchRV;

  @NonNull
  public final SearchView searchView;

  /**
   * Stored by the implementation but not read by any of its bindings; getIsTags returns it to
   * callers.
   */
  @Bindable
  protected Boolean mIsTags;

  /**
   * Controls the loading animation's visibility; the implementation treats null as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The implementation passes 0 for _localFieldCount: there are no observable fields.
   */
  protected FragmentSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingView, RecyclerView searchRV, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.searchRV = searchRV;
    this.searchView = searchView;
  }

  public abstract void setIsTags(@Nullable Boolean isTags);

  @Nullable
  public Boolean getIsTags() {
    return mIsTags;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot true the inflated root is added to root; the default DataBindingComponent is
   * used.
   */
  @NonNull
  public static FragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchViewBinding>inflateInternal(inflater, R.layout.fragment_search_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchViewBinding>inflateInternal(inflater, R.layout.fragment_search_view, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_search_view hierarchy instead of creating a new one.
   */
  @NonNull
  public static FragmentSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchViewBinding)bind(component, view, R.layout.fragment_search_view);
  }
}
