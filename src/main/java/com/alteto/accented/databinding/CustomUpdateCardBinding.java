/*
 * Declares the typed handle for the custom_update_card layout. It holds two public views and a
 * bindable UpdateCardResponse that the Impl subclass fills through setRemote. Each inflate
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which calls inflateInternal with the layout id. bind does the same for a view that is already
 * inflated.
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
import com.alteto.accented.service.models.remote.UpdateCardResponse;

public abstract class CustomUpdateCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView remoteImage;

  @NonNull
  public final TextView remoteTitle;

  @Bindable
  protected UpdateCardResponse mRemote;

  /**
   * The subclass passes views it took from the inflated hierarchy. The local field count tells the
   * base class how many observable fields this binding watches.
   */
  protected CustomUpdateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView remoteImage, TextView remoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteImage = remoteImage;
    this.remoteTitle = remoteTitle;
  }

  public abstract void setRemote(@Nullable UpdateCardResponse remote);

  /**
   * Returns whatever setRemote stored last, which may be null. It does not read anything back from
   * the views.
   */
  @Nullable
  public UpdateCardResponse getRemote() {
    return mRemote;
  }

  @NonNull
  public static CustomUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomUpdateCardBinding>inflateInternal(inflater, R.layout.custom_update_card, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUpdateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return ViewDataBinding.<CustomUpdateCardBinding>inflateInternal(inflater, R.layout.custom_update_card, null, false, component);
  }

  public static CustomUpdateCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomUpdateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_update_card, since the base bind picks
    // the binding class by that layout id.
    return (CustomUpdateCardBinding)bind(component, view, R.layout.custom_update_card);
  }
}
