/*
 * Declares the data-binding face of the custom_comment layout: four child views plus a bindable
 * CommentInfo, with setComment left abstract for a subclass that turns the comment into view
 * content. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the custom_comment layout id, and the library uses that id to create the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
import com.alteto.accented.service.models.comment.CommentInfo;

public abstract class CustomCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionlist2;

  @NonNull
  public final ImageView dplist2;

  @NonNull
  public final ImageView threeDot;

  @NonNull
  public final TextView usernamelist2;

  /**
   * Holds whatever was last passed to setComment, null included; getComment returns it unchanged
   * and the concrete class reads it during each rebind pass.
   */
  @Bindable
  protected CommentInfo mComment;

  protected CustomCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionlist2, ImageView dplist2, ImageView threeDot, TextView usernamelist2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionlist2 = descriptionlist2;
    this.dplist2 = dplist2;
    this.threeDot = threeDot;
    this.usernamelist2 = usernamelist2;
  }

  /**
   * In CustomCommentBindingImpl this stores the comment and marks it dirty; the views change only
   * on the later rebind pass, not within this call.
   */
  public abstract void setComment(@Nullable CommentInfo comment);

  @Nullable
  public CommentInfo getComment() {
    return mComment;
  }

  @NonNull
  public static CustomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attachToRoot is forwarded to the library rather than
    // handled with an addView call.
    return ViewDataBinding.<CustomCommentBinding>inflateInternal(inflater, R.layout.custom_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCommentBinding>inflateInternal(inflater, R.layout.custom_comment, null, false, component);
  }

  public static CustomCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from the custom_comment layout; the layout id tells the library
    // which binding class to create.
    return (CustomCommentBinding)bind(component, view, R.layout.custom_comment);
  }
}
