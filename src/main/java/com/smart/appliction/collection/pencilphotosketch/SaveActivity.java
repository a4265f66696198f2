/*
 * Shows the final image, whose path arrives as the FinalURI extra, and offers ways to share it or
 * go home. Each button that shares to an app checks first that the target package is installed,
 * then shows a progress dialog and waits about 1.5 s before acting. The generic share button
 * leaves that wait to ShareChooserTimer. The home, direct-share and dialog paths shown here each
 * show the interstitial loaded in onCreate and finish this screen. Back, from the system or from
 * the on-screen back area, opens a dialog with a grid of apps fetched from the network plus rate
 * and exit choices.
 */
package com.smart.appliction.collection.pencilphotosketch;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share.FacebookShareTimer;
import app.share.InstagramShareTimer;
import app.share.NetworkChecker;
import app.share.ShareChooserTimer;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.zallatix.CategoryResponse;
import app.zallatix.ZallaTixAdapter;
import app.zallatix.ZallaTixApi;
import app.zallatix.RetrofitClient;

import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.io.FileInputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveActivity extends Activity {
	public ImageView instagramButton,shareButton,whatsAppButton,homeButton;
	public RelativeLayout backLayout;
	public ImageView shareImage;
	public ImageView facebookButton;
	public Activity activity;
    public Bundle extras;
    /**
     * Created in onCreate. The buttons show it before their delay, and the delayed handlers
     * dismiss it.
     */
    public ProgressDialog progressDialog;
    public InterstitialAdManager adManager;
 
    /**
     * Stays null if reading fails: a null decode makes copy throw, and the catch leaves it unset.
     */
    public Bitmap bmp = null;
     
	/**
	 * Taken from the FinalURI extra. The direct share wraps it with FileProvider, whose
	 * getUriForFile throws IllegalArgumentException for a file outside the provider's configured
	 * paths.
	 */
	public File sharedFile;

    /**
     * Static helper that takes the activity explicitly. If the package is installed, it shows the
     * progress dialog and starts a 1.5 s timer ticking each second; otherwise it shows a toast.
     */
    public static void shareToInstagram(SaveActivity activity) {
        if (activity.hasPackage("com.instagram.android")) {
            activity.progressDialog.show();
            (new InstagramShareTimer(activity, 1500L, 1000L)).start();
        } else {
            Toast.makeText(activity, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }

    }
/**
 * getPackageInfo throws NameNotFoundException when the package is not installed; that is the only
 * case that returns false.
 */
public final boolean hasPackage(String packageName) {
        boolean found = true;

        try {
            this.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException notFound) {
            found = false;
        }

        return found;
    }

    /**
     * Thin static wrapper used by the click listener below; it returns exactly what hasPackage
     * returns.
     */
    public static boolean isAppInstalled(SaveActivity activity, String packageName) {
        return activity.hasPackage(packageName);
    }
    /**
     * Same flow as shareToInstagram, with a different package and timer class.
     */
    public static void shareToFacebook(SaveActivity activity) {
        if (activity.hasPackage("com.facebook.katana")) {
            activity.progressDialog.show();
            (new FacebookShareTimer(activity, 1500L, 1000L)).start();
        } else {
            Toast.makeText(activity, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Overrides the back action entirely. A new exit dialog is built on each press, and
        // leaving goes through its rate or exit choice.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_rate_dialoge);
        dialog.setCancelable(true);

        final LinearLayout clickRateUs = (LinearLayout) dialog.findViewById(R.id.lout_rate_us);
        final LinearLayout clickExitUs = (LinearLayout) dialog.findViewById(R.id.lout_exit);
        RecyclerView listMoreApps=dialog.findViewById(R.id.AdsList);
        listMoreApps.setLayoutManager(new GridLayoutManager(dialog.getContext(),3));
        listMoreApps.setNestedScrollingEnabled(false);
        if (NetworkChecker.isOnline(dialog.getContext())) {
            try {
                ZallaTixApi api = RetrofitClient.getRetrofit().create(ZallaTixApi.class);
                Call<CategoryResponse> call = api.getGridBanners("YOUR_API_KEY", "YOUR_APP_ID");
                // Retrofit on Android delivers these callbacks on the main thread, so the adapter
                // can be set directly.
                call.enqueue(new Callback<CategoryResponse>() {
                    @Override
                    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                        // The adapter is set only when the body reports success code 1 and carries
                        // a category list. Any other reply, or a failure, leaves the grid empty.
                        if (response.body() != null && response.body().success == 1) {
                            if (response.body().categories == null)
                                return;
                            ZallaTixAdapter zallaTixAdapter = new ZallaTixAdapter(dialog.getContext(), response.body().categories);
                            listMoreApps.setAdapter(zallaTixAdapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        clickRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // The exit dialog is cancelled at once while the progress dialog stays up for 2.5
                // s. Then MainActivity opens, the interstitial shows and this screen finishes.
                progressDialog.show();

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SaveActivity.this,MainActivity.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                        adManager.showInterstitial();
                        SaveActivity.this.finish();
                    }
                }, 2500);
                dialog.cancel();

            }
        });
        clickExitUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Same sequence as the rate choice, except that it opens Creation instead of
                // MainActivity.
                progressDialog.show();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SaveActivity.this, Creation.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                        adManager.showInterstitial();
                        SaveActivity.this.finish();
                    }
                }, 2500);
                dialog.cancel();

            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save);
        progressDialog = new ProgressDialog(SaveActivity.this);
        progressDialog.setMessage("Show Ads...");
        LinearLayout linearLayout=findViewById(R.id.google_native_lay1);
        RelativeLayout relativeLayout=findViewById(R.id.ads_native);
        NativeAdLayout fbNativeLayout=findViewById(R.id.facebook_native_lay1);
        NativeAdLoader nativeAdLoader=new NativeAdLoader(this);
        nativeAdLoader.loadNativeAd(fbNativeLayout,linearLayout,relativeLayout,getString(R.string.S_Native_Ad));
        shareImage = (ImageView) findViewById(R.id.ivshareimage);
        instagramButton = (ImageView) this.findViewById(R.id.btnInstagrame1);
        whatsAppButton = (ImageView) this.findViewById(R.id.btnWhatsApp);
        shareButton = (ImageView) this.findViewById(R.id.btnShare);
        backLayout = (RelativeLayout) findViewById(R.id.lout_back);
        activity = this;
        adManager = new InterstitialAdManager(this);
        // Both interstitials start loading here, at least 1.5 s before any showInterstitial call
        // below can run.
        adManager.loadAdMobInterstitial();
        adManager.loadFacebookInterstitial(getString(R.string.T_InterstitialAd));

        facebookButton = (ImageView) this.findViewById(R.id.btnFacebook);
        homeButton=(ImageView)findViewById(R.id.home);
		extras = getIntent().getExtras();
        try {
			// A missing extras bundle or FinalURI key throws here. The catch swallows it, leaving
			// sharedFile and bmp null and the preview blank.
			sharedFile = new File(extras.get("FinalURI").toString());
			
			BitmapFactory.Options bfo = new BitmapFactory.Options();
	        bfo.inSampleSize = 10;
	        bfo.inMutable = true;
	        FileInputStream in = new FileInputStream(sharedFile);
	        bmp = BitmapFactory.decodeStream(in);
	        in.close();
	        // copy makes a mutable ARGB_8888 bitmap for the preview. If decodeStream returned
	        // null, this throws and the preview stays empty.
	        bmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
	        
	        shareImage.setImageBitmap(bmp);
		} catch (Exception e) {
			e.printStackTrace();
		}
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveActivity.shareToInstagram(SaveActivity.this);
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.show();
                (new CountDownTimer(1500L, 1000L) {
                    @Override
					public void onFinish() {
                    	// onFinish runs once after 1.5 s. onTick is empty, so the 1 s interval has
                    	// no visible effect.
                    	progressDialog.dismiss();
    					Intent homeIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(homeIntent);
                        progressDialog.dismiss();
                        adManager.showInterstitial();
                        SaveActivity.this.finish();
                    }

                    @Override
                    public void onTick(long arg0) {
                    }
                }).start();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveActivity activity = SaveActivity.this;
                activity.progressDialog.show();
                (new ShareChooserTimer(activity, 1500L, 1000L)).start();
            }
        });
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveActivity.shareToFacebook(SaveActivity.this);
            }
        });
        whatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SaveActivity.isAppInstalled(SaveActivity.this, "com.whatsapp")) {
                    progressDialog.show();
                    (new CountDownTimer(1500L, 1000L) {
                        @Override
                        public void onFinish() {

                            progressDialog.dismiss();
                            // A content URI plus FLAG_GRANT_READ_URI_PERMISSION lets the receiving
                            // app read the file. The provider authority used is this app's package
                            // name.
                            Uri imageUri = FileProvider.getUriForFile(SaveActivity.this.getApplicationContext(), SaveActivity.this.getPackageName(), sharedFile);

                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("image/*");
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Adds a store link built from this app's package name as text
                            // alongside the image.
                            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                            /* Now we will filter which app will respond to this intent */
                            share.setPackage("com.whatsapp");
                            SaveActivity.this.startActivity(share);
                            progressDialog.dismiss();
                            adManager.showInterstitial();
                            SaveActivity.this.finish();

                        }

                        @Override
                        public void onTick(long arg0) {
                        }
                    }).start();
                } else {
                    Toast.makeText(SaveActivity.this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A view keeps only its last click listener, so this replaces the identical listener set
        // on shareButton earlier.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveActivity activity = SaveActivity.this;
                activity.progressDialog.show();
                (new ShareChooserTimer(activity, 1500L, 1000L)).start();
            }
        });
        // Routes the on-screen back area through the same exit dialog as the system back press.
        SaveActivity.this.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveActivity.this.onBackPressed();
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
