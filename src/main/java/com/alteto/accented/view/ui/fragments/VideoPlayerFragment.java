/*
 * Dialog that streams one url through an ExoPlayer tied to the view. The player is built, prepared
 * and started in onCreateView and released in onDestroyView, so each view owns one player. A
 * listener hides the loading view once playback is ready.
 */
package com.alteto.accented.view.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.alteto.accented.FullscreenVideo;
import com.alteto.accented.databinding.FragmentVideoPlayerBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

/**
 * Plays a post's video. Expand hands the url and the current position to FullscreenVideo. The
 * player is released with the view.
 */
public class VideoPlayerFragment extends DialogFragment {

    String url;
    ExoPlayer player;

    public VideoPlayerFragment(String url) {
        this.url = url;
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentVideoPlayerBinding binding = FragmentVideoPlayerBinding.inflate(inflater, container, false);
        player = new ExoPlayer.Builder(requireContext()).build();
        binding.videoPlayer.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override public void onPlaybackStateChanged(int playbackState) {
                // Only STATE_READY hides the loader; if playback buffers again later, the loader
                // does not come back.
                if (playbackState == Player.STATE_READY) {
                    binding.loading.setVisibility(View.GONE);
                }
            }
        });
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();

        binding.expand.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FullscreenVideo.class);
            intent.putExtra("url", url);
            // The position is in milliseconds, so the fullscreen screen can resume where this
            // dialog stood.
            intent.putExtra("time", player.getCurrentPosition());
            startActivity(intent);
            // dismiss destroys the view, which releases this player through onDestroyView.
            dismiss();
        });
        return binding.getRoot();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        player.release();
    }
}
