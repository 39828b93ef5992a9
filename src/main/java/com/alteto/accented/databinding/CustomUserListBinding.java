/*
 * Declares the typed handle for the custom_user_list layout. It holds three public views and a
 * bindable UserListInfo that the Impl subclass fills through setUserList. Each inflate overload
 * without a component passes DataBindingUtil's default component to its deprecated twin, which
 * calls inflateInternal with the layout id. bind wraps a view that is already inflated.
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
import com.alteto.accented.service.models.user.UserListInfo;

public abstract class CustomUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dplist2;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView usernamelist2;

  @Bindable
  protected UserListInfo mUserList;

  /**
   * Receives the views the subclass took from the inflated hierarchy. The local field count tells
   * the base class how many observable fields are watched.
   */
  protected CustomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dplist2, LinearLayout layout, TextView usernamelist2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dplist2 = dplist2;
    this.layout = layout;
    this.usernamelist2 = usernamelist2;
  }

  public abstract void setUserList(@Nullable UserListInfo userList);

  /**
   * Returns the last value given to setUserList, which may be null. It does not read the views.
   */
  @Nullable
  public UserListInfo getUserList() {
    return mUserList;
  }

  @NonNull
  public static CustomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomUserListBinding>inflateInternal(inflater, R.layout.custom_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and without a container's layout params.
    return ViewDataBinding.<CustomUserListBinding>inflateInternal(inflater, R.layout.custom_user_list, null, false, component);
  }

  public static CustomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from custom_user_list, because the base bind chooses
    // the binding class by that layout id.
    return (CustomUserListBinding)bind(component, view, R.layout.custom_user_list);
  }
}
