/*
 * Shows the blended picture in a GPU image view under a square drawing overlay, lets the user pick
 * a filter from a horizontal list, and saves the result. onCreateView reads the shared result and
 * mask bitmaps from SharedBitmaps, builds the filter list and applies the first filter through
 * initFilter. Tapping the next button waits 2.5 seconds behind a dialog, then stacks the overlay's
 * drawing cache on the bitmap from gpuImageView.a(), writes a JPEG to external storage, hands the
 * path to SaveActivity, registers the file with MediaStore and then shows an ad. Several views,
 * the context and the screen width are static, so they hold the values of the most recently
 * created fragment.
 */
package app.blend;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ads.RewardedAdManager;

import app.util.FrameHelper;

import c.c.b.a.f.a.jf;

import com.smart.appliction.collection.pencilphotosketch.FrameSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.R;
import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

import e.a.a.a.a.b2;
import e.a.a.a.a.h0;

import it.sephiroth.android.library.widget.HListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Serves as the click listener for both the next and reset buttons, registered in setupViews.
 */
public class FilterFragment extends Fragment
        implements View.OnClickListener {


    /**
     * Static, so each setupViews call overwrites it and the value outlives this fragment instance.
     */
    public static ImageView imageButton;
    public static HListView filterListView;

    public static ImageView resetButton;
    /**
     * Static activity reference set in onCreateView; saveDialog is built from it.
     */
    public static Context appContext;
    public ImageView tempImageView;


    /**
     * Display width in pixels, also used for both sides of the square drawing container.
     */
    public static int screenWidth;
    public GPUImageView gpuImageView;
    /**
     * Holds the raw resource of the first filter item; initFilter replaces it on every call.
     */
    public b2 imageSource;
    public h0 gpuFilter;

    /**
     * Filter list from FilterRepository; initFilter needs at least one entry or get(0) throws.
     */
    public List<FilterItem> filterItems;
    public int filterIndex;
    /**
     * Same bitmap as SharedBitmaps.maskBitmap, passed to FilterAdapter.
     */
    public Bitmap tempBitmap;
    public RelativeLayout drawingContainer;

    /**
     * Shown while onCreateView sets up and dismissed at its end or on failure; the save runnable
     * also dismisses it if it is still showing.
     */
    public ProgressDialog loadingDialog;
    /**
     * Shown for the delayed save and dismissed at the end of the save runnable, or early when
     * writing the file fails.
     */
    public ProgressDialog saveDialog;
    public RewardedAdManager adManager ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_fragment_filters,
                container, false);
        // Any exception during setup is caught below, so the fragment still returns its view even
        // if only partly wired.
        try {

            appContext = getActivity();
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("Loading ...");
            loadingDialog.setIndeterminate(false);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();

            filterItems = FilterRepository.getInstance().getFilters();

            getActivity().setTitle("Filters");
            gpuImageView = (GPUImageView) view.findViewById(R.id.MainGPUImageView);
            filterListView = (HListView) view.findViewById(R.id.curve_List);
            drawingContainer = (RelativeLayout) view.findViewById(R.id.drawing_view_container);
            // The drawing cache is enabled here so that the save runnable can read it later with
            // getDrawingCache().
            drawingContainer.setDrawingCacheEnabled(true);
            drawingContainer.buildDrawingCache();
            setupViews(view);

            Display display = getActivity().getWindowManager().getDefaultDisplay();
            // For example, a width of 1080 makes the drawing container 1080 x 1080 below.
            screenWidth = display.getWidth();
            tempImageView = (ImageView) view.findViewById(R.id.imgTemp);

            // The mask is shown above the GPU view; the same bitmap becomes tempBitmap and is what
            // reset loads into the GPU view.
            tempImageView.setImageBitmap(SharedBitmaps.maskBitmap);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            drawingContainer.setLayoutParams(layoutParams);
            tempImageView.setVisibility(View.VISIBLE);

            Log.v("bimapapa", SharedBitmaps.resultBitmap+"");
            gpuImageView.setImage(SharedBitmaps.resultBitmap);
            tempBitmap = SharedBitmaps.maskBitmap;


            // The adapter gets the mask bitmap, and the item listener gets both this fragment and
            // the adapter.
            FilterAdapter filterAdapter = new FilterAdapter(getActivity(), filterItems, tempBitmap);
            filterListView.setAdapter(filterAdapter);

            filterListView.setOnItemClickListener(new FilterSelectListener(this, filterAdapter));

            // Must come after gpuImageView is found and filterItems is loaded, since initFilter
            // uses both.
            initFilter();
            saveDialog = new ProgressDialog(appContext);
            saveDialog.setMessage("Show Ads...");

            // The ad is requested now so that it may be ready when a save finishes.
            adManager = new RewardedAdManager(getActivity());
            adManager.loadRewardedAd();
            loadingDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
            loadingDialog.dismiss();
            }

        return view;
    }

    /**
     * Reads the raw resource of the first filter item into a new imageSource, attaches it to a new
     * gpuFilter and sets that filter on the GPU view. Both fields are replaced on each call, so
     * reset always returns to the first filter.
     */
    public final void initFilter() {
        imageSource = new b2();
        imageSource.b(getResources().openRawResource(filterItems.get(0).rawResId));

        gpuFilter = new h0(null);
        gpuFilter.a(imageSource);

        gpuImageView.setFilter(gpuFilter);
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

    /**
     * Sets up the bottom bar: the next icon on imgButtonImage, the reset button hidden though it
     * still gets this listener, the add-sticker button invisible but keeping its space, and the
     * done layout shown.
     */
    public void setupViews(View rootView) {
        imageButton = (ImageView) rootView.findViewById(R.id.imgButtonImage);
        resetButton = (ImageView) rootView
                .findViewById(R.id.imgReset);
        resetButton.setVisibility(View.GONE);

        ImageView imgaddsticker = (ImageView) rootView
                .findViewById(R.id.imgButtonAdd);
        imgaddsticker.setVisibility(View.INVISIBLE);

        imageButton.setImageResource(R.drawable.ic_next);
        imageButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        rootView.findViewById(R.id.LL_Done).setVisibility(View.VISIBLE);

    }

    /**
     * Dispatches by view id; only the next and reset buttons are handled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgButtonImage:
                // The dialog stays up during the 2500 ms delay; the Handler is created on the
                // click's thread, so the runnable also runs there.
                saveDialog.show();
                Handler handler = new Handler();
                // Merge the filtered image with the drawing overlay, save it and register it in the gallery
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The user may have left the screen during the delay.
                        if (!isAdded()) {
                            return;
                        }

                        // Copies the overlay's drawing cache into a bitmap the size of the
                        // container, for example 1080 x 1080.
                        Canvas overlayCanvas = new Canvas();
                        Bitmap outputBitmap = Bitmap.createBitmap(drawingContainer.getWidth(), drawingContainer.getHeight(), Bitmap.Config.ARGB_8888);
                        overlayCanvas.setBitmap(outputBitmap);
                        overlayCanvas.drawBitmap(drawingContainer.getDrawingCache(), 0, 0, null);

                        try {
                            // If this throws InterruptedException, outputBitmap stays as the
                            // overlay copy alone.
                            Bitmap filteredBitmap = gpuImageView.a();
                            // combo takes the filtered bitmap's size; the filtered image is drawn
                            // first and the overlay over it at the origin, so any overlay area
                            // beyond the filtered bitmap's size is cut off.
                            Bitmap combo = Bitmap.createBitmap(filteredBitmap.getWidth(), filteredBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(combo);
                            canvas.drawBitmap(filteredBitmap, new Matrix(), null);
                            canvas.drawBitmap(outputBitmap, 0, 0, null);
                            outputBitmap = combo;
                            Log.i("TAG", "Image Created");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Random random = new Random();
                        // nextInt(4000001) yields 0 to 4000000, so the number runs from 1000000 to
                        // 5000000; for example 123 gives photox_1000123.jpg.
                        int nextInt = random.nextInt(4000001);
                        int lastint = 1000000 + nextInt;
                        String photoName = "photox_" + lastint + ".jpg";

                        Bitmap.CompressFormat CompressFormat = Bitmap.CompressFormat.JPEG;

                        String FILE_PATH = Environment.getExternalStorageDirectory().toString();
                        String COMMON_PATH = "/PencilSketch/PhotoEditor/";

                        // convert bitmap to byte array to write to file
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        // Quality 100; the whole JPEG is built in memory before any file is
                        // opened.
                        outputBitmap.compress(CompressFormat, 100, bytes);

                        // The folder is the external storage root plus /PencilSketch/PhotoEditor/;
                        // mkdirs also creates any missing parent folders.
                        File dir = new File(FrameHelper.concat(FILE_PATH, COMMON_PATH));
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File file = new File(dir, photoName);
                        try {

                            file.createNewFile();
                        } catch (IOException e) {

                            e.printStackTrace();
                        }

                        FileOutputStream fo = null;
                        try {

                            fo = new FileOutputStream(file);
                        } catch (FileNotFoundException e) {

                            e.printStackTrace();
                        }
                        try {
                            // When the stream could not be opened or written, nothing was saved:
                            // the dialog closes, a toast says so and the editor stays.
                            if (fo == null) {
                                throw new FileNotFoundException(file.getPath());
                            }
                            try {
                                fo.write(bytes.toByteArray());
                            } finally {
                                fo.close();
                            }
                            Log.e("Success", "Final Image Saved - " + photoName);
                        } catch (IOException e) {

                            e.printStackTrace();
                            // Removes the empty or partly written file so that no incomplete image
                            // is left on disk.
                            file.delete();
                            saveDialog.dismiss();
                            Toast.makeText(getActivity(), "Cannot Save Image", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // move to
                        // Gallery
                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();

                            // The composed bitmap replaces the shared result, so SaveActivity sees
                            // the picture that was saved.
                            SharedBitmaps.resultBitmap = outputBitmap;
                            Intent i = new Intent(getActivity(), SaveActivity.class);
                            // The path is built by plain concatenation and names the same file
                            // written above.
                            i.putExtra("FinalURI", FILE_PATH + COMMON_PATH + photoName);




                            startActivity(i);

                            ContentValues values = new ContentValues();
                            Date date = new SimpleDateFormat("dd/MM/yyyy").parse("04/05/2010");
                            DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                            String strDate = dateFormat.format(date);
                            values.put(MediaStore.Images.Media.TITLE, photoName);
                            values.put(MediaStore.Images.Media.DISPLAY_NAME, photoName);
                            values.put("DESCRIPTION", photoName);
                            // DATE_ADDED and DATE_MODIFIED take seconds, hence the division by
                            // 1000, while DATE_TAKEN takes milliseconds.
                            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
                            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);

                            File f = new File(file.getPath());
                            File parent = f.getParentFile();
                            String path = parent.toString().toLowerCase();
                            String name = parent.getName();
                            // The bucket id is the hash of the lower-cased parent folder path, and
                            // the bucket name is that folder's name in lower case, here
                            // photoeditor.
                            values.put(MediaStore.Images.ImageColumns.BUCKET_ID,
                                    path.hashCode());
                            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                                    name.toLowerCase());

                            // Read after writing, so the size is that of the finished JPEG.
                            values.put("_size", file.length());
                            values.put("_data", file.getAbsolutePath());

                            getActivity().getContentResolver().insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                            // Closes the frame sketch activity through its static instance, after
                            // SaveActivity has been started and the row inserted.
                            FrameSketchActivity.instance.finish();


                        } catch (ParseException e) {
                            // Only ParseException is caught here, and it can come only from the
                            // parse of the fixed date string; any other exception in this block is
                            // not caught.
                            e.printStackTrace();
                        }


                        Log.i("TAG", "Image Created");

                        // Calls b() on the rewarded ad object when its a() returns true, and
                        // otherwise shows the interstitial instead.
                        if (((jf) adManager.rewardedAd).a()) {
                            ((jf) adManager.rewardedAd).b();
                        } else {
                            adManager.interstitialManager.showInterstitial();
                        }
                        saveDialog.dismiss();
                    }
                }, 2500);
                break;
            case R.id.imgReset:
                // Reset loads the mask bitmap, not resultBitmap, into the GPU view, and initFilter
                // then applies the first filter again.
                gpuImageView.setImage(SharedBitmaps.maskBitmap);
                initFilter();
                break;
        }

    }

}
