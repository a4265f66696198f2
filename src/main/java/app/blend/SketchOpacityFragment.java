/*
 * Drives the opacity step through one chain of calls. onCreateView stores the activity in the
 * static appContext, then setupViews binds the views and starts ImageLoadTask. That task sets the
 * filtered mask on the GPU view in onPreExecute, then in onPostExecute captures it into
 * SharedBitmaps.previewBitmap and shows mainImageView in place of the GPU view. Opacity buttons
 * only change mainImageView's alpha. The next button waits 2500 ms behind adDialog, puts
 * mainImageView's bitmap in SharedBitmaps.resultBitmap, adds BlendFragment and shows an
 * interstitial; SharedBitmaps and the two static fields are shared with other screens and tests.
 */
package app.blend;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.BannerAdLoader;
import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.AdView;
import com.smart.appliction.collection.pencilphotosketch.BlendSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import e.a.a.a.a.t1;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Shows SharedBitmaps.maskBitmap through a GPU filter, lets the user pick an opacity, and hands
 * the result to BlendFragment.
 */
public class SketchOpacityFragment extends Fragment implements View.OnClickListener {

    /**
     * Shows the captured preview; its alpha is what the opacity buttons set, and its bitmap is
     * what the next button hands on.
     */
    public ImageView mainImageView;
    /**
     * Used only to render the filtered mask once; made invisible after the capture.
     */
    public GPUImageView gpuImageView;
    /**
     * Static, so each new ImageLoadTask replaces it; the user can't cancel it and it closes only
     * in onPostExecute.
     */
    public static ProgressDialog loadingDialog;
    /**
     * Static; onCreateView sets it before setupViews, so it holds the activity of the most
     * recently created fragment.
     */
    public static Context appContext;
    /**
     * Shows the same preview bitmap, at full alpha throughout, and also serves as the reset
     * button.
     */
    public ImageView originalImageView;
    /**
     * Created fresh in each onPreExecute and set on gpuImageView.
     */
    public t1 filter;
    public ProgressDialog adDialog;
    /**
     * Loaded in onCreateView and shown only after BlendFragment has been added.
     */
    public InterstitialAdManager interstitialAd;

    /**
     * Expects a view inflated from fragment_blank; onCreateView calls it inside a try, so any
     * exception here is printed and the ad setup still runs.
     */
    public final void setupViews(View view){
        RelativeLayout previewImageLay=view.findViewById(R.id.drawing_view_container);
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The preview is a square sized to the display width; for example, a 1080 px wide display
        // gives 1080 x 1080.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        previewImageLay.setLayoutParams(layoutParams);
        gpuImageView=view.findViewById(R.id.MainGPUImageView);
        mainImageView=view.findViewById(R.id.MainImageView);
        ImageView imgOpacity4=view.findViewById(R.id.imgOpacity4);
        ImageView imgOpacity3=view.findViewById(R.id.imgOpacity3);
        ImageView imgOpacity2=view.findViewById(R.id.imgOpacity2);
        ImageView imgOpacity1=view.findViewById(R.id.imgOpacity1);
        originalImageView=view.findViewById(R.id.imgOriginal);
        imgOpacity1.setOnClickListener(this);
        imgOpacity2.setOnClickListener(this);
        imgOpacity3.setOnClickListener(this);
        imgOpacity4.setOnClickListener(this);
        originalImageView.setOnClickListener(this);
        ImageView imageBtn=view.findViewById(R.id.imgButtonImage);
        imageBtn.setOnClickListener(this);
        // Started only after all views are bound, because the task uses gpuImageView,
        // mainImageView and originalImageView.
        new ImageLoadTask().execute();
    }

    @Override
    public void onClick(View v) {
        // ImageView alpha runs from 0 to 255, so 128 is about 50 %, 65 about 25 % and 25 about 10
        // %. imgOriginal and imgOpacity1 both restore full 255.
        switch (v.getId()){
            case R.id.imgOpacity1:
                mainImageView.setAlpha(255);
                break;
            case R.id.imgOpacity2:
                mainImageView.setAlpha(128);
                break;
            case R.id.imgOpacity3:
                mainImageView.setAlpha(65);
                break;
            case R.id.imgOpacity4:
                mainImageView.setAlpha(25);
                break;
            // The Handler is tied to the main looper because clicks arrive there, so run executes
            // on the UI thread 2500 ms later; BlendSketchEditorTest checks that nothing changes at
            // 2499 ms.
            case R.id.imgButtonImage:
                try {
                    adDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The user may have left the screen during the delay.
                            if (!isAdded()) {
                                return;
                            }
                            // The cast needs mainImageView to hold a BitmapDrawable, which
                            // setImageBitmap in onPostExecute provides. The bitmap is passed
                            // through SharedBitmaps before BlendFragment is created.
                            SharedBitmaps.resultBitmap=((BitmapDrawable) mainImageView.getDrawable()).getBitmap();
                            FragmentManager fragmentManager=getFragmentManager();
                            FragmentTransaction transaction=fragmentManager.beginTransaction();
                            BlendFragment blendFragment=new BlendFragment();
                            // BlendFragment is added without addToBackStack, so the back stack
                            // holds no entry leading back here.
                            transaction.add(R.id.MainContainer, blendFragment);
                            // commitAllowingStateLoss lets the switch go through even after the
                            // activity has saved its state, as when the app is sent to the
                            // background during the delay; a plain commit would throw there.
                            transaction.commitAllowingStateLoss();
                            adDialog.dismiss();
                            // Shown after the switch, so BlendFragment is already in place beneath
                            // the ad.
                            interstitialAd.showInterstitial();
                        }
                    }, 2500);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.imgOriginal:
                mainImageView.setAlpha(255);
                break;
        }
    }

    /**
     * A raw AsyncTask whose background step does nothing; both callbacks run on the UI thread, so
     * capture runs in a later main-thread message than setImage and setFilter.
     */
    public class ImageLoadTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog=new ProgressDialog(appContext);
            loadingDialog.setMessage("Loading ...");
            loadingDialog.setIndeterminate(false);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            // SharedBitmaps.maskBitmap must already be set when this fragment's view is created.
            gpuImageView.setImage(SharedBitmaps.maskBitmap);
            filter=new t1();
            gpuImageView.setFilter(filter);
        }

        @Override
        public Object doInBackground(Object[] voids) {
            // Returns null; onPostExecute never reads its argument.
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // capture() renders the filtered image into a bitmap and can throw
                // InterruptedException. The result becomes previewBitmap for both image views, and
                // the GPU view is hidden.
                SharedBitmaps.previewBitmap=gpuImageView.capture();
                gpuImageView.setVisibility(View.INVISIBLE);
                mainImageView.setVisibility(View.VISIBLE);
                mainImageView.setImageBitmap(SharedBitmaps.previewBitmap);
                originalImageView.setImageBitmap(SharedBitmaps.previewBitmap);
                // Reached only if capture returns, so an InterruptedException leaves the loading
                // dialog up.
                loadingDialog.dismiss();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_blank,container,false);
        RelativeLayout backLayout = view.findViewById(R.id.lout_back);
        final RelativeLayout bannerLayout = view.findViewById(R.id.banner_container1);
        final AdView adView = view.findViewById(R.id.adView1);
        final BannerAdLoader bannerAdLoader = new BannerAdLoader(getActivity());
        bannerAdLoader.loadBannerAd(bannerLayout, adView, getString(R.string.NativeBanner));
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish follows onBackPressed on the static BlendSketchActivity.instance, so the
                // editor closes even if onBackPressed only removed a fragment;
                // BlendSketchEditorTest expects the home screen from either step.
                BlendSketchActivity.instance.onBackPressed();
                BlendSketchActivity.instance.finish();
            }
        });
        try{
            // appContext must be set before setupViews, because ImageLoadTask builds its static
            // loading dialog from it.
            appContext=getActivity();
            setupViews(view);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Created even if setupViews threw; they are used only after the image button is clicked.
        adDialog=new ProgressDialog(getActivity());
        adDialog.setMessage("Show Ads...");
        // Both interstitial sources begin loading now, during the preview load, so they have time
        // before showInterstitial is called.
        interstitialAd=new InterstitialAdManager(getActivity());
        interstitialAd.loadAdMobInterstitial();
        interstitialAd.loadFacebookInterstitial(getString(R.string.S_InterstitialAd));
        return view;
    }
}
