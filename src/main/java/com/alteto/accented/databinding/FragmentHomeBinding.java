/*
 * Gives typed access to the home screen's container and its new-photo and new-video buttons. An
 * instance comes from an inflate overload for R.layout.fragment_home, or from bind on an already
 * inflated root. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated versions that take it as Object. The layout declares no variables, so callers use the
 * view fields directly, for example to place fragments in homeContainer or to set click listeners
 * on the buttons.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.alteto.accented.R;

/**
 * Binding for fragment_home: the container of the home feed and the two new-post buttons. It has
 * no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each field is final and set in the constructor, so it keeps the same view for the life of the
   * binding.
   */
  @NonNull
  public final FragmentContainerView homeContainer;

  @NonNull
  public final Button newPhoto;

  @NonNull
  public final Button newVideo;

  /**
   * Keeps the views the subclass located. This layout observes nothing, so the subclass passes 0
   * as _localFieldCount.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView homeContainer, Button newPhoto, Button newVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
    this.newPhoto = newPhoto;
    this.newVideo = newVideo;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home under root, attaching only when attachToRoot is true, and returns the
    // binding for the new view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for fragment_home. The view must be that
    // layout's root.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
