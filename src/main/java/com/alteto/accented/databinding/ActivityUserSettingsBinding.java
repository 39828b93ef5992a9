/*
 * Holds typed references to the user settings screen's views: a CardView, a Switch and two text
 * views under a LinearLayout root. inflate builds the activity_user_settings layout, attaches it
 * by hand if asked, and passes the root to bind. bind finds each view by id in a fixed order and
 * returns the binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteto.accented.R;

public final class ActivityUserSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView privacy;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView75;

  private ActivityUserSettingsBinding(@NonNull LinearLayout rootView, @NonNull CardView privacy,
      @NonNull Switch switch1, @NonNull TextView textView70, @NonNull TextView textView75) {
    this.rootView = rootView;
    this.privacy = privacy;
    this.switch1 = switch1;
    this.textView70 = textView70;
    this.textView75 = textView75;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the return value; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block leaves id holding the failed lookup, so the exception names
    // that view.
    missingId: {
      id = R.id.privacy;
      CardView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityUserSettingsBinding((LinearLayout) rootView, privacy, switch1, textView70,
          textView75);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
