/*
 * A home-screen fragment that shows a native ad and a grid of banner categories fetched over
 * Retrofit, with two entry tiles. The edit tile opens a full-screen chooser for four sketch modes,
 * and the creation tile opens Creation. Each choice shows waitDialog, then after 2.5 s shows an
 * interstitial and continues. It either writes MainActivity's static pendingAction and lastAction
 * and calls pickImage, or pushes FrameFragment onto R.id.MainContainerframe. setupViews, run from
 * onCreateView, must finish before any click, because it creates the waitDialog and interstitialAd
 * that the click handlers use.
 */
package app.blend;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share.NetworkChecker;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.zallatix.CategoryResponse;
import app.zallatix.ZallaTixAdapter;
import app.zallatix.ZallaTixApi;
import app.zallatix.RetrofitClient;

import com.facebook.ads.NativeAdLayout;
import com.smart.appliction.collection.pencilphotosketch.Creation;
import com.smart.appliction.collection.pencilphotosketch.MainActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SketchFragment extends Fragment implements View.OnClickListener {


    /**
     * Created in setupViews; stays on screen during the 2500 ms delay before each action.
     */
    public ProgressDialog waitDialog;
    /**
     * Taken from getActivity in onCreateView; used as the context for dialogs, network checks and
     * permission calls.
     */
    public Activity activity;
    /**
     * Created and loaded in setupViews; each delayed action calls showInterstitial on it.
     */
    public InterstitialAdManager interstitialAd;
    public ProgressDialog adsDialog;

    /**
     * Only lout_edit is given this listener (in setupViews), so any other id falls through and
     * nothing happens.
     */
    @Override
    public void onClick(View v) {
        // Taken before the dialog exists so the frame handler can use it later; it may be null,
        // which that handler checks for.
        final FragmentManager fragmentManager = getFragmentManager();
        if (v.getId() == R.id.lout_edit) {
            if (NetworkChecker.isOnline(activity)) {
                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custome_rate_dialoge1);
                dialog.setCancelable(true);
                final RelativeLayout pencilLayout = dialog.findViewById(R.id.lout_pencil_sketch);
                final RelativeLayout frameLayout = dialog.findViewById(R.id.lout_frame_sketch);
                final RelativeLayout blendLayout = dialog.findViewById(R.id.lout_blend_sketch);
                final RelativeLayout colorLayout = dialog.findViewById(R.id.lout_color_sketch);
                final RecyclerView adsRecycler = dialog.findViewById(R.id.AdsList);
                // Three-column grid for the banner categories, filled only if the request below
                // succeeds.
                adsRecycler.setLayoutManager(new GridLayoutManager(dialog.getContext(), 3));
                // The same banner request as in onCreateView, repeated for the dialog's own grid.
                if (NetworkChecker.isOnline(dialog.getContext())) {
                    try {
                        ZallaTixApi api = RetrofitClient.getRetrofit().create(ZallaTixApi.class);
                        Call<CategoryResponse> call = api.getGridBanners("abcdef123456", "76");
                        call.enqueue(new Callback<CategoryResponse>() {
                            @Override
                            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                                // The grid gets an adapter only when the body exists, success is 1
                                // and categories is non-null; in any other case, and on failure,
                                // it stays empty with no error shown.
                                if (response.body() != null && response.body().success == 1) {
                                    if (response.body().categories != null) {
                                        ZallaTixAdapter adapter = new ZallaTixAdapter(dialog.getContext(), response.body().categories);
                                        adsRecycler.setAdapter(adapter);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CategoryResponse> call, Throwable t) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                pencilLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Pencil, blend and color need storage permission before pickImage.
                        // Without it, the option's pendingAction is set and the request goes out
                        // with request code 11; the chooser stays open and the grant picks.
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            // The tile code is 1 for pencil, 2 for color and 5 for blend.
                            MainActivity.pendingAction = 1;
                            ActivityCompat.requestPermissions(activity, MainActivity.storagePermissions, 11);
                        } else {
                            // The chooser closes right away (below), so only waitDialog is on
                            // screen during the delay.
                            waitDialog.show();
                            // A Handler built with no Looper binds to the current thread, here the
                            // UI thread, so the runnable runs on the main thread 2500 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    waitDialog.dismiss();
                                    interstitialAd.showInterstitial();
                                    // Both statics are written just before the static pickImage
                                    // call, so pendingAction matches this tile even if another
                                    // tile's permission request set a different value earlier.
                                    MainActivity.pendingAction = 1;
                                    MainActivity.lastAction = 1;

                                    MainActivity.pickImage();
                                }
                            }, 2500);

                            dialog.dismiss();
                        }
                    }
                });

                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Frame needs no storage permission, only a FragmentManager; if it is
                        // null, the chooser still closes and nothing else happens.
                        if (fragmentManager != null) {
                            waitDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialAd.showInterstitial();
                                    waitDialog.dismiss();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    FrameFragment frameFragment = new FrameFragment();
                                    // add rather than replace keeps this fragment beneath
                                    // FrameFragment, and addToBackStack lets Back remove it again.
                                    transaction.add(R.id.MainContainerframe, frameFragment);
                                    transaction.addToBackStack(null);
                                    // The activity may save its state during the 2.5 s delay; a
                                    // plain commit would then throw IllegalStateException, whereas
                                    // this commits anyway and the change may be lost if state is
                                    // restored.
                                    transaction.commitAllowingStateLoss();
                                }
                            }, 2500);
                        }
                        dialog.dismiss();
                    }
                });

                blendLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            // The blend tile follows the same permission branch as pencil, with
                            // code 5.
                            MainActivity.pendingAction = 5;
                            ActivityCompat.requestPermissions(activity, MainActivity.storagePermissions, 11);
                        } else {
                            waitDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialAd.showInterstitial();
                                    waitDialog.dismiss();
                                    MainActivity.pendingAction = 5;
                                    MainActivity.lastAction = 1;

                                    MainActivity.pickImage();
                                }
                            }, 2500);

                            dialog.dismiss();
                        }


                    }
                });
                colorLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            // The color tile follows the same permission branch, with code 2.
                            MainActivity.pendingAction = 2;
                            ActivityCompat.requestPermissions(activity, MainActivity.storagePermissions, 11);
                        } else {
                            waitDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    waitDialog.dismiss();
                                    interstitialAd.showInterstitial();
                                    MainActivity.pendingAction = 2;
                                    MainActivity.lastAction = 1;

                                    MainActivity.pickImage();
                                }
                            }, 2500);

                            dialog.dismiss();
                        }
                    }
                });
                // Shown only after all four tiles have listeners, so a tap can never reach a tile
                // that has none.
                dialog.show();
            } else {
                // Offline, the chooser never opens; only this toast appears.
                Toast.makeText(getActivity(), "Please Connect Your Connection", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_main, container, false);
        activity = getActivity();
        // Ad and dialog setup can throw; the error is only printed and view creation carries on.
        try {
            setupViews(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The banner section is made visible only from the response callback, once categories
        // arrive.
        final RelativeLayout adsLayout = rootView.findViewById(R.id.ads);

        // Offline, no request is made and adrecycle is left with no adapter.
        if (NetworkChecker.isOnline(activity)) {
            final RecyclerView adsRecycler = rootView.findViewById(R.id.adrecycle);
            adsRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
            try {
                ZallaTixApi api = RetrofitClient.getRetrofit().create(ZallaTixApi.class);
                Call<CategoryResponse> call = api.getGridBanners("abcdef123456", "76");
                call.enqueue(new Callback<CategoryResponse>() {
                    @Override
                    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                        // A missing body, a success value other than 1 or null categories leaves
                        // the section's visibility unchanged; onFailure ignores errors the same
                        // way.
                        if (response.body() != null && response.body().success == 1) {
                            //IF ANY CATEGORY FOUND---------------------------------------------------
                            if (response.body().categories != null) {
                                adsLayout.setVisibility(View.VISIBLE);
                                Log.v("LIST_________", "LIST_________" + response.body().categories);
                                ZallaTixAdapter adapter = new ZallaTixAdapter(activity, response.body().categories);
                                adsRecycler.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        adsDialog = new ProgressDialog(getActivity());
        adsDialog.setMessage("Show Ads...");
        RelativeLayout layoutCreation = rootView.findViewById(R.id.lout_creation);
        // Unlike the chooser tiles, the creation tile needs neither a network connection nor
        // storage permission.
        layoutCreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    waitDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The user may have left the screen during the delay.
                            if (!isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(getActivity(), Creation.class);
                            startActivity(intent);
                            // overridePendingTransition only takes effect right after
                            // startActivity, so it must directly follow that call; it goes through
                            // the static MainActivity.instance.
                            MainActivity.instance.overridePendingTransition(R.anim.right_in,R.anim.left_out);
                            waitDialog.dismiss();
                            interstitialAd.showInterstitial();
                        }
                    }, 2500);

            }
        });


        return rootView;
    }


    /**
     * Loads a native ad from the Native_Ad unit into one of three containers (Facebook, Google or
     * generic). It then creates waitDialog and the interstitial manager, and starts loading both
     * the Facebook and AdMob interstitials long before any click's 2.5 s delay ends.
     */
    public final void setupViews(View rootView) {
        LinearLayout googleNativeLayout = rootView.findViewById(R.id.google_native_lay1);
        RelativeLayout adsNativeLayout = rootView.findViewById(R.id.ads_native);
        NativeAdLayout facebookNativeLayout = rootView.findViewById(R.id.facebook_native_lay1);
        NativeAdLoader nativeLoader = new NativeAdLoader(activity);
        nativeLoader.loadNativeAd(facebookNativeLayout, googleNativeLayout, adsNativeLayout, getString(R.string.Native_Ad));
        waitDialog = new ProgressDialog(activity);
        waitDialog.setMessage("Please Wait Few Second Show Ads...");
        interstitialAd = new InterstitialAdManager(activity);
        interstitialAd.loadFacebookInterstitial(getString(R.string.InterstitialAd));
        interstitialAd.loadAdMobInterstitial();
        RelativeLayout lout_edit = rootView.findViewById(R.id.lout_edit);
        // This registration is the only way a click reaches onClick.
        lout_edit.setOnClickListener(this);
    }

}
