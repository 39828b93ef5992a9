/*
 * Binds the home_animation layout to typed fields for its two ImageViews and four TextViews under
 * a LinearLayout root. inflate creates the tree and hands the root to bind. bind looks up each
 * view by id and returns a binding holding all six, or throws a NullPointerException naming the
 * first view it could not find. The fields are final, so one binding belongs to one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteto.accented.R;

public final class HomeAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionlist;

  @NonNull
  public final TextView descriptionlist3;

  @NonNull
  public final ImageView dplist;

  @NonNull
  public final ImageView imagelist;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView51;

  private HomeAnimationBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionlist,
      @NonNull TextView descriptionlist3, @NonNull ImageView dplist, @NonNull ImageView imagelist,
      @NonNull TextView textView49, @NonNull TextView textView51) {
    this.rootView = rootView;
    this.descriptionlist = descriptionlist;
    this.descriptionlist3 = descriptionlist3;
    this.dplist = dplist;
    this.imagelist = imagelist;
    this.textView49 = textView49;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams. Pass a
    // parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, so bind receives the inflated root rather
    // than the parent. The separate addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnimationBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break the message names the view that failed.
    int id;
    // The order of the checks matters only for the error. For example, if both dplist and
    // textView51 are missing, dplist is reported because it is checked first.
    missingId: {
      id = R.id.descriptionlist;
      TextView descriptionlist = ViewBindings.findChildViewById(rootView, id);
      if (descriptionlist == null) {
        break missingId;
      }

      id = R.id.descriptionlist3;
      TextView descriptionlist3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionlist3 == null) {
        break missingId;
      }

      id = R.id.dplist;
      ImageView dplist = ViewBindings.findChildViewById(rootView, id);
      if (dplist == null) {
        break missingId;
      }

      id = R.id.imagelist;
      ImageView imagelist = ViewBindings.findChildViewById(rootView, id);
      if (imagelist == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; any other type throws
      // ClassCastException.
      return new HomeAnimationBinding((LinearLayout) rootView, descriptionlist, descriptionlist3,
          dplist, imagelist, textView49, textView51);
    }
    // Reached only through a break. getResourceName gives the id's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
