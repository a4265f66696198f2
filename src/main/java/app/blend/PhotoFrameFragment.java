/*
 * Shows a shared bitmap inside one of forty frame resource sets, chosen from a horizontal
 * thumbnail strip. onCreateView calls initViews, which binds views into static fields, rebuilds
 * the shared PointCache.points list and starts ImageLoadTask. That task runs the sketch filter
 * over SharedBitmaps.maskBitmap, stores the capture as SharedBitmaps.previewBitmap and reapplies
 * the saved frame. A thumbnail tap goes through FrameClickListener to the static setFrame, which
 * reads the static views, so initViews must have run first. The image button later snapshots the
 * framed layout into SharedBitmaps.resultBitmap and swaps in FilterFragment.
 */
package app.blend;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.smart.appliction.collection.pencilphotosketch.R;
import com.smart.appliction.collection.pencilphotosketch.Utils.MaskableFrameLayout1;

import app.ads.BannerAdLoader;
import app.ads.InterstitialAdManager;
import app.filters.SketchFilter;
import app.util.FrameHelper;

import java.io.IOException;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class PhotoFrameFragment extends Fragment implements View.OnClickListener {
    /**
     * Set to the host activity in onCreateView, before initViews runs.
     */
    public static Context context;
    /**
     * These views are static so that setFrame, which has no instance, can reach them; they hold
     * whatever the most recent initViews call found.
     */
    public static ImageView croppedImage;
    public static ImageView frameImage;
    public static ImageView mainImage;
    public static MaskableFrameLayout1 maskableLayout;
    public ImageView buttonImage;
    public InterstitialAdManager interstitialAd;

    /**
     * Renders maskBitmap through the sketch filter once; ImageLoadTask captures the result and
     * then hides this view.
     */
    public GPUImageView gpuImageView;
    public SketchFilter filter;

    /**
     * Parses str as an index into PointCache.points and shows that entry: its third value becomes
     * the mask of maskableLayout and its second the frame overlay, with maskBitmap in mainImage
     * and previewBitmap in croppedImage. Example: "3" selects the fourth list entry. An empty or
     * non-numeric string raises NumberFormatException and an index outside the list raises
     * IndexOutOfBoundsException; both are caught and printed, so the declared IOException never
     * leaves this method, although callers must still handle it.
     */
    public static void setFrame(String str) throws IOException {
        try {
            int frameId = Integer.parseInt(str);
            mainImage.setImageBitmap(SharedBitmaps.maskBitmap);
            maskableLayout.setMask(PointCache.points.get(frameId).third);
            mainImage.setVisibility(View.VISIBLE);
            croppedImage.setImageBitmap(SharedBitmaps.previewBitmap);

            frameImage.setImageResource(PointCache.points.get(frameId).second);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ProgressDialog progressDialog;

    public RelativeLayout drawingContainer;
    public RecyclerView recyclerView;
    public int screenWidth;
    /**
     * Runs on the main thread from onCreateView. It binds the view fields, sizes the drawing area,
     * starts ImageLoadTask, and then builds the frame list before attaching FrameAdapter.
     */
    public final void initViews(View view) {

        RelativeLayout bannerHolder = view.findViewById(R.id.banner_container1);
        AdView mAdView = view.findViewById(R.id.adView1);
        FragmentActivity activity = getActivity();
        BannerAdLoader loader = new BannerAdLoader(activity);
        loader.loadBannerAd(bannerHolder, mAdView, getString(R.string.NativeBanner));

        drawingContainer = view.findViewById(R.id.drawing_view_container);

        mainMaskLayout = view.findViewById(R.id.RL_MainMask);
        // With the cache enabled, each getDrawingCache call in onClick rebuilds it from the
        // current drawing, so the snapshot shows the chosen frame; buildDrawingCache here renders
        // it once at setup.
        mainMaskLayout.setDrawingCacheEnabled(true);
        mainMaskLayout.buildDrawingCache();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Display.getWidth is in pixels, so a 1080-pixel-wide screen gives a 1080 by 1080
        // container.
        screenWidth = display.getWidth();
        // Square drawing area as wide as the screen
        drawingContainer.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenWidth));

        gpuImageView = view.findViewById(R.id.MainGPUImageView);
        mainImage = view.findViewById(R.id.MainImageView);
        maskableLayout = view.findViewById(R.id.imgMaskableFrameLayout);
        croppedImage = view.findViewById(R.id.imgCroppdImage);
        frameImage = view.findViewById(R.id.imgFrame);

        recyclerView = view.findViewById(R.id.AppAddRecyclerView);
        buttonImage = view.findViewById(R.id.imgButtonImage);

        buttonImage.setOnClickListener(this);

        // prefs must exist before ImageLoadTask.onPostExecute reads it.
        prefs = new UserPrefs(getActivity());
        // onPreExecute runs synchronously inside execute, so the filter is set up at this point.
        // onPostExecute is posted to the main thread, so it runs only after initViews returns; by
        // then PointCache.points below is filled and setFrame can index it.
        new ImageLoadTask().execute();

        adViewContainer = view.findViewById(R.id.adViewContainer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Each initViews call replaces PointCache.points with a fresh list. The same list goes to
        // every addFrame call and then to FrameAdapter, and a row's index in it is the frame id
        // that FrameClickListener stores.
        FrameHelper.addFrame(R.drawable.p1, R.drawable.f1, R.drawable.mm1, PointCache.points = new ArrayList<>());
        FrameHelper.addFrame(R.drawable.p2, R.drawable.f2, R.drawable.mm2, PointCache.points);
        FrameHelper.addFrame(R.drawable.p3, R.drawable.f3, R.drawable.mm3, PointCache.points);
        FrameHelper.addFrame(R.drawable.p4, R.drawable.f4, R.drawable.mm4, PointCache.points);
        FrameHelper.addFrame(R.drawable.p5, R.drawable.f5, R.drawable.mm5, PointCache.points);
        FrameHelper.addFrame(R.drawable.p6, R.drawable.f6, R.drawable.mm6, PointCache.points);
        FrameHelper.addFrame(R.drawable.p7, R.drawable.f7, R.drawable.mm7, PointCache.points);
        FrameHelper.addFrame(R.drawable.p8, R.drawable.f8, R.drawable.mm8, PointCache.points);
        FrameHelper.addFrame(R.drawable.p9, R.drawable.f9, R.drawable.mm9, PointCache.points);
        FrameHelper.addFrame(R.drawable.p10, R.drawable.f10, R.drawable.mm10, PointCache.points);
        FrameHelper.addFrame(R.drawable.p11, R.drawable.f11, R.drawable.mm11, PointCache.points);
        FrameHelper.addFrame(R.drawable.p12, R.drawable.f12, R.drawable.mm12, PointCache.points);
        FrameHelper.addFrame(R.drawable.p13, R.drawable.f13, R.drawable.mm13, PointCache.points);
        FrameHelper.addFrame(R.drawable.p14, R.drawable.f14, R.drawable.mm14, PointCache.points);
        FrameHelper.addFrame(R.drawable.p15, R.drawable.f15, R.drawable.mm15, PointCache.points);
        FrameHelper.addFrame(R.drawable.p16, R.drawable.f16, R.drawable.mm16, PointCache.points);
        FrameHelper.addFrame(R.drawable.p17, R.drawable.f17, R.drawable.mm17, PointCache.points);
        FrameHelper.addFrame(R.drawable.p18, R.drawable.f18, R.drawable.mm18, PointCache.points);
        FrameHelper.addFrame(R.drawable.p19, R.drawable.f19, R.drawable.mm19, PointCache.points);
        FrameHelper.addFrame(R.drawable.p20, R.drawable.f20, R.drawable.mm20, PointCache.points);
        FrameHelper.addFrame(R.drawable.p21, R.drawable.f21, R.drawable.mm21, PointCache.points);
        FrameHelper.addFrame(R.drawable.p22, R.drawable.f22, R.drawable.mm22, PointCache.points);
        FrameHelper.addFrame(R.drawable.p23, R.drawable.f23, R.drawable.mm23, PointCache.points);
        FrameHelper.addFrame(R.drawable.p24, R.drawable.f24, R.drawable.mm24, PointCache.points);
        FrameHelper.addFrame(R.drawable.p25, R.drawable.f25, R.drawable.mm25, PointCache.points);
        FrameHelper.addFrame(R.drawable.p26, R.drawable.f26, R.drawable.mm26, PointCache.points);
        FrameHelper.addFrame(R.drawable.p27, R.drawable.f27, R.drawable.mm27, PointCache.points);
        FrameHelper.addFrame(R.drawable.p28, R.drawable.f28, R.drawable.mm28, PointCache.points);
        FrameHelper.addFrame(R.drawable.p29, R.drawable.f29, R.drawable.mm29, PointCache.points);
        FrameHelper.addFrame(R.drawable.p30, R.drawable.f30, R.drawable.mm30, PointCache.points);
        FrameHelper.addFrame(R.drawable.p31, R.drawable.f31, R.drawable.mm31, PointCache.points);
        FrameHelper.addFrame(R.drawable.p32, R.drawable.f32, R.drawable.mm32, PointCache.points);
        FrameHelper.addFrame(R.drawable.p33, R.drawable.f33, R.drawable.mm33, PointCache.points);
        FrameHelper.addFrame(R.drawable.p34, R.drawable.f34, R.drawable.mm34, PointCache.points);
        FrameHelper.addFrame(R.drawable.p35, R.drawable.f35, R.drawable.mm35, PointCache.points);
        FrameHelper.addFrame(R.drawable.p36, R.drawable.f36, R.drawable.mm36, PointCache.points);
        FrameHelper.addFrame(R.drawable.p37, R.drawable.f37, R.drawable.mm37, PointCache.points);
        FrameHelper.addFrame(R.drawable.p38, R.drawable.f38, R.drawable.mm38, PointCache.points);
        FrameHelper.addFrame(R.drawable.p39, R.drawable.f39, R.drawable.mm39, PointCache.points);
        FrameHelper.addFrame(R.drawable.p40, R.drawable.f40, R.drawable.mm40, PointCache.points);

        try {
            // Guarded, so a failure here leaves the strip without an adapter while the rest of the
            // screen still works.
            recyclerView.setAdapter(new FrameAdapter(getActivity(), PointCache.points));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The layout whose drawing cache becomes SharedBitmaps.resultBitmap in onClick.
     */
    public RelativeLayout mainMaskLayout;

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

    /**
     * The fragment's own preferences object, read by ImageLoadTask; FrameAdapter creates a
     * separate one.
     */
    public UserPrefs prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.photo_frame_fragment_main, container, false);
        // An exception inside initViews is only printed, so the inflated view is still returned
        // with whatever fields were set before the failure.
        try {
            context = getActivity();
            initViews(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initViews does not use the dialog or the interstitial, but onClick needs both.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");
        interstitialAd = new InterstitialAdManager(getActivity());
        interstitialAd.loadAdMobInterstitial();
        interstitialAd.loadFacebookInterstitial(getString(R.string.S_InterstitialAd));

        return view;
    }

    public static RelativeLayout adViewContainer;

    @Override
    public void onClick(View view) {
        // Only the image button is handled; any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.imgButtonImage:
                try {
                    // The dialog stays up for the 2500 ms delay. new Handler() binds to the
                    // calling main thread's looper, so the runnable, and the dismiss inside it,
                    // run on the main thread.
                    progressDialog.show();

                    // Capture the framed image, then open the next screen after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The user may have left the screen during the delay.
                            if (!isAdded()) {
                                return;
                            }
                            // Taken before the fragment is replaced, while mainMaskLayout is still
                            // attached and can draw.
                            SharedBitmaps.resultBitmap = Bitmap.createBitmap(mainMaskLayout.getDrawingCache());
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.replace(R.id.MainContainer, new FilterFragment());
                            // commitAllowingStateLoss avoids an IllegalStateException if the
                            // activity saved its state during the delay, at the cost of this
                            // transaction being lost on restore.
                            transaction.commitAllowingStateLoss();

                            progressDialog.dismiss();
                            // The interstitial is shown only after the new fragment is committed
                            // and the dialog is closed.
                            interstitialAd.showInterstitial();
                        }
                    }, 2500);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * doInBackground does no work and returns null, so all the real work runs on the main thread:
     * filter setup in onPreExecute, and capture plus frame reapplication in onPostExecute after
     * the current main-thread work ends.
     */
    public class ImageLoadTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... strings) {
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            gpuImageView.setImage(SharedBitmaps.maskBitmap);
            filter = new SketchFilter();
            gpuImageView.setFilter(filter);
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            try {
                // capture blocks until GPUImageView has rendered the filtered image and returns it
                // as a bitmap; it can throw InterruptedException, which is caught below.
                SharedBitmaps.previewBitmap = gpuImageView.capture();
                // INVISIBLE rather than GONE keeps the view's space in the layout.
                gpuImageView.setVisibility(View.INVISIBLE);
                try {
                    UserPrefs prefs = PhotoFrameFragment.this.prefs;

                    // Reapplies the last saved frame id ("PipId", written by FrameClickListener or
                    // PreviewClickListener). setFrame prints the error for an absent or invalid id.
                    PhotoFrameFragment.setFrame(prefs.prefs.getString(prefs.pipIdKey, ""));
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner class of the fragment. Each row shows its entry's first resource and gets a
     * FrameClickListener that holds this adapter and the row index, and the listener reaches prefs
     * through the adapter.
     */
    public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {
        public UserPrefs prefs;
        public ArrayList<IntTriple> items;

        public class FrameHolder extends RecyclerView.ViewHolder {
            public ImageView icon;


            public FrameHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.AddIcon);
            }
        }


        @NonNull
        @Override
        public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FrameHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_list_item1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FrameHolder holder, final int position) {
            try {
                holder.icon.setImageResource(items.get(position).first);
                // A new listener is made on every bind, so a recycled holder always reports the
                // position it was last bound to.
                holder.icon.setOnClickListener(new FrameClickListener(this, position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * items is kept by reference; in this fragment it is PointCache.points itself.
         */
        public FrameAdapter(Context context, ArrayList<IntTriple> items) {
            this.items = items;
            this.prefs = new UserPrefs(context);
        }

        @Override
        public int getItemCount() {
            // With the list filled by initViews, this is the number of frames in the strip.
            return this.items.size();
        }


    }
}
