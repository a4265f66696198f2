/*
 * Shows the finished sketch in a GPUImageView, lets the user tap one of twelve tiles to apply a
 * GPUImage blend filter, and saves the filtered picture as a JPEG in external storage.
 * onCreateView looks up the tile icons, starts loading interstitial ads and then calls initViews.
 * initViews sizes the square preview, wires the tile and save clicks, builds the filter objects
 * and sets SharedBitmaps.resultBitmap as the base image. A tile click in onClick highlights that
 * tile's icon and calls applyBlend. A save click waits 2.5 seconds, then captures the view, writes
 * the file, opens SaveActivity, registers the file with MediaStore and shows an interstitial.
 */
package app.blend;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ads.BannerAdLoader;
import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.AdView;
import com.smart.appliction.collection.pencilphotosketch.BlendSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.R;
import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

import e.a.a.a.a.b1;
import e.a.a.a.a.f1;
import e.a.a.a.a.q1;
import e.a.a.a.a.v0;
import e.a.a.a.a.w1;
import e.a.a.a.a.z1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Screen for picking one of the GPUImage blend filters for the sketch and saving the result.
 * The filters and the image view are kept in static fields, so the static applyBlend()
 * always acts on whichever instance last ran initViews().
 */
public class BlendFragment extends Fragment implements View.OnClickListener {

    /**
     * Set to the host activity in onCreateView just before initViews runs; being static, it keeps
     * pointing at the last host that created this view.
     */
    public static Context context;

    /**
     * Rebuilt on every initViews call from blendResIds, one IntValueHolder per id in the same
     * order, so it holds 15 entries.
     */
    public static ArrayList<IntValueHolder> blendItems;
    /**
     * Fifteen drawable ids in ascending order; initViews wraps each one in an IntValueHolder for
     * blendItems.
     */
    public int[] blendResIds = new int[]{
            R.drawable.blends1,
            R.drawable.blends2,
            R.drawable.blends3,
            R.drawable.blends4,
            R.drawable.blends5,
            R.drawable.blends6,
            R.drawable.blends7,
            R.drawable.blends8,
            R.drawable.blends9,
            R.drawable.blends10,
            R.drawable.blends11,
            R.drawable.blends12,
            R.drawable.blends13,
            R.drawable.blends14,
            R.drawable.blends15
    };

    /**
     * Sized to a square in initViews; its width and height also size the fallback bitmap used when
     * capturing the image for a save.
     */
    public RelativeLayout drawingContainer;
    /**
     * Static so that applyBlend, which has no instance, can set filters on it; it is replaced
     * whenever initViews runs on a new view.
     */
    public static GPUImageView mainImageView;
    /**
     * The eleven static filter fields below are all replaced with new objects on each initViews
     * call, and applyBlend selects one of them by name.
     */
    public static e.a.a.a.a.m colorBlend;
    public static e.a.a.a.a.t differenceBlend;
    public static b1 multiplyBlend;
    public static e.a.a.a.a.n colorBurnBlend;
    public static f1 overlayBlend;
    public static w1 softLightBlend;
    public static z1 subtractBlend;
    public static v0 lightenBlend;
    public static e.a.a.a.a.z exclusionBlend;
    public static q1 screenBlend;
    public static e.a.a.a.a.o colorDodgeBlend;
    /**
     * Created in onCreateView and shown when Save is tapped; it is dismissed either after a failed
     * write or at the end of the delayed save task.
     */
    public ProgressDialog progressDialog;
    /**
     * Loaded in onCreateView so an ad has time to be ready before showInterstitial runs at the end
     * of a save.
     */
    public InterstitialAdManager interstitialAd;

    /**
     * Must run after the icon fields are looked up in onCreateView, because the click listeners
     * set here call onClick, and onClick writes to those icons.
     */
    public final void initViews(View view) {
        drawingContainer = (RelativeLayout) view.findViewById(R.id.drawing_view_container);

        // Uses the display width in pixels; for example, a 1080 px wide screen gives a 1080 x 1080
        // preview container.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        // Passing the width for both dimensions makes the preview square, whatever the screen
        // height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        drawingContainer.setLayoutParams(params);


        mainImageView = (GPUImageView) view.findViewById(R.id.MainGPUImageView);

        // Twelve tile containers are looked up; each one gets this fragment as its click listener
        // below, and onClick tells them apart by view id.
        final FrameLayout fl_multiply = (FrameLayout) view.findViewById(R.id.FL_Multiply);
        final FrameLayout fl_color_burn = (FrameLayout) view.findViewById(R.id.FL_Color_Burn);
        final FrameLayout fl_lighten = (FrameLayout) view.findViewById(R.id.FL_Lighten);
        final FrameLayout fl_screen = (FrameLayout) view.findViewById(R.id.FL_Screen);
        final FrameLayout fl_color_dodge = (FrameLayout) view.findViewById(R.id.FL_Color_Dodge);
        final FrameLayout fl_lighten_color = (FrameLayout) view.findViewById(R.id.FL_Lighten_Color);
        final FrameLayout fl_overlay = (FrameLayout) view.findViewById(R.id.FL_Overlay);
        final FrameLayout fl_soft_light = (FrameLayout) view.findViewById(R.id.FL_Soft_light);
        final FrameLayout fl_exclusion = (FrameLayout) view.findViewById(R.id.FL_Exclusion);
        final FrameLayout fl_subtract = (FrameLayout) view.findViewById(R.id.FL_Subtract);
        final FrameLayout fl_color = (FrameLayout) view.findViewById(R.id.FL_Color);
        final FrameLayout fl_difference = (FrameLayout) view.findViewById(R.id.FL_Difference);

        // Built fresh each time, so a second initViews call does not append a second set of
        // holders.
        blendItems = new ArrayList<IntValueHolder>();
        for (int resId : blendResIds) {
            blendItems.add(new IntValueHolder(resId));
        }


        // These three tiles are set visible here, whatever visibility the layout gives them.
        fl_subtract.setVisibility(View.VISIBLE);
        fl_exclusion.setVisibility(View.VISIBLE);
        fl_difference.setVisibility(View.VISIBLE);

        // All twelve tiles share one listener, so adding a tile needs both a setOnClickListener
        // call here and a matching case in onClick.
        fl_multiply.setOnClickListener(this);
        fl_color_burn.setOnClickListener(this);
        fl_lighten.setOnClickListener(this);
        fl_screen.setOnClickListener(this);
        fl_color_dodge.setOnClickListener(this);
        fl_lighten_color.setOnClickListener(this);
        fl_overlay.setOnClickListener(this);
        fl_soft_light.setOnClickListener(this);
        fl_exclusion.setOnClickListener(this);
        fl_subtract.setOnClickListener(this);
        fl_color.setOnClickListener(this);
        fl_difference.setOnClickListener(this);


        ImageView nextButton = (ImageView) view.findViewById(R.id.imgButtonImage);
        ImageView saveButton = (ImageView) view.findViewById(R.id.imgButtonImage1);

        // Only the save image is shown and given a listener; the hidden one never reaches onClick
        // from this screen.
        nextButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);

        saveButton.setOnClickListener(this);

        // The filters are created after the views are wired but before any click can run, so
        // applyBlend finds non-null fields once initViews has completed.
        lightenBlend = new v0();
        overlayBlend = new f1();
        softLightBlend = new w1();
        exclusionBlend = new e.a.a.a.a.z();
        subtractBlend = new z1();
        colorBlend = new e.a.a.a.a.m();
        differenceBlend = new e.a.a.a.a.t();
        multiplyBlend = new b1();
        colorBurnBlend = new e.a.a.a.a.n();
        screenBlend = new q1();
        colorDodgeBlend = new e.a.a.a.a.o();

        // Requests a banner into banner_container1 and adView1, using the ad unit id stored in the
        // NativeBanner string resource.
        RelativeLayout container = (RelativeLayout) view.findViewById(R.id.banner_container1);
        AdView adView = (AdView) view.findViewById(R.id.adView1);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(getActivity());
        bannerAdLoader.loadBannerAd(
                container,
                adView,
                getString(R.string.NativeBanner)
        );



        // The sketch from SharedBitmaps.resultBitmap is the base image that every blend filter is
        // applied on top of. Because this is the last step, an exception in any earlier step
        // leaves the preview without an image.
        mainImageView.setImage(SharedBitmaps.resultBitmap);
    }

    /**
     * Maps a blend name to its filter. Each filter gets the picked photo,
     * SharedBitmaps.thumbnailBitmap, as its second image and is then set on mainImageView.
     * A name not listed falls through the switch and changes nothing.
     */
    public static void applyBlend(String blendType) {
        // Java's string switch uses equals, so the names must match exactly, and a null blendType
        // throws NullPointerException. Calling this before initViews has created the filters
        // throws the same exception on the a call.
        switch (blendType) {
            case "ColorDodgeBlend":
                colorDodgeBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(colorDodgeBlend);
                break;
            case "ScreenBlend":
                screenBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(screenBlend);
                break;
            case "ColorBurnBlend":
                colorBurnBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(colorBurnBlend);
                break;
            case "MultiplyBlend":
                multiplyBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(multiplyBlend);
                break;
            case "DifferenceBlend":
                differenceBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(differenceBlend);
                break;
            case "ColorBlend":
                colorBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(colorBlend);
                break;
            case "SubtractBlend":
                subtractBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(subtractBlend);
                break;
            case "ExclusionBlend":
                exclusionBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(exclusionBlend);
                break;
            case "LightenBlend":
                lightenBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(lightenBlend);
                break;
            case "SoftLightBlend":
                softLightBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(softLightBlend);
                break;
            case "OverlayBlend":
                overlayBlend.a(SharedBitmaps.thumbnailBitmap);
                mainImageView.setFilter(overlayBlend);
                break;
        }
    }

    /**
     * Silences the lint warning for the static context and view fields that this class assigns.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_next, container, false);
        // One dialog is made for each created view; its message is shown for the 2.5 second delay
        // before a save starts.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");

        RelativeLayout lout_back = (RelativeLayout) v.findViewById(R.id.lout_back);

        // Back calls onBackPressed and then finish on the static BlendSketchActivity.instance, so
        // it relies on that field pointing at the current host activity.
        lout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlendSketchActivity.instance.onBackPressed();
                BlendSketchActivity.instance.finish();
            }
        });

        // Two interstitial sources are requested this early so that one may be loaded by the time
        // a save finishes and showInterstitial is called.
        interstitialAd =
                new InterstitialAdManager(getActivity());
        interstitialAd.loadAdMobInterstitial();
        interstitialAd.loadFacebookInterstitial(
                getString(R.string.S_InterstitialAd)
        );

        // Icons are looked up before initViews runs; onClick updates all twelve of them on every
        // tile click, so none can be null by then.
        softLightIcon = (ImageView) v.findViewById(R.id.img_ic_soft_light);
        overlayIcon = (ImageView)v.findViewById(R.id.img_ic_overlay);
        lightenIcon = (ImageView)v.findViewById(R.id.img_ic_lighten);
        screenIcon = (ImageView)v.findViewById(R.id.img_ic_screen);
        colorDodgeIcon = (ImageView)v.findViewById(R.id.img_ic_color_dodge);
        colorBurnIcon = (ImageView)v.findViewById(R.id.img_ic_color_born);
        subtractIcon = (ImageView)v.findViewById(R.id.img_ic_subtract);
        differenceIcon = (ImageView)v.findViewById(R.id.img_ic_difference);
        exclusionIcon = (ImageView)v.findViewById(R.id.img_ic_exclusion);
        multiplyIcon = (ImageView)v.findViewById(R.id.img_ic_multiplay);
        lightenColorIcon = (ImageView)v.findViewById(R.id.img_ic_lighten_color);
        colorIcon = (ImageView)v.findViewById(R.id.img_ic_color);



        // context is assigned first because initViews and later code may use it. The catch only
        // prints the exception, so the inflated view is still returned even if setup stopped
        // partway.
        try {
            context = getActivity();
            initViews(v);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return v;
    }

    public ImageView softLightIcon;
    public ImageView overlayIcon;
    public ImageView lightenIcon;
    public ImageView screenIcon;
    public ImageView colorDodgeIcon;
    public ImageView colorBurnIcon;
    public ImageView subtractIcon;
    public ImageView differenceIcon;
    public ImageView exclusionIcon;
    public ImageView multiplyIcon;
    public ImageView lightenColorIcon;
    public ImageView colorIcon;

    /**
     * Every tile case follows one pattern: reset all twelve icons to their plain drawable, set the
     * tapped tile's icon to its selected drawable, then call applyBlend with that tile's filter
     * name. Resetting every icon each time is what keeps exactly one tile highlighted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // Multiply tile: only multiplyIcon gets its selected drawable.
            case R.id.FL_Multiply:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay_selected);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("MultiplyBlend");
                break;

            // Color burn tile: colorBurnIcon is the highlighted one.
            case R.id.FL_Color_Burn:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born_selected);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("ColorBurnBlend");
                break;

            // Lighten tile: lightenIcon is highlighted and LightenBlend is applied.
            case R.id.FL_Lighten:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten_selected);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("LightenBlend");
                break;

            // Screen tile: screenIcon is highlighted.
            case R.id.FL_Screen:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen_selected);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(R.drawable.ic_subtract);
                applyBlend("ScreenBlend");
                break;

            // Color dodge tile: colorDodgeIcon is highlighted.
            case R.id.FL_Color_Dodge:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge_selected);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("ColorDodgeBlend");
                break;
            // Lighten color tile: lightenColorIcon is highlighted.
            case R.id.FL_Lighten_Color:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color_selected);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("LightenBlend");
                break;

            // Overlay tile: overlayIcon is highlighted.
            case R.id.FL_Overlay:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay_selected);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("OverlayBlend");
                break;
            // Soft light tile: softLightIcon is highlighted.
            case R.id.FL_Soft_light:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light_selected);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("SoftLightBlend");
                break;

            // Subtract tile: subtractIcon is highlighted.
            case R.id.FL_Subtract:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource( R.drawable.ic_subtract_selected);
                applyBlend("SubtractBlend");
                break;
            // Exclusion tile: exclusionIcon is highlighted.
            case R.id.FL_Exclusion:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion_selected);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("ExclusionBlend");
                break;

            // Difference tile: differenceIcon is highlighted.
            case R.id.FL_Difference:
                colorIcon.setImageResource(R.drawable.ic_color);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference_selected);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("DifferenceBlend");
                break;

            // Color tile: colorIcon is highlighted.
            case R.id.FL_Color:
                colorIcon.setImageResource(R.drawable.ic_color_selected);
                colorBurnIcon.setImageResource(R.drawable.ic_color_born);
                overlayIcon.setImageResource(R.drawable.ic_overlay);
                softLightIcon.setImageResource(R.drawable.ic_soft_light);
                lightenIcon.setImageResource(R.drawable.ic_lighten);
                screenIcon.setImageResource(R.drawable.ic_screen);
                colorDodgeIcon.setImageResource(R.drawable.ic_color_dodge);
                lightenColorIcon.setImageResource(R.drawable.ic_lighten_color);
                multiplyIcon.setImageResource(R.drawable.ic_multiplay);
                exclusionIcon.setImageResource(R.drawable.ic_exclusion);
                differenceIcon.setImageResource(R.drawable.ic_difference);
                subtractIcon.setImageResource(    R.drawable.ic_subtract);
                applyBlend("ColorBlend");
                break;

            // Save: the dialog appears at once, and the real work waits 2500 ms in a Runnable
            // posted to a Handler created on the click's thread, which is the main thread, so the
            // view calls in run() happen on the UI thread.
            case R.id.imgButtonImage1:
                progressDialog.show();
                // Capture the filtered image, save it and register it with the media store
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The user may have left the screen during the delay.
                        if (!isAdded()) {
                            return;
                        }

                        // Fallback bitmap that matches the container's current size; it is kept
                        // only when capture is interrupted, and in that case that blank bitmap is
                        // what gets saved.
                        Bitmap bmp = Bitmap.createBitmap(drawingContainer.getWidth(),
                                drawingContainer.getHeight(), Bitmap.Config.ARGB_8888);

                        try {
                            // GPUImageView.capture renders the image with the current filter and
                            // returns it as a bitmap, so the saved picture includes the chosen
                            // blend.
                            bmp = mainImageView.capture();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // nextInt(max - min + 1) returns a value from 0 to 4000000, and adding min
                        // shifts that to 1000000 to 5000000 inclusive; for example, a draw of
                        // 234567 yields photox_1234567.jpg.
                        Random rn = new Random();
                        int min = 1000000;
                        int max = 5000000;

                        String randomNumber = String.valueOf(rn.nextInt(max - min + 1) + min);
                        String createdFileName = "photox_" + randomNumber + ".jpg";
                        // The file goes to <external
                        // storage>/PencilSketch/PhotoEditor/photox_<n>.jpg. finalPath is that
                        // plain path, not a content URI.
                        String root = Environment.getExternalStorageDirectory().toString();
                        String folderName = "/PencilSketch/PhotoEditor/";
                        // finalPath is built from the same root, folder and name as the File
                        // below, so it names the file that is written.
                        String finalPath = root + folderName + createdFileName;
                        {
                            // Save the Final Image
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            // The whole JPEG is encoded at quality 100 into memory first, so the
                            // file is written in a single write call below.
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            File myDir = new File(root + folderName);
                            // Creates PencilSketch/PhotoEditor and any missing parents; if the
                            // folder already exists this returns false, which is ignored.
                            myDir.mkdirs();
                            File file = new File(myDir, createdFileName);
                            try {
                                // Returns false when a file with this name already exists. The
                                // FileOutputStream below then truncates that file, so a repeated
                                // random number replaces the earlier image.
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            FileOutputStream fo = null;
                            try {
                                // If the stream cannot be opened, fo stays null and the check
                                // below turns that into the failure path.
                                fo = new FileOutputStream(file);
                            } catch (FileNotFoundException e1) {
                                e1.printStackTrace();
                            }
                            try {
                                // When the stream could not be opened or written, nothing was
                                // saved: the dialog closes, a toast says so and the editor stays.
                                if (fo == null) {
                                    throw new FileNotFoundException(file.getPath());
                                }
                                try {
                                    // The finally block closes the stream even when the write
                                    // throws, before the catch below deletes the file.
                                    fo.write(bytes.toByteArray());
                                } finally {
                                    fo.close();
                                }

                                Log.e("Success", "Final Image Saved - " + createdFileName);

                            } catch (IOException e) {
                                e.printStackTrace();
                                // The partly written file is removed, then the dialog is closed
                                // and a toast is shown. The early return skips the handoff to
                                // SaveActivity, the MediaStore insert and the interstitial.
                                file.delete();
                                progressDialog.dismiss();
                                Toast.makeText(getActivity(), "Cannot Save Image", Toast.LENGTH_SHORT).show();
                                return;
                            }


                            try {

                                // Passes the captured bitmap to the next screen through the shared
                                // static field, alongside the file path sent as the FinalURI
                                // extra.
                                SharedBitmaps.resultBitmap = bmp;
                                Intent i = new Intent(getActivity(), SaveActivity.class);
                                i.putExtra("FinalURI", finalPath);
                                startActivity(i);
                                // Sets the slide transition for the SaveActivity that was just
                                // started.
                                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);


                                SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy");

                                String input = "04/05/2010";

                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");

                                Date date = inputFormat.parse(input);
                                String formattedDate = outputFormat.format(date);
                                ContentValues values = new ContentValues();
                                // Title, display name and description all use the generated file
                                // name, for example photox_1234567.jpg.
                                values.put(MediaStore.Images.Media.TITLE, createdFileName);
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, createdFileName);
                                values.put("DESCRIPTION", createdFileName);
                                // DATE_ADDED and DATE_MODIFIED are MediaStore columns in seconds,
                                // hence the division by 1000, while DATE_TAKEN is stored in
                                // milliseconds.
                                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                                values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                                // Orientation 0 records the image as needing no rotation, which
                                // matches the bitmap as it was captured.
                                values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                                File f = new File(file.getAbsolutePath());
                                // The bucket id is the String.hashCode of the lowercased folder
                                // path, so every image saved to this folder gets the same id and
                                // is grouped into one album.
                                int bucketId = f.getParentFile().toString().toLowerCase().hashCode();
                                // Lowercasing the folder name makes the album name photoeditor.
                                String bucketName = f.getParentFile().getName().toLowerCase();
                                values.put(MediaStore.Images.ImageColumns.BUCKET_ID, bucketId);
                                values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, bucketName);
                                // The size is read after the stream is closed, so it is the length
                                // of the finished JPEG.
                                values.put("_size", f.length());
                                // The _data column points the new row at the absolute path of the
                                // file written above.
                                values.put("_data", f.getAbsolutePath());
                                // Finishing the editor activity after SaveActivity has started
                                // keeps Back from SaveActivity from returning to this screen.
                                BlendSketchActivity.instance.finish();
                                // Adds the row to the external images collection so gallery apps
                                // can list the file; the returned URI is not kept.
                                getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // A failed write closed the dialog and returned above; otherwise it is
                        // closed here.
                        progressDialog.dismiss();
                        // The interstitial is shown only on the success path, after the dialog has
                        // closed.
                        interstitialAd.showInterstitial();
                    }
                }, 2500);
                // Without this break, control would fall out of the switch anyway, because this is
                // the last case.
                break;
        }
    }
}
