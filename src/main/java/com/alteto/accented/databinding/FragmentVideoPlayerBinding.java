/*
 * Binds the fragment_video_player layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind requires the expand ImageView, the loading ProgressBar and the ExoPlayer
 * PlayerView, and wraps them with the FrameLayout root. If one of them is absent, binding stops
 * with a NullPointerException that names that view's resource.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteto.accented.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PlayerView videoPlayer;

  private FragmentVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView expand,
      @NonNull ProgressBar loading, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.expand = expand;
    this.loading = loading;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching is done separately, so bind
    // always receives the inflated root. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order expand, loading, videoPlayer. The first null breaks out and
    // leaves id on that view for the message.
    missingId: {
      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other type makes this cast throw
      // ClassCastException.
      return new FragmentVideoPlayerBinding((FrameLayout) rootView, expand, loading, videoPlayer);
    }
    // getResourceName gives the package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
