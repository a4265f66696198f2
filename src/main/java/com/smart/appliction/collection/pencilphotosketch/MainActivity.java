/*
 * Acts as the home screen and the way images come in: it hosts SketchFragment, asks for storage
 * permission, and takes a photo from the gallery (request code 1) or the camera (code 14). A
 * returned image is decoded into SharedBitmaps.maskBitmap and shrunk to fit the display. The
 * static pendingAction then picks which editor activity gets the URI. The static fields instance
 * and cameraUri let the static helpers pickImage and launchCamera start activities for results, so
 * onCreate must have run before either is called. A back press opens a rate dialog whose grid is
 * filled by a network call.
 */
package com.smart.appliction.collection.pencilphotosketch;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share.NetworkChecker;
import app.blend.SharedBitmaps;
import app.blend.SketchFragment;
import app.blend.UpdateCheckTask;
import app.zallatix.ExitClickListener;
import app.zallatix.ZallaTixApi;
import app.zallatix.ZallaTixCallback;
import app.zallatix.ZallaTixHost;
import app.zallatix.PlayStoreClickListener;
import app.zallatix.RetrofitClient;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends FragmentActivity {
    public static int lastAction = 0;
    /**
     * Selects the editor handlePickedImage opens: 1 crop, 2 color sketch, 4 frame, 5 blend. Any
     * other value opens nothing, but this activity still finishes a second later. Within this file
     * only the permission result for code 12 assigns it.
     */
    public static int pendingAction = 0;
    /**
     * Both are requested together at startup when write access is missing.
     */
    public static String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public ZallaTixHost presenter;
    public ProgressDialog progressDialog;
    /**
     * Set in onCreate. pickImage and launchCamera dereference it, so they need a created
     * MainActivity.
     */
    public static FragmentActivity instance = null;
    /** The file launchCamera asks the camera to write; its result (code 14) carries no data. */
    public static Uri cameraUri;

    /**
     * Opens a chooser for any openable image. The result returns to onActivityResult with request
     * code 1 on the instance stored last.
     */
    public static void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        instance.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.main);
        // This permission request uses code 1. onRequestPermissionsResult acts only on 11 and 12,
        // so nothing follows when this one is answered.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        instance = this;
        this.presenter = new ZallaTixHost(this);
        this.progressDialog = new ProgressDialog(instance);
        this.progressDialog.setMessage("Please Wait Few Second Show Ads...");
        FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.MainContainerframe, new SketchFragment());
        beginTransaction.commit();
        (new UpdateCheckTask(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the gallery pick and code 14 is the camera, whose photo is in
        // cameraUri. Code 69 goes straight to handlePickedImage, which shows a toast when no URI
        // comes back.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data.getData() == null) {
                    Toast.makeText(this, "Cannot Retrieve Selected Image", Toast.LENGTH_SHORT).show();
                } else {
                    this.handlePickedImage(data);
                }
            } else if (requestCode == 69 || requestCode == 14) {
                // Wrapping cameraUri in a new Intent lets the camera path share
                // handlePickedImage's null checks with the other codes.
                this.handlePickedImage(requestCode == 14 ? new Intent().setData(cameraUri) : data);
            }
        }

        // Result code 96 comes with a serialized Throwable under the error extra. When that extra
        // is absent, a generic message is shown instead.
        if (resultCode == 96) {
            Throwable cropError = (Throwable)data.getSerializableExtra("com.yalantis.ucrop.Error");
            Toast.makeText(this, cropError != null ? cropError.getMessage() : "Unexpected error", Toast.LENGTH_SHORT).show();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the URI into SharedBitmaps.maskBitmap and scales it to fit the display while keeping
     * its aspect ratio. It then opens the editor chosen by pendingAction and finishes this
     * activity one second later. An IOException is only logged, and the editor step still runs
     * with whatever maskBitmap then holds.
     */
    public final void handlePickedImage(Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri != null) {
            try {
                SharedBitmaps.maskBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                Display display = this.getWindowManager().getDefaultDisplay();
                int screenWidth = display.getWidth();
                int screenHeight = display.getHeight();
                // Portrait images are fitted to the height first; landscape and square ones are
                // fitted to the width first. The second check handles a side that is still too
                // large. Example on a 1080x1920 display: a 3000x4000 photo scales to 1440x1920 by
                // height, then to 1080x1440 by width.
                if (SharedBitmaps.maskBitmap.getHeight() > SharedBitmaps.maskBitmap.getWidth()) {
                    if (SharedBitmaps.maskBitmap.getHeight() > screenHeight) {
                        SharedBitmaps.maskBitmap = Bitmap.createScaledBitmap(SharedBitmaps.maskBitmap, SharedBitmaps.maskBitmap.getWidth() * screenHeight / SharedBitmaps.maskBitmap.getHeight(), screenHeight, false);
                    }

                    if (SharedBitmaps.maskBitmap.getWidth() > screenWidth) {
                        SharedBitmaps.maskBitmap = Bitmap.createScaledBitmap(SharedBitmaps.maskBitmap, screenWidth, SharedBitmaps.maskBitmap.getHeight() * screenWidth / SharedBitmaps.maskBitmap.getWidth(), false);
                    }
                } else {
                    if (SharedBitmaps.maskBitmap.getWidth() > screenWidth) {
                        SharedBitmaps.maskBitmap = Bitmap.createScaledBitmap(SharedBitmaps.maskBitmap, screenWidth, SharedBitmaps.maskBitmap.getHeight() * screenWidth / SharedBitmaps.maskBitmap.getWidth(), false);
                    }

                    if (SharedBitmaps.maskBitmap.getHeight() > screenHeight) {
                        SharedBitmaps.maskBitmap = Bitmap.createScaledBitmap(SharedBitmaps.maskBitmap, SharedBitmaps.maskBitmap.getWidth() * screenHeight / SharedBitmaps.maskBitmap.getHeight(), screenHeight, false);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The crop screen gets only the URI. The other editors also get the scaled bitmap
            // through SharedBitmaps.thumbnailBitmap.
            if (pendingAction == 1) {
                CropResultActivity.start(this, uri);
                this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            } else if (pendingAction == 2) {
                SharedBitmaps.thumbnailBitmap = SharedBitmaps.maskBitmap;
                ColorSketchActivity.start(this, uri);
                this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            } else if (pendingAction == 4) {
                SharedBitmaps.thumbnailBitmap = SharedBitmaps.maskBitmap;
                FrameSketchActivity.start(this, uri);
                this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            } else if (pendingAction == 5) {
                SharedBitmaps.thumbnailBitmap = SharedBitmaps.maskBitmap;
                BlendSketchActivity.start(this, uri);
                this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }

            (new Handler()).postDelayed(new MainActivity.FinishRunnable(), 1000L);
        } else {
            // Reached when no URI came back: nothing is opened and this activity stays.
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 11 keeps the pendingAction the chosen option set; code 12 sets it to 1, so the
        // camera image ends up on the crop screen.
        // Only the first grant result is checked. Exceptions from
        // launchCamera are swallowed.
        switch (requestCode) {
            case 11:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                }
                break;
            case 12:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pendingAction = 1;

                    try {
                        launchCamera();
                    } catch (Exception e) {
                    }
                }
        }

    }

    /**
     * Builds a file URI named from the current time to the second and stores it in cameraUri for
     * onActivityResult. It then starts the capture with request code 14 on the stored instance,
     * passing the URI in the output extra.
     */
    public static void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File file = new File(Environment.getExternalStorageDirectory() + "/mytemmp");
        // Empty the temporary capture folder, or create it
        if (file.exists()) {
            // list() returns null when the path cannot be read as a directory, and then the loop
            // is skipped. File.delete fails on a non-empty subfolder, so only plain files and
            // empty folders are removed.
            String[] names = file.list();
            if (names != null) {
                for (String name : names) {
                    new File(file, name).delete();
                }
            }
        } else {
            file.mkdir();
        }

        Uri uri = cameraUri = Uri.fromFile(new File(file.getAbsolutePath(), "/POST_IMAGE" + (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date()) + ".jpg"));
        intent.putExtra("output", uri);
        instance.startActivityForResult(intent, 14);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action: instead of finishing, it shows a full-screen dialog
        // built on presenter.activity. The yes and no areas get listeners that take the presenter
        // and this dialog.
        Dialog dialog = new Dialog(presenter.activity, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rate_us_dialoge);
        RelativeLayout yesLayout = (RelativeLayout) dialog.findViewById(R.id.yes);
        RelativeLayout noLayout = (RelativeLayout) dialog.findViewById(R.id.no);
        RecyclerView adsList = (RecyclerView) dialog.findViewById(R.id.AdsList);
        // Three columns. The grid stays empty when offline, because the request is made only when
        // NetworkChecker reports a connection.
        adsList.setLayoutManager(new GridLayoutManager(dialog.getContext(), 3));
        if (NetworkChecker.isOnline(dialog.getContext())) {
            try {
                // The call is enqueued, so ZallaTixCallback fills adsList asynchronously. The
                // catch sees only exceptions thrown while the call is built or enqueued.
                RetrofitClient.getRetrofit().create(ZallaTixApi.class).getGridBanners("YOUR_API_KEY", "YOUR_APP_ID").enqueue(new ZallaTixCallback(presenter, dialog, adsList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        yesLayout.setOnClickListener(new PlayStoreClickListener(presenter, dialog));
        noLayout.setOnClickListener(new ExitClickListener(presenter, dialog));
        dialog.show();
    }

    /**
     * An inner, non-static class so it can reach the enclosing MainActivity. handlePickedImage
     * posts it one second after starting an editor.
     */
    public class FinishRunnable implements Runnable {
        @Override
        public void run() {
            MainActivity.this.finish();
        }
    }
}
