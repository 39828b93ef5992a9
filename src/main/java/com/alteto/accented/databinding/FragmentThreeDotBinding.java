/*
 * Binds the fragment_three_dot layout: a LinearLayout root holding four LinearLayout rows, two
 * divider views, an ImageView and a TextView. inflate builds the hierarchy and passes it to bind.
 * bind looks up all eight views by id in a fixed order and either returns a holder with every
 * reference set or throws naming the first id it could not find. Once construction succeeds, every
 * field is final and non-null.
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

public final class FragmentThreeDotBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPetitionUpdate;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final LinearLayout delete;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final TextView textView31;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentThreeDotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPetitionUpdate, @NonNull LinearLayout bookmark,
      @NonNull LinearLayout delete, @NonNull View divider8, @NonNull View divider9,
      @NonNull ImageView imageView7, @NonNull LinearLayout report, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.addPetitionUpdate = addPetitionUpdate;
    this.bookmark = bookmark;
    this.delete = delete;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.imageView7 = imageView7;
    this.report = report;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually, so bind receives the same root whether or
    // not it was attached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_three_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeDotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. If both delete and report are absent,
    // id holds R.id.delete when the block is left, so the error names only delete.
    missingId: {
      id = R.id.addPetitionUpdate;
      LinearLayout addPetitionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (addPetitionUpdate == null) {
        break missingId;
      }

      id = R.id.bookmark;
      LinearLayout bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentThreeDotBinding((LinearLayout) rootView, addPetitionUpdate, bookmark,
          delete, divider8, divider9, imageView7, report, textView31);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.alteto.accented:id/bookmark, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view makes bind fail at once, instead of leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
