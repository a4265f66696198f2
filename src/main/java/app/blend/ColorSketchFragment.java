/*
 * Lets the user pick one blend for a sketch image and then save the rendered result. onCreateView
 * starts the ad loads, finds the icons and calls initViews. initViews sizes the preview, wires
 * every option to onClick, creates the filter instances and runs LoadImageTask. That task shows
 * the source image with baseFilter alone and then replaces it with a capture of that rendering.
 * Each later tap updates the twelve icons and calls applyBlend, which rebuilds the filter from
 * baseFilter plus one blend. Most filters, the loading dialog and the context are static, so every
 * instance of this fragment shares and overwrites them.
 */
package app.blend;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.smart.appliction.collection.pencilphotosketch.ColorSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.R;
import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

import app.ads.BannerAdLoader;
import app.ads.InterstitialAdManager;

import e.a.a.a.a.b1;
import e.a.a.a.a.d2;
import e.a.a.a.a.f1;
import e.a.a.a.a.h0;
import e.a.a.a.a.m;
import e.a.a.a.a.n;
import e.a.a.a.a.o;
import e.a.a.a.a.q1;
import e.a.a.a.a.t;
import e.a.a.a.a.t1;
import e.a.a.a.a.v0;
import e.a.a.a.a.w1;
import e.a.a.a.a.z;
import e.a.a.a.a.z1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Shows SharedBitmaps.maskBitmap in a GPUImageView and applies one blend at a time, using
 * SharedBitmaps.thumbnailBitmap. The next button saves the rendered result as a JPEG and opens
 * SaveActivity. All option taps go through this class's onClick.
 */
public class ColorSketchFragment extends Fragment implements View.OnClickListener {

    /**
     * Instance field created in initViews. LoadImageTask sets it alone on the view, and applyBlend
     * places it first in every group it builds.
     */
    public t1 baseFilter;
    /**
     * These blend filters are static, so all instances share them, and each initViews call
     * replaces them. applyBlend hands each one the current blend bitmap just before placing it in
     * the group, so a reused instance always gets the latest bitmap.
     */
    public static v0 lightenBlendFilter;
    public static w1 softLightBlendFilter;
    public static f1 overlayBlendFilter;
    public static z exclusionBlendFilter;
    public static m colorBlendFilter;
    public static t differenceBlendFilter;
    public static z1 subtractBlendFilter;
    public static b1 multiplyBlendFilter;
    public static n colorBurnBlendFilter;
    public static q1 screenBlendFilter;
    public static o colorDodgeBlendFilter;

    /**
     * Built and shown by LoadImageTask.onPreExecute. It is dismissed in onPostExecute only after a
     * capture succeeds.
     */
    public static ProgressDialog loadingDialog;
    /**
     * Set to the host activity in onCreateView right before initViews. LoadImageTask builds its
     * dialog from this value, not from getActivity().
     */
    public static Context context;
    /**
     * Holds the bitmap most recently handed to a blend filter. applyBlend reloads it from
     * SharedBitmaps.thumbnailBitmap at the start of each call.
     */
    public static Bitmap blendBitmap;
    /**
     * Square preview container. Its size also sets the blank fallback bitmap in the save flow.
     */
    public RelativeLayout drawingViewContainer;
    /**
     * LoadImageTask sets this view's first image and filter, applyBlend later replaces the filter,
     * and the save flow captures what it renders.
     */
    public GPUImageView gpuImageView;
    /**
     * Back area. Its click listener is set in onCreateView.
     */
    public RelativeLayout backLayout;

    /**
     * Icons for the twelve blend options. onClick sets each one to either its normal drawable or
     * its _selected drawable, and all of them must be found in onCreateView before any option is
     * tapped.
     */
    public ImageView img_ic_lighten, img_ic_lighten_color, img_ic_multiplay, img_ic_exclusion, img_ic_difference, img_ic_subtract, img_ic_overlay, img_ic_soft_light, img_ic_screen, img_ic_color_dodge, img_ic_color_burn, img_ic_color;

    /**
     * Created and loaded in onCreateView. showInterstitial is called only after a save has
     * completed or hit a ParseException; it is never called after a write failure.
     */
    public InterstitialAdManager interstitialAdManager;
    /**
     * Shown by the next button as soon as it is tapped. It is dismissed either in the write-error
     * path or just before the interstitial, so it covers the 2.5 s delay and the save work.
     */
    public ProgressDialog adProgressDialog;

    /**
     * Builds a new group on every call, holding baseFilter and then the chosen blend, so each tap
     * replaces the previous blend rather than adding to it. blendBitmap is re-read from
     * SharedBitmaps.thumbnailBitmap each time, so a change there shows on the next tap.
     */
    public final void applyBlend(String blendName) {
        blendBitmap = SharedBitmaps.thumbnailBitmap;
        h0 filterGroup = new h0(null);
        d2 blendFilter = null;
        // A String switch matches with equals, so a name must match a case label exactly,
        // including case. For example, "colorblend" would fall to default and leave the view as it
        // was. onClick passes literal names.
        switch (blendName) {
            case "OverlayBlend":
                // Every case follows the same order: set the bitmap on the shared filter, add
                // baseFilter to the group, and remember the blend so it is added last after the
                // switch.
                overlayBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = overlayBlendFilter;
                break;
            case "ScreenBlend":
                screenBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = screenBlendFilter;
                break;
            case "SoftLightBlend":
                softLightBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = softLightBlendFilter;
                break;
            case "MultiplyBlend":
                multiplyBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = multiplyBlendFilter;
                break;
            case "LightenBlend":
                lightenBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = lightenBlendFilter;
                break;
            case "ColorDodgeBlend":
                colorDodgeBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = colorDodgeBlendFilter;
                break;
            case "ColorBurnBlend":
                colorBurnBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = colorBurnBlendFilter;
                break;
            case "ColorBlend":
                colorBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = colorBlendFilter;
                break;
            case "DifferenceBlend":
                differenceBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = differenceBlendFilter;
                break;
            case "ExclusionBlend":
                exclusionBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = exclusionBlendFilter;
                break;
            case "SubtractBlend":
                subtractBlendFilter.a(blendBitmap);
                filterGroup.a(baseFilter);
                blendFilter = subtractBlendFilter;
                break;
            default:
                // unknown blend names leave the current filter untouched
                return;
        }
        // Added after the switch so the blend always comes after baseFilter in the group.
        filterGroup.a(blendFilter);
        // setFilter replaces whatever filter the view had, whether that is the plain baseFilter
        // from LoadImageTask or an earlier group.
        gpuImageView.setFilter(filterGroup);
    }

    /**
     * Called once from onCreateView inside a try. An exception here skips every later step,
     * including filter creation and LoadImageTask, and onClick and applyBlend then have no filters
     * to work with.
     */
    public final void initViews(View view) {
        drawingViewContainer = (RelativeLayout) view.findViewById(R.id.drawing_view_container);
        // Display.getWidth returns the display width in pixels. For a 1080-pixel-wide display, the
        // container becomes 1080 × 1080.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Makes the container square: its height is set to the display width as well.
        drawingViewContainer.setLayoutParams(new RelativeLayout.LayoutParams(width, width));

        // Must be found before LoadImageTask runs, because onPreExecute sets this view's image and
        // filter.
        gpuImageView = (GPUImageView) view.findViewById(R.id.MainGPUImageView);

        // Thirteen option frames are found here, but only twelve icons exist. FL_Linear_Dodge has
        // no icon of its own, and onClick does not change any icon for it.
        FrameLayout fl_Multiply_Blend = (FrameLayout) view.findViewById(R.id.FL_Multiply);
        FrameLayout fl_Color_Burn_Blend = (FrameLayout) view.findViewById(R.id.FL_Color_Burn);
        FrameLayout fl_Lighten_Blend = (FrameLayout) view.findViewById(R.id.FL_Lighten);
        FrameLayout fl_Screen_Blend = (FrameLayout) view.findViewById(R.id.FL_Screen);
        FrameLayout fl_Color_Dodge_Blend = (FrameLayout) view.findViewById(R.id.FL_Color_Dodge);
        FrameLayout fl_Linear_Dodge_Blend = (FrameLayout) view.findViewById(R.id.FL_Linear_Dodge);
        FrameLayout fl_Lighten_Color_Blend = (FrameLayout) view.findViewById(R.id.FL_Lighten_Color);
        FrameLayout fl_Overlay_Blend = (FrameLayout) view.findViewById(R.id.FL_Overlay);
        FrameLayout fl_SoftLight_Blend = (FrameLayout) view.findViewById(R.id.FL_Soft_light);
        FrameLayout fL_Exclusion = (FrameLayout) view.findViewById(R.id.FL_Exclusion);
        FrameLayout fL_Subtract = (FrameLayout) view.findViewById(R.id.FL_Subtract);
        FrameLayout fl_Color = (FrameLayout) view.findViewById(R.id.FL_Color);
        FrameLayout fL_Difference = (FrameLayout) view.findViewById(R.id.FL_Difference);

        // Only these three options are forced visible. The others keep the visibility set in the
        // layout.
        fL_Subtract.setVisibility(View.VISIBLE);
        fL_Exclusion.setVisibility(View.VISIBLE);
        fL_Difference.setVisibility(View.VISIBLE);

        // Every frame uses this fragment as its listener. onClick tells them apart by view id.
        fl_Multiply_Blend.setOnClickListener(this);
        fl_Color_Burn_Blend.setOnClickListener(this);
        fl_Lighten_Blend.setOnClickListener(this);
        fl_Screen_Blend.setOnClickListener(this);
        fl_Color_Dodge_Blend.setOnClickListener(this);
        fl_Linear_Dodge_Blend.setOnClickListener(this);
        fl_Lighten_Color_Blend.setOnClickListener(this);
        fl_Overlay_Blend.setOnClickListener(this);
        fl_SoftLight_Blend.setOnClickListener(this);
        fL_Exclusion.setOnClickListener(this);
        fL_Subtract.setOnClickListener(this);
        fl_Color.setOnClickListener(this);
        fL_Difference.setOnClickListener(this);

        // Its id, imgButtonImage, is the case in onClick that starts the save flow.
        ImageView nextButton = (ImageView) view.findViewById(R.id.imgButtonImage);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(this);
        // The image is set in code, so it overrides whatever drawable the layout gives this view.
        nextButton.setImageResource(R.drawable.ic_next);

        // The blend filter fields are static (baseFilter is not), so each new fragment replaces
        // the blend instances shared by all fragments. applyBlend needs them assigned before the first blend tap.
        baseFilter = new t1();
        // This is the only place in the class where the static blend fields are assigned, and each
        // option gets its own new filter object.
        lightenBlendFilter = new v0();
        overlayBlendFilter = new f1();
        softLightBlendFilter = new w1();
        exclusionBlendFilter = new z();
        subtractBlendFilter = new z1();
        colorBlendFilter = new m();
        differenceBlendFilter = new t();
        multiplyBlendFilter = new b1();
        colorBurnBlendFilter = new n();
        screenBlendFilter = new q1();
        colorDodgeBlendFilter = new o();

        // Runs after every filter field is assigned, because onPreExecute puts baseFilter on the
        // view.
        new LoadImageTask().execute();
    }

    /**
     * These lifecycle overrides only call super. No state is saved or restored, so the static
     * filters and bitmaps carry whatever the last instance left in them.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container itself.
        View view = layoutInflater.inflate(R.layout.blend_fragment_next, viewGroup, false);

        // Interstitial loading starts when the view is created. The only showInterstitial call is
        // at the end of the save flow in onClick.
        interstitialAdManager = new InterstitialAdManager(getActivity());
        // Two interstitial loads start from the same manager. The second one takes the
        // S_InterstitialAd string resource.
        interstitialAdManager.loadAdMobInterstitial();
        interstitialAdManager.loadFacebookInterstitial(getString(R.string.S_InterstitialAd));
        // Created once per view, so repeated taps on next show and dismiss this same dialog
        // object.
        adProgressDialog = new ProgressDialog(getActivity());
        adProgressDialog.setMessage("Show Ads...");

        // All icons are found here, before initViews runs. Any of them that is null would make the
        // matching onClick case throw at setImageResource.
        img_ic_soft_light = (ImageView) view.findViewById(R.id.img_ic_soft_light);
        img_ic_overlay = (ImageView) view.findViewById(R.id.img_ic_overlay);
        img_ic_lighten = (ImageView) view.findViewById(R.id.img_ic_lighten);
        img_ic_screen = (ImageView) view.findViewById(R.id.img_ic_screen);
        img_ic_color_dodge = (ImageView) view.findViewById(R.id.img_ic_color_dodge);
        // The id and drawables spell this color_born, while the field is named color_burn. Code
        // must use the resource spelling.
        img_ic_color_burn = (ImageView) view.findViewById(R.id.img_ic_color_born);
        img_ic_subtract = (ImageView) view.findViewById(R.id.img_ic_subtract);
        img_ic_difference = (ImageView) view.findViewById(R.id.img_ic_difference);
        img_ic_exclusion = (ImageView) view.findViewById(R.id.img_ic_exclusion);
        img_ic_multiplay = (ImageView) view.findViewById(R.id.img_ic_multiplay);
        img_ic_lighten_color = (ImageView) view.findViewById(R.id.img_ic_lighten_color);
        img_ic_color = (ImageView) view.findViewById(R.id.img_ic_color);
        backLayout = (RelativeLayout) view.findViewById(R.id.lout_back);

        // The banner goes into banner_container1 with the adView1 view and the T_NativeBanner
        // string resource. The loader is kept only as a local variable.
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.banner_container1);
        AdView adView = (AdView) view.findViewById(R.id.adView1);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(getActivity());
        bannerAdLoader.loadBannerAd(layout, adView, getString(R.string.T_NativeBanner));

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the activity's back handling and then also finishes it, using the static
                // instance rather than getActivity().
                ColorSketchActivity.instance.onBackPressed();
                ColorSketchActivity.instance.finish();
            }
        });

        // Any exception from initViews is only printed. The inflated view is still returned,
        // possibly without its filters or click listeners set up.
        try {
            // context must be set before initViews. initViews ends by executing LoadImageTask, and
            // execute() runs onPreExecute synchronously on this thread; onPreExecute builds its
            // ProgressDialog from context.
            context = getActivity();
            initViews(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Each blend case resets all twelve icons and marks one as selected. A new blend option
        // needs a line added in every case here.
        switch (view.getId()) {
            // Next button: the dialog is shown at once, and all capture and saving is deferred to
            // a Runnable that runs 2500 ms later.
            case R.id.imgButtonImage:
                try {

                    // Shown before the delay, so it stays up through the wait and the save work
                    // that follows on the same thread.
                    adProgressDialog.show();

                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // The user may have left the screen during the delay.
                            if (!isAdded()) {
                                return;
                            }
                            // If capture is interrupted, this blank bitmap is compressed and
                            // saved. It has the container's size, which initViews makes square at
                            // the display width; for example, 1080 × 1080 × 4 bytes = 4,665,600
                            // bytes.
                            Bitmap bitmap = Bitmap.createBitmap(drawingViewContainer.getWidth(), drawingViewContainer.getHeight(), Bitmap.Config.ARGB_8888);
                            try {
                                // GPUImageView.capture returns a new bitmap of the rendered frame,
                                // which replaces the blank one. It can throw InterruptedException.
                                bitmap = gpuImageView.capture();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            // Integer addition runs before the string concatenation, so the number
                            // always has seven digits. nextInt gives 0 to 4000000, so the result
                            // is 1000000 to 5000000; for example, 0 gives "photox_1000000.jpg".
                            // Putting the "" first would join the digits as text, giving
                            // "01000000".
                            String randomNumber = new Random().nextInt(4000001) + 1000000 + "";
                            // For example, a random value of 234567 gives 1234567 and the name
                            // photox_1234567.jpg.
                            String fileName = "photox_" + randomNumber + ".jpg";
                            // Root of shared external storage, as a path string. The same root is
                            // used again for the FinalURI extra.
                            String root = Environment.getExternalStorageDirectory().toString();
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            // Uses quality 100, and the whole image is compressed into memory
                            // before the file is opened.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                            // The directory sits under the external storage root, and mkdirs
                            // creates any missing parents. The path sent to SaveActivity is built
                            // from the same pieces, so both must change together.
                            File folder = new File(root + "/PencilSketch/PhotoEditor/");
                            // If mkdirs fails, that only shows up later, when the FileOutputStream
                            // cannot be opened and the error path below runs.
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }

                            // Gives <root>/PencilSketch/PhotoEditor/photox_<number>.jpg, the same
                            // string that is sent as FinalURI.
                            File file = new File(folder, fileName);

                            try {
                                // createNewFile returns false without throwing when the name
                                // already exists. The stream opened next truncates that file, so a
                                // repeated random number replaces the earlier save.
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // fo stays null when opening fails. The block below turns that null
                            // into a FileNotFoundException, so a single catch handles both open
                            // and write failures.
                            FileOutputStream fo = null;
                            try {
                                fo = new FileOutputStream(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                            // When the stream could not be opened or written, nothing was saved:
                            // the dialog closes, a toast says so and the editor stays.
                            try {
                                if (fo == null) {
                                    throw new FileNotFoundException(file.getPath());
                                }
                                // The inner finally closes the stream even when write throws. An
                                // IOException from close also reaches the outer catch.
                                try {
                                    fo.write(bytes.toByteArray());
                                } finally {
                                    fo.close();
                                }
                                Log.e("Success", "Final Image Saved - " + fileName);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // The file may be empty or partly written, so it is deleted.
                                file.delete();
                                adProgressDialog.dismiss();
                                // The toast comes just before the return, which means resultBitmap
                                // is not updated, SaveActivity is not started and no interstitial
                                // is shown.
                                Toast.makeText(getActivity(), "Cannot Save Image", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            try {
                                // Assigned before startActivity so the bitmap is already in place
                                // when SaveActivity is launched.
                                SharedBitmaps.resultBitmap = bitmap;
                                // The Runnable returned earlier when the fragment was not added,
                                // and this all runs in one pass on the main thread, so getActivity
                                // is non-null here.
                                Intent intent = new Intent(getActivity(), SaveActivity.class);
                                // The extra carries a plain file path string, not a content URI.
                                intent.putExtra("FinalURI", root + "/PencilSketch/PhotoEditor/" + fileName);
                                startActivity(intent);
                                // overridePendingTransition applies to the startActivity call just
                                // before it, so it must stay directly after that call.
                                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

                                // media store values are prepared but never inserted
                                ContentValues values = new ContentValues();
                                SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy");
                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                                // parse is the only call in this block that declares
                                // ParseException, the exception caught below. If it were thrown,
                                // the remaining puts and the finish call would be skipped, but the
                                // dismissal and the interstitial after the catch would still run.
                                Date d = inputFormat.parse("04/05/2010");
                                String formattedDate = outputFormat.format(d);
                                values.put("title", fileName);
                                values.put("_display_name", fileName);
                                values.put("DESCRIPTION", fileName);
                                values.put("date_added", formattedDate);
                                values.put("datetaken", "");
                                values.put("date_modified", "");
                                values.put("mime_type", "image/*");
                                values.put("orientation", 0);
                                File parent = file.getParentFile();
                                // Both values are lower-cased, so any casing of the folder path
                                // gives the same String.hashCode for bucket_id. name is put even
                                // when it is null, while bucket_id is skipped in that case.
                                String path = parent != null ? parent.toString().toLowerCase() : null;
                                String name = parent != null ? parent.getName().toLowerCase() : null;
                                if (path != null) {
                                    values.put("bucket_id", path.hashCode());
                                }
                                values.put("bucket_display_name", name);
                                // Read after the stream has been closed, so this is the full JPEG
                                // size in bytes.
                                values.put("_size", file.length());
                                values.put("_data", file.getAbsolutePath());
                                // The hosting ColorSketchActivity is finished after SaveActivity
                                // has been started.
                                ColorSketchActivity.instance.finish();

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Reached both after a normal pass and after a ParseException.
                            Log.i("TAG", "Image Created");
                            // The dialog is dismissed first, then the interstitial is shown.
                            adProgressDialog.dismiss();
                            interstitialAdManager.showInterstitial();
                        }
                    };
                    // The Handler is bound to the thread running onClick, which is the main
                    // thread. Capture, compression and the file write all run there 2.5 s after
                    // the tap, while adProgressDialog is showing.
                    handler.postDelayed(runnable, 2500);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case R.id.FL_Color:
                img_ic_color.setImageResource(R.drawable.ic_color_selected);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                // The icons change before applyBlend runs. If a name matched no case there, the
                // icons would show the new choice while the view kept its old filter.
                applyBlend("ColorBlend");
                return;
            case R.id.FL_Color_Burn:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born_selected);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                applyBlend("ColorBurnBlend");
                return;
            case R.id.FL_Color_Dodge:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge_selected);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                applyBlend("ColorDodgeBlend");
                return;
            case R.id.FL_Difference:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference_selected);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                // DifferenceBlend maps to differenceBlendFilter. FL_Difference is one of the three
                // frames that initViews forces visible.
                applyBlend("DifferenceBlend");
                return;
            case R.id.FL_Exclusion:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion_selected);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                // ExclusionBlend maps to exclusionBlendFilter. This frame is also forced visible
                // by initViews.
                applyBlend("ExclusionBlend");
                return;
            case R.id.FL_Lighten:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten_selected);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                applyBlend("LightenBlend");
                return;
            case R.id.FL_Lighten_Color:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color_selected);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                // Applies the same blend as FL_Lighten; only the highlighted icon differs.
                applyBlend("LightenBlend");
                return;
            case R.id.FL_Linear_Dodge:
                // "LinearBornBlend" matches no case in applyBlend, so this tap changes neither the
                // filter nor the icons.
                applyBlend("LinearBornBlend");
                return;
            // The drawables and the field use the spelling multiplay, but the string passed to
            // applyBlend must match its case label MultiplyBlend exactly.
            case R.id.FL_Multiply:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay_selected);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                applyBlend("MultiplyBlend");
                return;
            case R.id.FL_Overlay:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay_selected);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                // OverlayBlend maps to overlayBlendFilter, which gets the current thumbnail bitmap
                // before being added after baseFilter.
                applyBlend("OverlayBlend");
                return;
            case R.id.FL_Screen:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen_selected);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                applyBlend("ScreenBlend");
                return;
            case R.id.FL_Soft_light:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light_selected);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract);

                // SoftLightBlend maps to softLightBlendFilter.
                applyBlend("SoftLightBlend");
                return;
            case R.id.FL_Subtract:
                img_ic_color.setImageResource(R.drawable.ic_color);
                img_ic_color_burn.setImageResource(R.drawable.ic_color_born);
                img_ic_overlay.setImageResource(R.drawable.ic_overlay);
                img_ic_soft_light.setImageResource(R.drawable.ic_soft_light);
                img_ic_lighten.setImageResource(R.drawable.ic_lighten);
                img_ic_screen.setImageResource(R.drawable.ic_screen);
                img_ic_color_dodge.setImageResource(R.drawable.ic_color_dodge);
                img_ic_lighten_color.setImageResource(R.drawable.ic_lighten_color);
                img_ic_multiplay.setImageResource(R.drawable.ic_multiplay);
                img_ic_exclusion.setImageResource(R.drawable.ic_exclusion);
                img_ic_difference.setImageResource(R.drawable.ic_difference);
                img_ic_subtract.setImageResource(R.drawable.ic_subtract_selected);

                // SubtractBlend maps to subtractBlendFilter. FL_Subtract is forced visible in
                // initViews.
                applyBlend("SubtractBlend");
                return;
            // Clicks from any other view that uses this listener are ignored.
            default:
                return;
        }
    }

    /**
     * onPreExecute and onPostExecute both run on the main thread. doInBackground does nothing, so
     * the task only delays the capture until after the background step returns.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadImageTask extends AsyncTask<String, Void, String> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // loadingDialog is static and is replaced each time the task runs. It is built from the
            // static context set in onCreateView.
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("Loading ...");
            loadingDialog.setIndeterminate(false);
            // Because it is not cancelable, this dialog blocks the screen until onPostExecute
            // dismisses it after a successful capture.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();

            // SharedBitmaps.maskBitmap is the starting image. setImage replaces any image the view
            // already had.
            gpuImageView.setImage(SharedBitmaps.maskBitmap);
            // Only baseFilter is applied at this stage. applyBlend adds a blend on a later tap.
            gpuImageView.setFilter(baseFilter);
        }

        @Override
        public String doInBackground(String... params) {

            // Returns null immediately. onPostExecute receives that null and does not use it.
            return null;

        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // Captures the current rendering, with baseFilter applied, and makes it the
                // displayed image. applyBlend still puts baseFilter first in each group, so blends
                // are drawn over this captured image.
                SharedBitmaps.previewBitmap = gpuImageView.capture();
                // From here until the first blend tap, baseFilter is still the view's filter and
                // is applied on top of this already filtered capture.
                gpuImageView.setImage(SharedBitmaps.previewBitmap);
                // Reached only when capture returns. On InterruptedException the non-cancelable
                // dialog stays open.
                loadingDialog.dismiss();


            } catch (InterruptedException e) {
                // Only the stack trace is printed. previewBitmap may then be unset, and the view
                // keeps maskBitmap with baseFilter.
                e.printStackTrace();
            }

        }

    }

}
