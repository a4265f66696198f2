/*
 * Shows an image derived from SharedBitmaps.maskBitmap in a GPUImageView and lets the user lay one
 * drawable from three overlay sets over it, move a vignette bar, and change the overlay's opacity.
 * onCreateView turns the mask into a black-and-white picture and sets it as the view's image.
 * initViews wires the menus, lists and bars and calls setupFilter, which decodes the overlay named
 * by currentFilterRes and rebuilds the filter chain. The list listeners, the reset button and
 * leaving the vignette panel each change currentFilterRes and call setupFilter again, while
 * ApplyAlphaTask rewrites the alpha of the shared overlay bitmap off the main thread. Panel
 * changes go through animateSwap, and selectedTab tells the next button whether to close a panel
 * or post ImageSaveTask.
 */
package app.blend;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.smart.appliction.collection.pencilphotosketch.CropResultActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import app.ads.BannerAdLoader;
import app.ads.InterstitialAdManager;
import app.filter.NatureAdapter;
import app.filter.PreviewAdapter;
import app.filter.TextureAdapter;

import d.a.a.a.e.b_2;

import e.a.a.a.a.d2;
import e.a.a.a.a.f2;
import e.a.a.a.a.h0;
import e.a.a.a.a.p1;
import e.a.a.a.a.q1;

import it.sephiroth.android.library.widget.HListView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ResultFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Assigned in initViews; setupFilter, onProgressChanged and ApplyAlphaTask all use it, so
     * initViews must run before any of them.
     */
    public GPUImageView gpuImageView;

    public InterstitialAdManager adManager;

    public RelativeLayout drawingContainer;
    public RelativeLayout backLayout;


    /**
     * These views are static, so every initViews call overwrites them with the views of the newest
     * inflated layout.
     */
    public static LinearLayout mainMenuLayout, seekbarLayout;

    public static HListView blendList, textureList, natureList;
    /**
     * Holds the animation of the current animateSwap stage; each stage's listener detaches itself
     * from this field before the next stage replaces it.
     */
    public static Animation animation;

    public ProgressDialog progressDialog;
    /**
     * Set only at the end of the try block in onCreateView, and animateSwap loads both of its
     * animations with it.
     */
    public static Context context;

    /**
     * 0 means the main menu is showing; 1 to 4 mean the blend, nature, texture or vignette panel
     * is open, as set in onClick.
     */
    public static int selectedTab;

    public SeekBar marginSeekBar;
    /**
     * Replaced by every setupFilter call, so adjustments from the vignette bar always go to the
     * newest f2 instance; onProgressChanged checks it for null.
     */
    public VignetteAdjuster filterAdjuster;

    public static ImageView nextButton;

    public ImageView blendIcon, natureIcon, textureIcon, vignetteIcon;

    /**
     * Receives the decoded overlay in setupFilter and the alpha-scaled copy in ApplyAlphaTask.
     */
    public d2 imageFilter;
    public h0 filterGroup;

    /**
     * Resource id of the overlay that setupFilter decodes; the listeners compare against it to
     * skip repeat clicks.
     */
    public int currentFilterRes;

    /**
     * Shared by all three list listeners; it runs 1, 2, 3, 1, 2, 3 because it is reset to 0 once
     * above 2 and then incremented.
     */
    public int clickCount = 0;

    /**
     * Field initializers run before the constructor body, so blendResIds is already filled here
     * and the first overlay is the transparent entry.
     */
    public ResultFragment() {
        currentFilterRes = blendResIds[0];
    }

    /**
     * Entry 0 is the same transparent drawable in all three arrays, so index 0 means no overlay on
     * every tab. The blend list's row 0 is its "none" preview, so its click position indexes
     * blendResIds directly; the nature and texture lists start at natures1 and textures1, so
     * their row i applies entry i + 1. The arrays hold 22 blend, 21 nature and 24 texture entries.
     */
    public int[] blendResIds = {
            R.drawable.ic_full_transperent,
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
            R.drawable.blends15,
            R.drawable.blends16,
            R.drawable.blends17,
            R.drawable.blends18,
            R.drawable.blends19,
            R.drawable.blends20,
            R.drawable.blends21
    };
    public int[] natureResIds = {
            R.drawable.ic_full_transperent,
            R.drawable.natures1,
            R.drawable.natures2,
            R.drawable.natures3,
            R.drawable.natures4,
            R.drawable.natures5,
            R.drawable.natures6,
            R.drawable.natures7,
            R.drawable.natures8,
            R.drawable.natures9,
            R.drawable.natures10,
            R.drawable.natures11,
            R.drawable.natures12,
            R.drawable.natures13,
            R.drawable.natures14,
            R.drawable.natures15,
            R.drawable.natures16,
            R.drawable.natures17,
            R.drawable.natures18,
            R.drawable.natures19,
            R.drawable.natures20
    };
    public int[] textureResIds = {
            R.drawable.ic_full_transperent,
            R.drawable.textures1,
            R.drawable.textures2,
            R.drawable.textures3,
            R.drawable.textures4,
            R.drawable.textures5,
            R.drawable.textures6,
            R.drawable.textures7,
            R.drawable.textures8,
            R.drawable.textures9,
            R.drawable.textures10,
            R.drawable.textures11,
            R.drawable.textures12,
            R.drawable.textures13,
            R.drawable.textures14,
            R.drawable.textures15,
            R.drawable.textures16,
            R.drawable.textures17,
            R.drawable.textures18,
            R.drawable.textures19,
            R.drawable.textures20,
            R.drawable.textures21,
            R.drawable.textures22,
            R.drawable.textures23
    };


    /**
     * Each call builds a fresh set of filter objects and decodes the overlay again, so state from
     * a previous call, such as vignette changes or an applied alpha, does not carry over.
     */
    public final void setupFilter() {
        p1 lookupFilter = new p1(1f);

        imageFilter = new q1();
        // The decode uses currentFilterRes, so callers must set it before calling this method.
        // The overlay is kept in CropResultActivity.resultBitmap, where ApplyAlphaTask reads it.
        CropResultActivity.resultBitmap = BitmapFactory.decodeResource(getResources(), currentFilterRes);
        // imageFilter keeps this bitmap; ApplyAlphaTask later hands it an alpha-scaled version of
        // the same shared bitmap.
        imageFilter.a(CropResultActivity.resultBitmap);

        PointF centerPoint = new PointF();
        centerPoint.x = 0.5f;
        centerPoint.y = 0.5f;

        f2 vignette = new f2(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.0f, 1f);
        // Wraps this vignette instance, so the vignette bar changes the object placed in
        // filterGroup below.
        filterAdjuster = new VignetteAdjuster(vignette);

        // The three objects go into filterGroup in this order, and setFilter on the view replaces
        // whatever filter an earlier call had set.
        filterGroup = new h0(null);
        filterGroup.a(lookupFilter);
        filterGroup.a(imageFilter);
        filterGroup.a(vignette);

        gpuImageView.setFilter(filterGroup);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.result_fragment, container, false);

        // A new ad manager is created and starts loading each time the view is inflated.
        adManager = new InterstitialAdManager(getActivity());
        adManager.loadAdMobInterstitial();
        adManager.loadFacebookInterstitial(getString(R.string.S_InterstitialAd));

        backLayout = (RelativeLayout) view.findViewById(R.id.lout_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back area defers to the activity's static instance, so that field must be
                // set while this fragment is shown.
                CropResultActivity.instance.onBackPressed();

            }
        });

        try {

            // Must come first, because it assigns drawingContainer and gpuImageView, which the
            // next lines use.
            initViews(view);

            int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            // Uses the display width for both sides, so on a 1080-pixel-wide screen the drawing
            // area becomes 1080 by 1080.
            drawingContainer.setLayoutParams(new LinearLayout.LayoutParams(width, width));

            Bitmap mask = SharedBitmaps.maskBitmap;

            // The output has the mask's size and config, so the loop below can copy pixel for
            // pixel.
            Bitmap newPict = Bitmap.createBitmap(mask.getWidth(),
                    mask.getHeight(), mask.getConfig());
            for (int x = 0; x < mask.getWidth(); x++) {
                for (int y = 0; y < mask.getHeight(); y++) {
                    int c = mask.getPixel(x, y);
                    int A = Color.alpha(c);
                    int R = Color.red(c);
                    int G = Color.green(c);
                    int B = Color.blue(c);

                    //extract luminance
                    int lumin = (int) (0.2989 * R + 0.587 * G + 0.114 * B);

                    // Alpha is kept and each pixel becomes pure white or pure black. Gray 120
                    // gives 0.2989·120 + 0.587·120 + 0.114·120 ≈ 119.99, cast to 119, so white;
                    // gray 101 gives about 100.99, cast to 100, which is not above 100, so black.
                    // A pure gray needs level 102 to turn white.
                    R = G = B = (lumin > 100) ? 255 : 0;

                    //set color
                    newPict.setPixel(x, y, Color.argb(A, R, G, B));
                }
            }

            // The thresholded picture replaces SharedBitmaps.sourceBitmap and becomes the view's
            // base image.
            SharedBitmaps.sourceBitmap = newPict;
            gpuImageView.setImage(newPict);

            context = getActivity();

        } catch (Exception e) {
            // Any exception here, such as a null maskBitmap, skips the remaining steps of the
            // block, including the context assignment.
            e.printStackTrace();
        }


        // Created outside the try block, so the next button on the main menu can show it even when
        // the image setup failed.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");

        RelativeLayout bannerContainer = (RelativeLayout) view.findViewById(R.id.banner_container1);
        AdView adView = view.findViewById(R.id.adView1);

        BannerAdLoader bannerAdLoader = new BannerAdLoader(getActivity());
        bannerAdLoader.loadBannerAd(bannerContainer, adView, getString(R.string.T_NativeBanner));

        return view;
    }


    @SuppressLint("SetTextI18n")
    public final void initViews(View view) {

        mainMenuLayout = (LinearLayout) view.findViewById(R.id.LL_MainMenu);
        blendIcon = (ImageView) view.findViewById(R.id.img_blend);
        natureIcon = (ImageView) view.findViewById(R.id.img_background);
        textureIcon = (ImageView) view.findViewById(R.id.img_texture);
        vignetteIcon = (ImageView) view.findViewById(R.id.img_vingtee);

        LinearLayout blendLayout = (LinearLayout) view.findViewById(R.id.LL_Blend);
        LinearLayout textureLayout = (LinearLayout) view.findViewById(R.id.LL_Texture);
        LinearLayout natureLayout = (LinearLayout) view.findViewById(R.id.LL_Natural);
        LinearLayout vignetteLayout = (LinearLayout) view.findViewById(R.id.LL_Vignette);

        blendList = (HListView) view.findViewById(R.id.blend_List);
        textureList = (HListView) view.findViewById(R.id.texture_list);
        seekbarLayout = (LinearLayout) view.findViewById(R.id.LL_Seekbar);
        natureList = (HListView) view.findViewById(R.id.natural_list);

        gpuImageView = (GPUImageView) view.findViewById(R.id.MainGPUImageView);

        drawingContainer = (RelativeLayout) view.findViewById(R.id.drawing_view_container);
        drawingContainer.setDrawingCacheEnabled(true);
        drawingContainer.buildDrawingCache();

        nextButton = (ImageView) view.findViewById(R.id.imgButtonImage);

        ImageView imgReset = (ImageView) view.findViewById(R.id.imgReset);
        marginSeekBar = (SeekBar) view.findViewById(R.id.seekBarMargin);
        TextView txtMarginProgressValue = (TextView) view.findViewById(R.id.txtMarginProgressValue);
        marginSeekBar.setOnSeekBarChangeListener(this);

        // A range of 0 to 255 matches one alpha byte, and starting at 255 means fully opaque,
        // which is why the label starts at 100%.
        marginSeekBar.setMax(255);
        marginSeekBar.setProgress(255);
        txtMarginProgressValue.setText("100%");

        // Both bars share this fragment as listener; onProgressChanged acts only for this bar and
        // onStopTrackingTouch only for seekBarMargin.
        SeekBar seek = (SeekBar) view.findViewById(R.id.seekbar);

        blendLayout.setOnClickListener(this);
        textureLayout.setOnClickListener(this);
        natureLayout.setOnClickListener(this);
        vignetteLayout.setOnClickListener(this);
        imgReset.setOnClickListener(this);
        seek.setOnSeekBarChangeListener(this);
        nextButton.setOnClickListener(this);


        nextButton.setVisibility(View.VISIBLE);


        // At this point currentFilterRes is still the transparent entry from the constructor
        // unless a listener changed it, so a new view starts with no visible overlay.
        setupFilter();

        final PreviewAdapter blendAdapter = new PreviewAdapter(getActivity());
        final NatureAdapter natureAdapter = new NatureAdapter(getActivity());
        final TextureAdapter textureAdapter = new TextureAdapter(getActivity());

        // Each list gets its own listener type because the nature and texture lists use an offset
        // of one into their arrays.
        blendList.setAdapter(blendAdapter);
        blendList.setOnItemClickListener(new BlendItemListener(blendAdapter));

        natureList.setAdapter(natureAdapter);
        natureList.setOnItemClickListener(new NatureItemListener(blendAdapter));

        textureList.setAdapter(textureAdapter);
        textureList.setOnItemClickListener(new TextureItemListener(blendAdapter));
    }

    public class BlendItemListener implements b_2.d_2 {

        public final PreviewAdapter adapter;

        public BlendItemListener(PreviewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void a(b_2<?> parent, View view, int position, long id) {


            // Keeps clickCount cycling through 1 to 3 before it is incremented.
            if (clickCount > 2) {
                clickCount = 0;
            }
            clickCount++;
            // Clicking the row whose overlay is already applied does nothing, which avoids decoding
            // and rebuilding the filter again. All three lists and reset set currentFilterRes.
            if (currentFilterRes != blendResIds[position]) {
                // Marks the clicked row in the adapter given to this listener before the overlay
                // is rebuilt.
                this.adapter.selectedPosition = position;
                currentFilterRes = blendResIds[position];
                setupFilter();
            }
        }
    }

    public class NatureItemListener implements b_2.d_2 {

        public final PreviewAdapter adapter;


        public NatureItemListener(PreviewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void a(b_2<?> parent, View view, int position, long id) {

            if (clickCount > 2) {
                clickCount = 0;
            }
            clickCount++;
            if (currentFilterRes != natureResIds[position + 1]) {
                // Stores the list row, not the array index, since the array index is one higher.
                this.adapter.selectedPosition = position;
                currentFilterRes = natureResIds[position + 1];
                setupFilter();
            }
        }
    }

    public class TextureItemListener implements b_2.d_2 {

        public final PreviewAdapter adapter;

        public TextureItemListener(PreviewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void a(b_2<?> parent, View view, int position, long id) {

            if (clickCount > 2) {
                clickCount = 0;
            }
            clickCount++;
            if (currentFilterRes != textureResIds[position + 1]) {
                this.adapter.selectedPosition = position;
                currentFilterRes = textureResIds[position + 1];
                setupFilter();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Tab buttons highlight their own icon, record selectedTab and animate from the main menu
        // to their panel; the next button reverses this according to selectedTab.
        switch (view.getId()) {
            case R.id.LL_Blend:
                blendIcon.setImageResource(R.drawable.ic_blend);
                natureIcon.setImageResource(R.drawable.ic_nature_unselected);
                textureIcon.setImageResource(R.drawable.ic_camera_unselected);
                vignetteIcon.setImageResource(R.drawable.ic_vignette_unselected);
                nextButton.setImageResource(R.drawable.ic_next);
                selectedTab = 1;
                // The vignette panel is hidden here, so leaving it visible is limited to the
                // vignette tab, which animates it in.
                seekbarLayout.setVisibility(View.GONE);
                animateSwap(mainMenuLayout, blendList);
                return;
            case R.id.LL_Natural:
                blendIcon.setImageResource(R.drawable.ic_blend_unselcted);
                natureIcon.setImageResource(R.drawable.ic_nature);
                textureIcon.setImageResource(R.drawable.ic_camera_unselected);
                vignetteIcon.setImageResource(R.drawable.ic_vignette_unselected);
                selectedTab = 2;
                seekbarLayout.setVisibility(View.GONE);
                nextButton.setImageResource(R.drawable.ic_next);
                animateSwap(mainMenuLayout, natureList);
                return;
            case R.id.LL_Texture:
                blendIcon.setImageResource(R.drawable.ic_blend_unselcted);
                natureIcon.setImageResource(R.drawable.ic_nature_unselected);
                textureIcon.setImageResource(R.drawable.ic_camera);
                vignetteIcon.setImageResource(R.drawable.ic_vignette_unselected);
                selectedTab = 3;
                seekbarLayout.setVisibility(View.GONE);
                nextButton.setImageResource(R.drawable.ic_next);
                animateSwap(mainMenuLayout, textureList);
                return;
            case R.id.LL_Vignette:
                blendIcon.setImageResource(R.drawable.ic_blend_unselcted);
                natureIcon.setImageResource(R.drawable.ic_nature_unselected);
                textureIcon.setImageResource(R.drawable.ic_camera_unselected);
                vignetteIcon.setImageResource(R.drawable.ic_vignette);
                selectedTab = 4;
                nextButton.setImageResource(R.drawable.ic_next);
                animateSwap(mainMenuLayout, seekbarLayout);
                return;
            case R.id.imgReset:
                // Reset chooses the transparent entry and rebuilds the filters, which also
                // discards any opacity or vignette change.
                currentFilterRes = blendResIds[0];
                setupFilter();
                return;

            case R.id.imgButtonImage: {
                switch (selectedTab) {
                    case 0:
                        // On the main menu the dialog is shown first and ImageSaveTask runs on
                        // this thread's looper after 2500 ms.
                        progressDialog.show();
                        new Handler().postDelayed(new ImageSaveTask(this), 2500L);
                        nextButton.setImageResource(R.drawable.ic_next);
                        return;
                    case 1:
                        // Each panel case swaps its own panel back to the main menu and returns
                        // selectedTab to 0, so the next press takes the save path.
                        animateSwap(blendList, mainMenuLayout);
                        nextButton.setImageResource(R.drawable.ic_next);
                        selectedTab = 0;
                        return;
                    case 2:
                        animateSwap(natureList, mainMenuLayout);
                        nextButton.setImageResource(R.drawable.ic_next);
                        selectedTab = 0;
                        return;
                    case 3:
                        animateSwap(textureList, mainMenuLayout);
                        nextButton.setImageResource(R.drawable.ic_next);
                        selectedTab = 0;
                        return;
                    case 4:
                        nextButton.setImageResource(R.drawable.ic_next);
                        animateSwap(seekbarLayout, mainMenuLayout);
                        selectedTab = 0;
                        // leaving the vignette panel also resets the overlay to the first entry
                        currentFilterRes = blendResIds[0];
                        setupFilter();
                        return;
                    default:
                        return;
                }
            }
            default:
                return;
        }
    }

    /**
     * Second stage of animateSwap: when the outgoing view's animation ends, it hides that view and
     * animates the incoming view in.
     */
    public static class SwapAnimationListener implements Animation.AnimationListener {
        public final View fromView, toView;

        public SwapAnimationListener(View fromView, View toView) {
            this.fromView = fromView;
            this.toView = toView;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Detaches this listener before the field is replaced, so a finished stage cannot fire
            // again through the shared field.
            ResultFragment.animation.setAnimationListener(null);
            this.fromView.clearAnimation();
            this.fromView.setVisibility(View.GONE);
            View view = this.toView;
            view.startAnimation(ResultFragment.animation = AnimationUtils.loadAnimation(ResultFragment.context, R.anim.holder_bottom_fast));
            ResultFragment.animation.setAnimationListener(new ClearAnimationListener(view));
            // The incoming view becomes visible in the same step its entry animation starts, so it
            // animates in from hidden.
            this.toView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Starts the outgoing animation on fromView; the view switch happens only when
     * SwapAnimationListener sees it end, so fromView stays visible until then.
     */
    public static void animateSwap(View fromView, View toView) {
        fromView.startAnimation(animation = AnimationUtils.loadAnimation(context, R.anim.holder_bottom_back_fast));
        animation.setAnimationListener(new SwapAnimationListener(fromView, toView));
    }

    /**
     * Final stage: clears the finished entry animation from the view and detaches itself from the
     * shared field.
     */
    public static class ClearAnimationListener
            implements Animation.AnimationListener {
        public final View view;

        public ClearAnimationListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ResultFragment.animation.setAnimationListener(null);
            this.view.clearAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Vignette changes apply on every move of this bar, unlike the opacity bar, which applies
        // only when released.
        if (seekBar.getId() == R.id.seekbar) {
            VignetteAdjuster vignetteAdjuster = this.filterAdjuster;
            if (vignetteAdjuster != null) {
                VignetteAdjuster.Adjuster adjuster = vignetteAdjuster.adjuster;
                if (adjuster != null) {
                    adjuster.adjust(progress);
                }
            }
            // The render request runs even when no adjuster exists, so the view is redrawn after
            // every move of this bar.
            gpuImageView.b.requestRender();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing the Opacity bar applies its progress as the overlay's alpha.
        if (seekBar.getId() == R.id.seekBarMargin) {
            try {
                // A new task is started on each release and reads the bar's value when it starts;
                // exceptions from starting it are only printed.
                new ApplyAlphaTask(marginSeekBar.getProgress()).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner class, so it reads this fragment's imageFilter, filterGroup and gpuImageView when it
     * runs, not when it was created.
     */
    @SuppressLint("StaticFieldLeak")
    public class ApplyAlphaTask extends AsyncTask {

        public int alpha;

        public ApplyAlphaTask(int alpha) {
            this.alpha = alpha;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            try {
                d2 filter = imageFilter;
                Bitmap targetBitmap = CropResultActivity.resultBitmap;
                // Bitmaps from decodeResource are normally immutable and a Canvas needs a mutable
                // one. The copy is not stored back, so while the shared bitmap stays immutable
                // each release scales the decoded overlay again instead of the previous result.
                if (!targetBitmap.isMutable()) {
                    targetBitmap = targetBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                // keep the pixels but scale their alpha to the chosen value
                new Canvas(targetBitmap).drawColor((alpha & 255) << 24, PorterDuff.Mode.DST_IN);
                // With progress 128 the drawn color is 0x80000000, so DST_IN keeps each pixel's
                // color and multiplies its alpha by 128/255, about one half; progress 255 leaves
                // it unchanged.
                filter.a(targetBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Errors such as a null shared bitmap are printed and swallowed, and onPostExecute
            // still runs.
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Runs on the main thread and sets filterGroup on the view again so the new overlay
            // bitmap is picked up.
            gpuImageView.setFilter(filterGroup);
        }
    }

    /**
     * These lifecycle overrides only call the Fragment versions; nothing is released, so the
     * static views and context keep the last values assigned.
     */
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

}
