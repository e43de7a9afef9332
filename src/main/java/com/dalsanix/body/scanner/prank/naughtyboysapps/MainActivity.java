/*
 * Camera screen with a sliding image, a live camera preview on a SurfaceView and an x-ray button
 * that runs an interstitial before moving on. The SurfaceHolder callbacks own the camera:
 * surfaceCreated opens it and starts the preview, surfaceChanged restarts the preview, and
 * surfaceDestroyed releases it. pictureCallback writes JPEG bytes to a file named by the clock and
 * then restarts the preview. onStart adds a banner and onStop removes it. Offline, the button goes
 * straight to ScannerActivity.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdManager;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    SurfaceView preview;
    SurfaceHolder holder;
    /**
     * Set in surfaceCreated and nulled in surfaceDestroyed. restartPreview's calls on it sit
     * inside try blocks.
     */
    Camera camera;
    Camera.PictureCallback pictureCallback;
    Button xrayButton;

    private RelativeLayout adContainer;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainStart.class));
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_mainnnn);
        this.xrayButton = findViewById(R.id.xray);
        ImageView animatedImageView = findViewById(R.id.img_animation);
        // Moves the image 400 pixels to the right over 5 seconds. A repeat count of 5 in REVERSE
        // mode gives six passes in alternating directions. The last pass runs backward, so the
        // image ends at its start, where fillAfter holds it.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 400.0f, 0.0f, 0.0f);
        animation.setDuration(5000);
        animation.setRepeatCount(5);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setFillAfter(true);
        animatedImageView.startAnimation(animation);
        this.preview = findViewById(R.id.surfaceView);
        this.holder = this.preview.getHolder();
        this.holder.addCallback(this);
        // This surface type is what older Android versions require for camera preview; newer
        // versions set it on their own.
        this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.pictureCallback = (data, camera) -> {
            try {
                try {
                    // Each capture is named by the millisecond clock, so captures taken in
                    // different milliseconds get different files.
                    FileOutputStream outputStream = new FileOutputStream(String.format("/sdcard/%d.jpg", System.currentTimeMillis()));
                    outputStream.write(data);
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Picture Saved", Toast.LENGTH_LONG).show();
                    restartPreview();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Picture Saved", Toast.LENGTH_LONG).show();
                    restartPreview();
                }
                // The preview is restarted after writing, because the camera stops previewing once
                // a picture is taken.
                Toast.makeText(getApplicationContext(), "Picture Saved", Toast.LENGTH_LONG).show();
                restartPreview();
            } catch (Throwable th) {
                Toast.makeText(getApplicationContext(), "Picture Saved", Toast.LENGTH_LONG).show();
                restartPreview();
            }
        };
        // The button is bound after pictureCallback and the surface callback are set up.
        bindXrayButton();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            adContainer = findViewById(R.id.adView);
            if (NetworkChecker.isOnline()) {
                showBanner(true, false);
            }
        } catch (Exception e) {
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        try {
            adContainer.removeAllViews();
        } catch (Exception e) {
        }
    }


    /**
     * Opens the default camera and rotates the display 90 degrees. It then requests the preview
     * size and starts previewing into this screen's holder. Runtime failures, such as a busy
     * camera or a null camera, are printed to stderr and end setup.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            this.camera = Camera.open();
            this.camera.setDisplayOrientation(90);
            Toast.makeText(this, "camera", Toast.LENGTH_SHORT).show();
            Camera.Parameters parameters = this.camera.getParameters();
            // setParameters throws a RuntimeException if the camera does not support this size,
            // and the outer catch receives it.
            parameters.setPreviewSize(352, 100);
            this.camera.setParameters(parameters);
            try {
                this.camera.setPreviewDisplay(this.holder);
                this.camera.startPreview();
            } catch (Exception e) {
                try {
                    System.err.println(e);
                } catch (RuntimeException e2) {
                    System.err.println(e2);
                    return;
                }
            }
        } catch (RuntimeException e4) {
            System.err.println(e4);
        }
    }


    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Any change in size or format restarts the preview on the same holder.
        restartPreview();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera for other apps; surfaceCreated opens it again when the surface returns.
        if (this.camera != null) {
            // Releasing on destroy lets surfaceCreated open the camera again without it still
            // being held.
            this.camera.release();
            this.camera = null;
        }
    }

    public void bindXrayButton() {
        // The x-ray button starts the interstitial chain at AdMob.
        this.xrayButton.setOnClickListener(v -> showInterstitial(true, false));
    }

    /**
     * Does nothing while the holder has no surface. Stop and restart each sit in their own try, so
     * a failed stop still lets the restart run.
     */
    public void restartPreview() {
        if (this.holder.getSurface() != null) {
            try {
                this.camera.stopPreview();
            } catch (Exception ex) {
            }

            try {
                this.camera.setPreviewDisplay(this.holder);
                this.camera.startPreview();
            } catch (Exception e) {
            }
        }
    }


    /**
     * tryAdMob shows an AdMob interstitial and tryFacebook a Facebook one that has already loaded;
     * otherwise StartApp is used. An unloaded Facebook ad recurses once with both flags false.
     * Offline, this opens ScannerActivity and finishes.
     */
    final void showInterstitial(boolean tryAdMob, boolean tryFacebook) {
        if (NetworkChecker.isOnline()) {
            if (tryAdMob) {
                AdManager.showAdMobInterstitial(new MainAdListener(this));
            } else if (tryFacebook) {
                if (AdManager.facebookInterstitial.isAdLoaded()) {
                    AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new MainInterstitialListener(this));
                } else {
                    showInterstitial(false, false);
                }
            } else {
                AdManager.showStartAppAd(this, StartAppAd.AdMode.AUTOMATIC, new MainAdDisplayListener(this));
            }
        } else {
            startActivity(new Intent(this, ScannerActivity.class));
            finish();
        }
    }


    /**
     * tryAdMob adds an AdMob banner, tryFacebook a Facebook banner, and neither a StartApp banner.
     * Failures are swallowed.
     */
    void showBanner(boolean tryAdMob, boolean tryFacebook) {
        try {
            // onStart passes tryAdMob, so AdMob is the first banner tried.
            if (tryAdMob) {
                adContainer.addView(AdManager.createAdMobBanner(this, new MainBannerAdListener(this)));
            } else if (tryFacebook) {
                adContainer.addView(AdManager.createFacebookBanner(this, new MainFacebookAdListener(this)));
            } else {
                adContainer.addView(AdManager.createStartAppBanner(this));
            }
        } catch (Exception e) {
        }
    }
}
