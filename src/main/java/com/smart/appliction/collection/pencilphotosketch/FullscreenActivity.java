/*
 * Shows a splash screen with a progress bar, initializes the ad SDKs and starts loading an
 * interstitial. After 3.5 seconds it opens MainActivity, hides the progress bar, shows the
 * interstitial and finishes itself.
 */
package com.smart.appliction.collection.pencilphotosketch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.q.c_2;
import c.c.b.a.f.a.f52;

import app.ads.InterstitialAdManager;

import com.facebook.ads.AudienceNetworkAds;

public class FullscreenActivity extends AppCompatActivity {
    public InterstitialAdManager adManager;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_fullscreen);
        AudienceNetworkAds.initialize(this);

        c_2 initializationStatusCallback = new c_2() {
        };
        f52.a().a(this, null, initializationStatusCallback);
        this.progressBar = (ProgressBar)this.findViewById(R.id.progress);
        // The manager lives in a field so the delayed runnable below can show the interstitial it
        // started loading.
        this.adManager = new InterstitialAdManager(this);
        this.adManager.loadAdMobInterstitial();
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is created on the main thread, so this runs on the UI thread after
                // 3500 ms. The post is never removed, so it fires even if the user has already
                // left this screen.
                FullscreenActivity.this.startActivity(new Intent(FullscreenActivity.this, MainActivity.class));
                FullscreenActivity.this.progressBar.setVisibility(View.GONE);
                FullscreenActivity.this.adManager.showAdMobInterstitial();
                FullscreenActivity.this.finish();
            }
        }, 3500L);
    }
}
