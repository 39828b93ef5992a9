/*
 * Holds the four child views of the custom_oboarding layout and its LinearLayout root. inflate
 * builds the tree and hands the root to bind. bind looks up btext, cv, image_onboarding and
 * textView68 by id in that order and throws on the first one missing, so a binding is only created
 * when all four exist. After that the object only holds references and sets no content.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteto.accented.R;

public final class CustomOboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btext;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imageOnboarding;

  @NonNull
  public final TextView textView68;

  /**
   * Reached only from bind after all four lookups succeeded.
   */
  private CustomOboardingBinding(@NonNull LinearLayout rootView, @NonNull TextView btext,
      @NonNull CardView cv, @NonNull ImageView imageOnboarding, @NonNull TextView textView68) {
    this.rootView = rootView;
    this.btext = btext;
    this.cv = cv;
    this.imageOnboarding = imageOnboarding;
    this.textView68 = textView68;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, not parent, which
    // bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.custom_oboarding, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming that view, skipping the return below.
    missingId: {
      // Lookups stop at the first absent view, so if several are missing the message names only
      // the first in this order.
      id = R.id.btext;
      TextView btext = ViewBindings.findChildViewById(rootView, id);
      if (btext == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      ImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here
      // after all lookups pass.
      return new CustomOboardingBinding((LinearLayout) rootView, btext, cv, imageOnboarding,
          textView68);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
