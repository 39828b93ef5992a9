/*
 * Holds direct references to the views of the custom_video layout, with no data variables. inflate
 * builds the hierarchy and hands its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws an exception naming the first one it
 * could not find. The root must be a LinearLayout because bind casts it. Once built, every public
 * view field is final and non-null, so callers can use them without checks.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alteto.accented.R;

/**
 * Instances come only from bind, because the constructor is private, so all twenty child views
 * have been found before any field is set.
 */
public final class CustomVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkimageVideoPager;

  @NonNull
  public final ImageView commentimageVideoPager;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final TextView descriptionVideoPager;

  @NonNull
  public final ImageView dpVideoPager;

  @NonNull
  public final CardView likeLayout;

  @NonNull
  public final TextView likecountVideoPager;

  @NonNull
  public final ImageView likeimageVideoPager;

  @NonNull
  public final TextView likestextVideoPager;

  @NonNull
  public final ImageView linkimageVideoPager;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ImageView reportimageVideoPager;

  @NonNull
  public final ImageView shareimageVideoPager;

  @NonNull
  public final LottieAnimationView swipeup;

  @NonNull
  public final TextView tag1VideoPager;

  @NonNull
  public final TextView tag2VideoPager;

  @NonNull
  public final TextView tag3VideoPager;

  @NonNull
  public final TextView touchable;

  @NonNull
  public final TextView tstampVideoPager;

  @NonNull
  public final TextView usernameVideoPager;

  /**
   * Private so that bind, which has already checked every argument against null, is the only way
   * in. It only stores the references.
   */
  private CustomVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmarkimageVideoPager,
      @NonNull ImageView commentimageVideoPager, @NonNull LinearLayout contentHolder,
      @NonNull TextView descriptionVideoPager, @NonNull ImageView dpVideoPager,
      @NonNull CardView likeLayout, @NonNull TextView likecountVideoPager,
      @NonNull ImageView likeimageVideoPager, @NonNull TextView likestextVideoPager,
      @NonNull ImageView linkimageVideoPager, @NonNull ProgressBar progressBar6,
      @NonNull ImageView reportimageVideoPager, @NonNull ImageView shareimageVideoPager,
      @NonNull LottieAnimationView swipeup, @NonNull TextView tag1VideoPager,
      @NonNull TextView tag2VideoPager, @NonNull TextView tag3VideoPager,
      @NonNull TextView touchable, @NonNull TextView tstampVideoPager,
      @NonNull TextView usernameVideoPager) {
    this.rootView = rootView;
    this.bookmarkimageVideoPager = bookmarkimageVideoPager;
    this.commentimageVideoPager = commentimageVideoPager;
    this.contentHolder = contentHolder;
    this.descriptionVideoPager = descriptionVideoPager;
    this.dpVideoPager = dpVideoPager;
    this.likeLayout = likeLayout;
    this.likecountVideoPager = likecountVideoPager;
    this.likeimageVideoPager = likeimageVideoPager;
    this.likestextVideoPager = likestextVideoPager;
    this.linkimageVideoPager = linkimageVideoPager;
    this.progressBar6 = progressBar6;
    this.reportimageVideoPager = reportimageVideoPager;
    this.shareimageVideoPager = shareimageVideoPager;
    this.swipeup = swipeup;
    this.tag1VideoPager = tag1VideoPager;
    this.tag2VideoPager = tag2VideoPager;
    this.tag3VideoPager = tag3VideoPager;
    this.touchable = touchable;
    this.tstampVideoPager = tstampVideoPager;
    this.usernameVideoPager = usernameVideoPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // the addView below decides attachment. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static CustomVideoBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be named in the exception.
    int id;
    // The label and the String declared after the block both use the name missingId. Java keeps
    // labels and variables in separate namespaces, so they do not clash.
    missingId: {
      // Lookups run in this fixed order, so if both like_layout and swipeup were absent, the
      // exception would name like_layout, the earlier one.
      id = R.id.bookmarkimage_video_pager;
      ImageView bookmarkimageVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkimageVideoPager == null) {
        break missingId;
      }

      id = R.id.commentimage_video_pager;
      ImageView commentimageVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (commentimageVideoPager == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      LinearLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.description_video_pager;
      TextView descriptionVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (descriptionVideoPager == null) {
        break missingId;
      }

      id = R.id.dp_video_pager;
      ImageView dpVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (dpVideoPager == null) {
        break missingId;
      }

      id = R.id.like_layout;
      // findChildViewById returns a generic type fixed by the variable it is assigned to. A view
      // with this id but of another class therefore fails with a ClassCastException, not through
      // the null check.
      CardView likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likecount_video_pager;
      TextView likecountVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (likecountVideoPager == null) {
        break missingId;
      }

      id = R.id.likeimage_video_pager;
      ImageView likeimageVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (likeimageVideoPager == null) {
        break missingId;
      }

      id = R.id.likestext_video_pager;
      TextView likestextVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (likestextVideoPager == null) {
        break missingId;
      }

      id = R.id.linkimage_video_pager;
      ImageView linkimageVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (linkimageVideoPager == null) {
        break missingId;
      }

      id = R.id.progressBar6;
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.reportimage_video_pager;
      ImageView reportimageVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (reportimageVideoPager == null) {
        break missingId;
      }

      id = R.id.shareimage_video_pager;
      ImageView shareimageVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (shareimageVideoPager == null) {
        break missingId;
      }

      id = R.id.swipeup;
      LottieAnimationView swipeup = ViewBindings.findChildViewById(rootView, id);
      if (swipeup == null) {
        break missingId;
      }

      id = R.id.tag1_video_pager;
      TextView tag1VideoPager = ViewBindings.findChildViewById(rootView, id);
      if (tag1VideoPager == null) {
        break missingId;
      }

      id = R.id.tag2_video_pager;
      TextView tag2VideoPager = ViewBindings.findChildViewById(rootView, id);
      if (tag2VideoPager == null) {
        break missingId;
      }

      id = R.id.tag3_video_pager;
      TextView tag3VideoPager = ViewBindings.findChildViewById(rootView, id);
      if (tag3VideoPager == null) {
        break missingId;
      }

      id = R.id.touchable;
      TextView touchable = ViewBindings.findChildViewById(rootView, id);
      if (touchable == null) {
        break missingId;
      }

      id = R.id.tstamp_video_pager;
      TextView tstampVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (tstampVideoPager == null) {
        break missingId;
      }

      id = R.id.username_video_pager;
      TextView usernameVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (usernameVideoPager == null) {
        break missingId;
      }

      // Reached only when none of the twenty checks broke out. The cast fails with a
      // ClassCastException if the root is not a LinearLayout.
      return new CustomVideoBinding((LinearLayout) rootView, bookmarkimageVideoPager,
          commentimageVideoPager, contentHolder, descriptionVideoPager, dpVideoPager, likeLayout,
          likecountVideoPager, likeimageVideoPager, likestextVideoPager, linkimageVideoPager,
          progressBar6, reportimageVideoPager, shareimageVideoPager, swipeup, tag1VideoPager,
          tag2VideoPager, tag3VideoPager, touchable, tstampVideoPager, usernameVideoPager);
    }
    // Reached only by a break, so id holds the first missing view's id. getResourceName turns that
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
