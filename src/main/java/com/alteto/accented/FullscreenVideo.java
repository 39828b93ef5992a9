/*
 * Plays one video, given by the "url" intent extra, in a landscape fullscreen ExoPlayer screen,
 * starting at the position given by the "time" extra. onCreate builds the player, attaches it to
 * the binding's PlayerView and starts playback, while a listener shows or hides the loading
 * indicator. The player is paused in onPause, and stopped and released in onDestroy.
 */
package com.alteto.accented;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alteto.accented.databinding.ActivityFullscreenVideoBinding;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public class FullscreenVideo extends AppCompatActivity {
    ActivityFullscreenVideoBinding binding;

    ExoPlayer player;
    PlayerView playerView;

    String url;
    /**
     * Start position in milliseconds, read from the "time" extra. It is 0 when the extra is
     * absent, so playback then begins at the start.
     */
    long resumeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        binding = ActivityFullscreenVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        resumeTime = getIntent().getLongExtra("time",0);

        playerView = binding.videoPlayer;

        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        MediaItem item = MediaItem.fromUri(url);
        Log.d("Time", String.valueOf(resumeTime));
        // Passing resumeTime as the start position sets it before prepare, so playback opens at
        // that point rather than at zero.
        player.setMediaItem(item, resumeTime);
        player.prepare();
        player.play();
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The spinner follows playWhenReady rather than the buffering state: it is hidden
                // whenever playback is requested and shown when playback is paused.
                if (playWhenReady){
                    binding.progressLoading.setVisibility(View.GONE);
                }
                else
                    binding.progressLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Any change in playing state, whether starting or stopping, hides the spinner.
                binding.progressLoading.setVisibility(View.GONE);


            }
        });


    }

    /**
     * After release the player cannot be used again; each new activity instance builds its own
     * player in onCreate.
     */
    public void releasePLayer(){
        player.setPlayWhenReady(false);
        player.stop();
        player.seekTo(0);
        player.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePLayer();

    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

}
