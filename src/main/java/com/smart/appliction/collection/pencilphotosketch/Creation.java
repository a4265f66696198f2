/*
 * A gallery screen for saved sketches. onCreate lists the image files in the
 * PencilSketch/PhotoEditor folder on external storage into the static imagePaths list. gridview
 * then binds that list to a GridView through the inner ImageGridAdapter. Tapping a cell shows a
 * progress dialog for 1.5 seconds, then opens the decoded image in a popup and shows an
 * interstitial ad. Each cell's share button saves a copy to MediaStore and opens a share chooser.
 * Its delete button goes through DeleteClickListener and ConfirmDeleteListener, which edit the
 * same list the adapter holds.
 */
package com.smart.appliction.collection.pencilphotosketch;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Creation extends AppCompatActivity {
    /**
     * Made visible only when no image paths were found at setup.
     */
    public ImageView titleImage;
    public RelativeLayout backLayout;
    /**
     * Holds the bitmap decoded by the most recent share tap in any cell.
     */
    public Bitmap bitmap;
    public ProgressDialog progressDialog;
    /**
     * Loaded once in onCreate and shown each time the image popup opens.
     */
    public InterstitialAdManager adManager;
    /**
     * Static, so it outlives the activity. onCreate clears it before listing the folder, and the
     * adapter holds this same list object.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();

    public GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_creation);
        titleImage = (ImageView)findViewById(R.id.title);

        backLayout = (RelativeLayout) findViewById(R.id.lout_back);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");


        adManager = new InterstitialAdManager(this);
        adManager.loadAdMobInterstitial();
        adManager.loadFacebookInterstitial(getString(R.string.S_InterstitialAd));

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Collect the saved image files
        File saveDir = new File(Environment.getExternalStorageDirectory().toString() + "/PencilSketch/PhotoEditor/");
        // listFiles returns null when the folder is missing or cannot be read. The list then stays
        // empty.
        File[] files = saveDir.listFiles();
        // Clearing first stops a repeat onCreate from adding the same paths a second time to the
        // static list.
        imagePaths.clear();
        String path;
        if (files != null) {
            // Walks the array from the last index down to 0, so the list is in the reverse of
            // listFiles order. For example, three files are visited as indices 2, 1, 0.
            for (int x = files.length; --x >= 0; ) {
                File f = files[x];
                path = f.toString();
                File file = new File(path);
                Log.d(file.length() + "", file.length() + "");
                // A case-sensitive substring test on the whole path. "a.jpg.bak" passes, and
                // "A.JPG" does not.
                if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                    imagePaths.add(path);
                }
                System.out.println(path);
            }
        }

        gridview();
    }

    @Override
    public void onBackPressed() {
        // Always opens MainActivity and finishes, instead of using the default back behaviour.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    private void gridview() {
        gridView = (GridView) findViewById(R.id.grid);
        // The adapter receives the imagePaths object itself, not a copy, so deletions made through
        // the adapter change imagePaths too.
        ImageGridAdapter adapter = new ImageGridAdapter(getApplicationContext(), imagePaths);
        // Checked only here. The grid is not hidden again when later deletions empty the list.
        if (adapter.paths.isEmpty()) {
            titleImage.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    final int position, long id) {
                progressDialog.show();
                // Show the image in a popup after a short delay
                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                        // Reads the path at the position captured when the cell was tapped,
                        // looking it up after the delay.
                        File imageFile = new File(imagePaths.get(position));
                        Bitmap bp = null;
                        // If the file cannot be opened, bp stays null and the popup shows no
                        // image.
                        try {
                            FileInputStream is = new FileInputStream(imageFile);
                            bp = BitmapFactory.decodeStream(is);
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        final Dialog dialog = new Dialog(Creation.this);

                        dialog.setCancelable(true);
                        Window window = dialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Must come before setContentView for the no-title feature to take effect.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custome_popup);


                        ImageView popupImage = (ImageView) dialog.findViewById(R.id.img_creatio);
                        popupImage.setImageBitmap(bp);

                        // The ad is shown first, and the popup dialog is shown right after it.
                        adManager.showInterstitial();
                        dialog.show();

                    }

                }.start();


            }
        });
    }

    /**
     * Binds a list of file paths to grid cells. getCount follows the list size, and getItem and
     * getItemId return fixed placeholder values. getView loads the image with Glide and wires the
     * share and delete buttons to the current position.
     */
    public class ImageGridAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<String> paths = null;

        public ImageGridAdapter(Context ctx, ArrayList<String> p) {
            super();
            context = ctx;
            paths = p;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Reuses a recycled cell when one is given. Both listeners are attached again on every
            // bind, so they always refer to the current position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.grid_singlecreation,
                        parent, false);
            }

            ImageView gridImage = (ImageView) convertView.findViewById(R.id.grid_image);
            Button btnshare = (Button) convertView.findViewById(R.id.btnShare);

            // A new listener is made for each bind, holding this adapter and the cell's position.
            DeleteClickListener deleteClickListener = new DeleteClickListener(this, position);
            convertView.findViewById(R.id.btnDelete).setOnClickListener(deleteClickListener);

            btnshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decodes the full file into the outer activity's bitmap field.
                    bitmap = BitmapFactory.decodeFile(paths.get(position));
                    Context inContext = getCreation().getApplicationContext( );

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // Each share inserts a new copy into MediaStore. The returned content URI
                    // string is parsed and sent as the stream extra.
                    String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), bitmap, "Title", null);
                    Uri screenshotUri = Uri.parse(path);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/developer?id=" + getPackageName());
                    startActivity(Intent.createChooser(share, "Share Image"));
                }
            });
            Log.v("itemList", "" + paths);

            File imageFile = new File(paths.get(position));

            // Load the image file into the grid cell
            Glide.with(Creation.this).load(imageFile).centerCrop().into(gridImage);

            return convertView;
        }

        /**
         * Gives the delete listeners the outer activity, which they use as a Context for the
         * dialog and the toast.
         */
        final Creation getCreation() {
            return Creation.this;
        }

    }

}
