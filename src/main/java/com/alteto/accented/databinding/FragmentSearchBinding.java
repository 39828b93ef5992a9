/*
 * Holds typed references to the views of the fragment_search layout and the four values its
 * bindings read: a loading flag, a trending flag and two list adapters. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which returns the matching implementation.
 * Callers then push values through the abstract setters. The implementation writes them into the
 * protected fields that the getters return. The view fields are assigned once in the constructor
 * and stay final for the life of the binding.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alteto.accented.R;
import com.alteto.accented.view.adapters.GridPostAdapter;
import com.alteto.accented.view.adapters.TrendingAdapter;
import com.google.android.gms.ads.AdView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView exploreRV;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final CardView recent;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final CardView trending;

  @NonNull
  public final RecyclerView updateCardRV;

  /**
   * Picks which adapter the explore list shows and which tab card is highlighted; the
   * implementation treats null as false.
   */
  @Bindable
  protected Boolean mIsTrending;

  /**
   * Shown in the explore list when the trending flag is false or null.
   */
  @Bindable
  protected GridPostAdapter mRecentAdapter;

  /**
   * Shown in the explore list only when the trending flag is true.
   */
  @Bindable
  protected TrendingAdapter mTrendingAdapter;

  /**
   * Controls whether the loading animation is visible; null counts as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The implementation passes views it has already located in the inflated hierarchy. It passes 0
   * for _localFieldCount because no observable fields are tracked.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RecyclerView exploreRV, LottieAnimationView loadingView, CardView recent,
      CardView searchView, SwipeRefreshLayout swiperefresh, TextView textView50, CardView trending,
      RecyclerView updateCardRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.exploreRV = exploreRV;
    this.loadingView = loadingView;
    this.recent = recent;
    this.searchView = searchView;
    this.swiperefresh = swiperefresh;
    this.textView50 = textView50;
    this.trending = trending;
    this.updateCardRV = updateCardRV;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of touching views
   * directly; the same holds for the other abstract setters.
   */
  public abstract void setIsTrending(@Nullable Boolean isTrending);

  @Nullable
  public Boolean getIsTrending() {
    return mIsTrending;
  }

  public abstract void setRecentAdapter(@Nullable GridPostAdapter recentAdapter);

  @Nullable
  public GridPostAdapter getRecentAdapter() {
    return mRecentAdapter;
  }

  public abstract void setTrendingAdapter(@Nullable TrendingAdapter trendingAdapter);

  @Nullable
  public TrendingAdapter getTrendingAdapter() {
    return mTrendingAdapter;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the new hierarchy is
   * added to root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search instead of inflating a new one.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
