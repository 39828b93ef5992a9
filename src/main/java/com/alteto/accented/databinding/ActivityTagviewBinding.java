/*
 * Holds typed references to the tag view screen's views: a loading card with its progress bar, a
 * swipe-refresh container, a RecyclerView and two text views. inflate builds the activity_tagview
 * layout without attaching it, attaches it by hand if asked, and passes the root to bind. bind
 * looks the six views up in a fixed order and returns a binding only when all six are present.
 * Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteto.accented.R;

public final class ActivityTagviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLoadingTagview;

  @NonNull
  public final ProgressBar progressBar12;

  @NonNull
  public final RecyclerView rvtagview;

  @NonNull
  public final SwipeRefreshLayout swiperefreshTagview;

  @NonNull
  public final TextView tagtagview;

  @NonNull
  public final TextView textView56;

  private ActivityTagviewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvLoadingTagview, @NonNull ProgressBar progressBar12,
      @NonNull RecyclerView rvtagview, @NonNull SwipeRefreshLayout swiperefreshTagview,
      @NonNull TextView tagtagview, @NonNull TextView textView56) {
    this.rootView = rootView;
    this.cvLoadingTagview = cvLoadingTagview;
    this.progressBar12 = progressBar12;
    this.rvtagview = rvtagview;
    this.swiperefreshTagview = swiperefreshTagview;
    this.tagtagview = tagtagview;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_tagview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagviewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to that lookup. Only
    // the first missing view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.cv_loading_tagview;
      CardView cvLoadingTagview = ViewBindings.findChildViewById(rootView, id);
      if (cvLoadingTagview == null) {
        break missingId;
      }

      id = R.id.progressBar12;
      ProgressBar progressBar12 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar12 == null) {
        break missingId;
      }

      id = R.id.rvtagview;
      RecyclerView rvtagview = ViewBindings.findChildViewById(rootView, id);
      if (rvtagview == null) {
        break missingId;
      }

      id = R.id.swiperefresh_tagview;
      SwipeRefreshLayout swiperefreshTagview = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshTagview == null) {
        break missingId;
      }

      id = R.id.tagtagview;
      TextView tagtagview = ViewBindings.findChildViewById(rootView, id);
      if (tagtagview == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityTagviewBinding((LinearLayout) rootView, cvLoadingTagview, progressBar12,
          rvtagview, swiperefreshTagview, tagtagview, textView56);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
