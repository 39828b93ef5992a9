/*
 * Declares the data-binding face of the custom_grid_post layout: one ImageView plus a bindable
 * PostInfo, with setPostInfo left abstract for the subclass that shows the post's image. Each
 * inflate and bind overload goes through ViewDataBinding with the custom_grid_post layout id, from
 * which the library creates the concrete class. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;
import com.alteto.accented.service.models.post.PostInfo;

public abstract class CustomGridPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  /**
   * Holds the last value passed to setPostInfo, null included; the concrete class reads it on each
   * rebind.
   */
  @Bindable
  protected PostInfo mPostInfo;

  protected CustomGridPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
  }

  /**
   * CustomGridPostBindingImpl stores the post and flags it dirty; imageView5 changes only when the
   * pending rebind runs.
   */
  public abstract void setPostInfo(@Nullable PostInfo postInfo);

  @Nullable
  public PostInfo getPostInfo() {
    return mPostInfo;
  }

  @NonNull
  public static CustomGridPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomGridPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged; a view attached here has already been
    // added to root on return.
    return ViewDataBinding.<CustomGridPostBinding>inflateInternal(inflater, R.layout.custom_grid_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomGridPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomGridPostBinding>inflateInternal(inflater, R.layout.custom_grid_post, null, false, component);
  }

  public static CustomGridPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGridPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from custom_grid_post; the layout id tells the library which
    // binding class to create.
    return (CustomGridPostBinding)bind(component, view, R.layout.custom_grid_post);
  }
}
