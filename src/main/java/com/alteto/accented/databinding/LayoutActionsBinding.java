/*
 * Declares the data-binding contract for the layout_actions layout: five view fields, one nullable
 * Boolean variable named liked, and static factories. Every factory passes the layout id to
 * ViewDataBinding's inflateInternal or bind. The library returns the concrete subclass, which
 * implements setLiked. getLiked returns the protected field that setLiked writes, or null before
 * any set.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;

public abstract class LayoutActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView comment;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final CardView likeLayout;

  @NonNull
  public final ImageView share;

  /**
   * Null until setLiked is called; the subclass shows null the same as false.
   */
  @Bindable
  protected Boolean mLiked;

  protected LayoutActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView comment, ImageView like, TextView likeCount, CardView likeLayout, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.like = like;
    this.likeCount = likeCount;
    this.likeLayout = likeLayout;
    this.share = share;
  }

  /**
   * Implementations mark the value dirty and request a rebind, so the icon changes in the next
   * binding pass rather than during this call.
   */
  public abstract void setLiked(@Nullable Boolean liked);

  @Nullable
  public Boolean getLiked() {
    return mLiked;
  }

  @NonNull
  public static LayoutActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component that DataBindingUtil holds as its default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal handles attaching to the parent itself, so the returned binding's root is
    // the inflated layout root, not the parent.
    return ViewDataBinding.<LayoutActionsBinding>inflateInternal(inflater, R.layout.layout_actions, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionsBinding>inflateInternal(inflater, R.layout.layout_actions, null, false, component);
  }

  public static LayoutActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving layout_actions to this binding type. The view must
    // come from that layout.
    return (LayoutActionsBinding)bind(component, view, R.layout.layout_actions);
  }
}
