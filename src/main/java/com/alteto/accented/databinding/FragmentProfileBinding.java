/*
 * Declares a typed holder for the views of the profile screen layout, plus four bindable
 * variables: the profile data and three nullable Boolean flags. Each view is handed in once
 * through the constructor and kept in a public final field. The variables live in protected fields
 * that only a subclass writes, which is why the setters are abstract while the getters simply read
 * the stored value. The static inflate and bind methods all reach ViewDataBinding with
 * R.layout.fragment_profile, so callers get an instance without naming the concrete subclass. When
 * no component is given, those methods use DataBindingUtil's default component.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alteto.accented.R;
import com.alteto.accented.service.models.profile.ProfileInfo;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView bio;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView dpaccount;

  @NonNull
  public final Button follow;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ProgressBar loadMore;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final LinearLayout lvfollowers1;

  @NonNull
  public final LinearLayout lvfollowing1;

  @NonNull
  public final ImageView nodatafound;

  @NonNull
  public final TextView nofollowersaccount;

  @NonNull
  public final TextView nofollowingaccount;

  @NonNull
  public final TextView nopostaccount;

  @NonNull
  public final TextView posttext;

  @NonNull
  public final RecyclerView profileRV;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView username;

  /**
   * Read by the subclass's binding pass to fill the text fields, avatar and follow button; null
   * leaves the text fields null and the button in its not-following look.
   */
  @Bindable
  protected ProfileInfo mProfileInfo;

  /**
   * Boxed and nullable, like the other two flags; wherever the binding pass reads them, null is
   * unboxed as false.
   */
  @Bindable
  protected Boolean mIsSame;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given,
   * so the subclass must pass views in exactly this parameter order or fields end up holding the
   * wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bio, View divider, View divider3, ImageView dpaccount, Button follow,
      ImageView iconMenu, ProgressBar loadMore, LottieAnimationView loadingView,
      LinearLayout lvfollowers1, LinearLayout lvfollowing1, ImageView nodatafound,
      TextView nofollowersaccount, TextView nofollowingaccount, TextView nopostaccount,
      TextView posttext, RecyclerView profileRV, NestedScrollView scroll,
      SwipeRefreshLayout swiperefresh, TextView textView14, TextView textView21,
      TextView textView23, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bio = bio;
    this.divider = divider;
    this.divider3 = divider3;
    this.dpaccount = dpaccount;
    this.follow = follow;
    this.iconMenu = iconMenu;
    this.loadMore = loadMore;
    this.loadingView = loadingView;
    this.lvfollowers1 = lvfollowers1;
    this.lvfollowing1 = lvfollowing1;
    this.nodatafound = nodatafound;
    this.nofollowersaccount = nofollowersaccount;
    this.nofollowingaccount = nofollowingaccount;
    this.nopostaccount = nopostaccount;
    this.posttext = posttext;
    this.profileRV = profileRV;
    this.scroll = scroll;
    this.swiperefresh = swiperefresh;
    this.textView14 = textView14;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.username = username;
  }

  /**
   * Abstract so the implementation both stores the value and marks it dirty; assigning
   * mProfileInfo directly would not schedule a rebind, and the views would stay stale.
   */
  public abstract void setProfileInfo(@Nullable ProfileInfo profileInfo);

  /**
   * Returns the last value set, which the views may not show yet, because the update waits for the
   * pending rebind to run.
   */
  @Nullable
  public ProfileInfo getProfileInfo() {
    return mProfileInfo;
  }

  public abstract void setIsSame(@Nullable Boolean isSame);

  @Nullable
  public Boolean getIsSame() {
    return mIsSame;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Preferred entry point for inflating under a container; when attachToRoot is false, the
   * container only supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(root.getLayoutInflater(), R.layout.fragment_profile, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_profile instead of inflating a new one; the
   * result of the two-argument bind is cast to this type.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
