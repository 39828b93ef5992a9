/*
 * Shows one image full screen and lets the user pinch to zoom it. onCreate loads the image named
 * by the "id" extra and sets up a scale detector. onTouchEvent hands every touch to that detector.
 * ScaleListener multiplies each gesture's factor into mScaleFactor, clamps it to between 0.1 and
 * 10, and applies it to both axes of the view.
 */
package com.alteto.accented.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.alteto.accented.R;

public class FullScreenImage extends AppCompatActivity {

    private ImageView img;
    /**
     * Running zoom level across all gestures, where 1.0 is the loaded size; each pinch multiplies
     * into it instead of restarting at 1.
     */
    private float mScaleFactor = 1.0f;
    private ScaleGestureDetector scaleGestureDetector;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreenimage);

        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws.
        String id = getIntent().getExtras().getString("id");

        img = findViewById(R.id.imageView17);

        // Glide decodes for a 1600×1600 target rather than for the view's measured size.
        Glide.with(FullScreenImage.this).load(id).override(1600,1600).into(img);

        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        scaleGestureDetector.onTouchEvent(motionEvent);
        // Returning true claims every touch, so the detector receives the whole pinch sequence and
        // not just its first event.
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // getScaleFactor() is the change since the last event, so the factors compound: at 8 a
            // 1.5 step gives 12, which the next line clamps to 10.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();


            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            img.setScaleX(mScaleFactor);
            img.setScaleY(mScaleFactor);
            return true;
        }
    }

}
