/*
 * Holds typed references to the views of the content_main layout so callers can reach each child
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up every required child by id below that root, and only after all of them are found
 * does it call the private constructor. So a binding object never exists with a missing view, and
 * every public field is set by the time a caller sees it. After that the object only holds
 * references; it does not change, observe or update any view itself.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteto.accented.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot hands back this same instance,
   * so it is what a caller adds to a hierarchy or passes to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView biteGetDp;

  @NonNull
  public final TextView biteGetEmail;

  @NonNull
  public final TextView biteGetText;

  @NonNull
  public final TextView biteGetUsername;

  @NonNull
  public final LinearLayout bitesView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ScrollView containerScroll;

  @NonNull
  public final Button follownothingfound;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ProgressBar loadMoreBar;

  @NonNull
  public final RecyclerView lv1;

  @NonNull
  public final LinearLayout lvnotfound;

  @NonNull
  public final Button newpostnotfound;

  @NonNull
  public final LinearLayout niStart;

  @NonNull
  public final CardView remoteCard;

  @NonNull
  public final TextView remoteDescription;

  @NonNull
  public final ImageView remoteImage;

  @NonNull
  public final TextView remoteTitle;

  @NonNull
  public final LinearLayout scrollLl;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView24;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView biteGetDp,
      @NonNull TextView biteGetEmail, @NonNull TextView biteGetText,
      @NonNull TextView biteGetUsername, @NonNull LinearLayout bitesView,
      @NonNull Button buttonRetry, @NonNull CardView cardView, @NonNull ScrollView containerScroll,
      @NonNull Button follownothingfound, @NonNull ImageView imageView10,
      @NonNull ImageView imageView15, @NonNull ProgressBar loadMoreBar, @NonNull RecyclerView lv1,
      @NonNull LinearLayout lvnotfound, @NonNull Button newpostnotfound,
      @NonNull LinearLayout niStart, @NonNull CardView remoteCard,
      @NonNull TextView remoteDescription, @NonNull ImageView remoteImage,
      @NonNull TextView remoteTitle, @NonNull LinearLayout scrollLl,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textView10,
      @NonNull TextView textView24) {
    this.rootView = rootView;
    this.biteGetDp = biteGetDp;
    this.biteGetEmail = biteGetEmail;
    this.biteGetText = biteGetText;
    this.biteGetUsername = biteGetUsername;
    this.bitesView = bitesView;
    this.buttonRetry = buttonRetry;
    this.cardView = cardView;
    this.containerScroll = containerScroll;
    this.follownothingfound = follownothingfound;
    this.imageView10 = imageView10;
    this.imageView15 = imageView15;
    this.loadMoreBar = loadMoreBar;
    this.lv1 = lv1;
    this.lvnotfound = lvnotfound;
    this.newpostnotfound = newpostnotfound;
    this.niStart = niStart;
    this.remoteCard = remoteCard;
    this.remoteDescription = remoteDescription;
    this.remoteImage = remoteImage;
    this.remoteTitle = remoteTitle;
    this.scrollLl = scrollLl;
    this.swiperefresh = swiperefresh;
    this.textView10 = textView10;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into layout params,
    // so the caller must supply them when adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; bind needs that root both for its child lookups and for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // Attaching is done here by hand instead. It needs a non-null parent: with attachToParent true
    // and parent null, addView is called on null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces from here as the NullPointerException thrown by bind, so inflate
    // fails the same way bind does.
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, skipping the return at its end; code after the block is reached only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so when several views are
      // missing the message names only the first one in this order.
      id = R.id.bite_get_dp;
      ImageView biteGetDp = ViewBindings.findChildViewById(rootView, id);
      if (biteGetDp == null) {
        break missingId;
      }

      id = R.id.bite_get_email;
      TextView biteGetEmail = ViewBindings.findChildViewById(rootView, id);
      if (biteGetEmail == null) {
        break missingId;
      }

      id = R.id.bite_get_text;
      TextView biteGetText = ViewBindings.findChildViewById(rootView, id);
      if (biteGetText == null) {
        break missingId;
      }

      id = R.id.bite_get_username;
      TextView biteGetUsername = ViewBindings.findChildViewById(rootView, id);
      if (biteGetUsername == null) {
        break missingId;
      }

      id = R.id.bites_view;
      LinearLayout bitesView = ViewBindings.findChildViewById(rootView, id);
      if (bitesView == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_scroll;
      ScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.follownothingfound;
      Button follownothingfound = ViewBindings.findChildViewById(rootView, id);
      if (follownothingfound == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.load_more_bar;
      ProgressBar loadMoreBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBar == null) {
        break missingId;
      }

      id = R.id.lv1;
      RecyclerView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lvnotfound;
      LinearLayout lvnotfound = ViewBindings.findChildViewById(rootView, id);
      if (lvnotfound == null) {
        break missingId;
      }

      id = R.id.newpostnotfound;
      Button newpostnotfound = ViewBindings.findChildViewById(rootView, id);
      if (newpostnotfound == null) {
        break missingId;
      }

      id = R.id.ni_start;
      LinearLayout niStart = ViewBindings.findChildViewById(rootView, id);
      if (niStart == null) {
        break missingId;
      }

      id = R.id.remote_card;
      CardView remoteCard = ViewBindings.findChildViewById(rootView, id);
      if (remoteCard == null) {
        break missingId;
      }

      id = R.id.remote_description;
      TextView remoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (remoteDescription == null) {
        break missingId;
      }

      id = R.id.remote_image;
      ImageView remoteImage = ViewBindings.findChildViewById(rootView, id);
      if (remoteImage == null) {
        break missingId;
      }

      id = R.id.remote_title;
      TextView remoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteTitle == null) {
        break missingId;
      }

      id = R.id.scroll_ll;
      LinearLayout scrollLl = ViewBindings.findChildViewById(rootView, id);
      if (scrollLl == null) {
        break missingId;
      }

      // Like every other lookup, this searches below rootView; the view found is stored, not
      // wrapped or configured, and the caller sets up refresh behaviour.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // All twenty-four lookups succeeded here. The cast assumes the root is a ConstraintLayout; a
      // root of another type throws ClassCastException at this point even though every child was
      // found.
      return new ContentMainBinding((ConstraintLayout) rootView, biteGetDp, biteGetEmail,
          biteGetText, biteGetUsername, bitesView, buttonRetry, cardView, containerScroll,
          follownothingfound, imageView10, imageView15, loadMoreBar, lv1, lvnotfound,
          newpostnotfound, niStart, remoteCard, remoteDescription, remoteImage, remoteTitle,
          scrollLl, swiperefresh, textView10, textView24);
    }
    // Turns the numeric id left over from the failed lookup back into its full resource name, such
    // as a package:id/name string, so the message points to a layout entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a view absent from the layout, not for a null argument;
    // callers of bind or inflate should treat it as a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
