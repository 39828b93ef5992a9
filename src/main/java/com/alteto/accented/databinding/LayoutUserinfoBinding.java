/*
 * Abstract data binding for the user info layout, with public fields for the picture and username
 * views and the bindable user variable. The generated subclass implements the variable's setter.
 * The static factories forward the default component to deprecated overloads that inflate or bind
 * R.layout.layout_userinfo through the library. A caller sets user after creating the binding, and
 * the subclass then schedules a rebind that writes the picture and name into the two views.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;
import com.alteto.accented.service.models.user.Info;

/**
 * Binding for layout_userinfo: a user's picture and username, from the variable user.
 */
public abstract class LayoutUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userDp;

  @NonNull
  public final TextView userName;

  @Bindable
  protected Info mUser;

  protected LayoutUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userDp, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userDp = userDp;
    this.userName = userName;
  }

  /**
   * Implementations store user and schedule a rebind; null is accepted and clears both views on
   * the next bind.
   */
  public abstract void setUser(@Nullable Info user);

  @Nullable
  public Info getUser() {
    // Returns the reference last passed to setUser, or null before any call.
    return mUser;
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_userinfo, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library with the given component; attachToRoot decides whether the view
    // joins root.
    return ViewDataBinding.<LayoutUserinfoBinding>inflateInternal(inflater, R.layout.layout_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_userinfo, null, false, component)
   */
  @Deprecated
  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<LayoutUserinfoBinding>inflateInternal(inflater, R.layout.layout_userinfo, null, false, component);
  }

  @NonNull
  public static LayoutUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static LayoutUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserinfoBinding)bind(component, view, R.layout.layout_userinfo);
  }
}
