/*
 * Binds the fragment_userlist layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up six required child views by id and wraps them together with the
 * FrameLayout root. If any of the six views is absent, binding stops with a NullPointerException
 * that names it. The fields are final, so one binding belongs to one inflated tree, and a new tree
 * needs a new binding. Callers reach the views through these public fields and reach the tree
 * through getRoot.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alteto.accented.R;

public final class FragmentUserlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadMore;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final ImageView nodatafound;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final RecyclerView userList;

  private FragmentUserlistBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadMore,
      @NonNull LottieAnimationView loadingView, @NonNull ImageView nodatafound,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textView14,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.loadingView = loadingView;
    this.nodatafound = nodatafound;
    this.swiperefresh = swiperefresh;
    this.textView14 = textView14;
    this.userList = userList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's XML layout attributes into
    // LayoutParams. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams can be built for the root. The inflater is
    // always told not to attach, so it returns the inflated root itself, and that root is what
    // bind needs. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserlistBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the message names exactly
    // the view that failed.
    int id;
    // The views are checked in a fixed order, and the first missing one ends the block. For
    // example, with loadMore present and loadingView absent, the error names loadingView even if
    // later views are also missing.
    missingId: {
      id = R.id.loadMore;
      ProgressBar loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nodatafound;
      ImageView nodatafound = ViewBindings.findChildViewById(rootView, id);
      if (nodatafound == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A different root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentUserlistBinding((FrameLayout) rootView, loadMore, loadingView, nodatafound,
          swiperefresh, textView14, userList);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
