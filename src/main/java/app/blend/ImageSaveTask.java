/*
 * Saves the drawing shown by a ResultFragment and moves on to the save screen, using that
 * fragment's views, progress dialog and ad manager. The image is compressed to JPEG in memory,
 * then written to a randomly named file in one fixed folder. Only after that write succeeds is the
 * bitmap shared and SaveActivity started, and then the activity held in
 * CropResultActivity.instance is finished.
 */
package app.blend;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.smart.appliction.collection.pencilphotosketch.CropResultActivity;
import com.smart.appliction.collection.pencilphotosketch.R;
import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Renders the drawing to a JPEG under external storage, publishes it through SharedBitmaps, opens
 * SaveActivity, then dismisses the progress dialog. A failed write only dismisses it, with a toast.
 */
public class ImageSaveTask implements Runnable {

    /**
     * All state used during the run comes from this fragment: isAdded, drawingContainer,
     * gpuImageView, progressDialog and adManager.
     */
    public final ResultFragment host;

    public ImageSaveTask(ResultFragment host) {
        this.host = host;
    }


    @Override
    public void run() {
        // The user may have left the screen during the delay.
        if (!host.isAdded()) {
            return;
        }
        // The container must have non-zero width and height, because createBitmap rejects a zero
        // size. This blank bitmap is kept only if the call below throws InterruptedException;
        // otherwise that call's result replaces it.
        Bitmap bitmap = Bitmap.createBitmap(host.drawingContainer.getWidth(),
                host.drawingContainer.getHeight(), Bitmap.Config.ARGB_8888);
        try {
            bitmap = host.gpuImageView.a();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        // Random number between 1000000 and 5000000
        final String imageName = "photox_" + (new Random().nextInt(4000001) + 1000000) + ".jpg";
        final String loc = Environment.getExternalStorageDirectory().toString();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, and the whole image is held in memory as bytes
        // before any file exists.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File folder = new File(loc + "/PencilSketch/PhotoEditor/");
        if (!folder.exists()) {
            // If the folder cannot be created, opening the stream below fails and the failure
            // branch runs.
            folder.mkdirs();
        }
        File destination = new File(folder, imageName);
        try {
            // If a file with the same random name already exists, this returns false and the
            // stream below overwrites that file.
            destination.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }


        FileOutputStream fo;
        try {
            fo = new FileOutputStream(destination);
        } catch (FileNotFoundException e) {
            // Left null so that the check below turns it into a FileNotFoundException, and one
            // catch then handles both opening and writing failures.
            fo = null;
            e.printStackTrace();
        }
        // When the stream could not be opened or written, nothing was saved: the dialog closes, a
        // toast says so and the editor stays.
        try {
            if (fo == null) {
                throw new FileNotFoundException(destination.getPath());
            }
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the file even when write throws, and an IOException
                // from close also reaches the catch below.
                fo.close();
            }
            Log.e("Success", "Final Image Saved - " + imageName);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the empty or partial file left by createNewFile or by the failed write.
            destination.delete();
            host.progressDialog.dismiss();
            Toast.makeText(host.getActivity(), "Cannot Save Image", Toast.LENGTH_SHORT).show();
            return;
        }

        try {

            // Assigned before startActivity, so the bitmap is already in place when SaveActivity
            // starts.
            SharedBitmaps.resultBitmap = bitmap;

            Intent in = new Intent(host.getActivity(), SaveActivity.class);
            // FinalURI carries a plain file path built from the same folder string as above, so
            // the two must change together.
            in.putExtra("FinalURI", loc + "/PencilSketch/PhotoEditor/" + imageName);
            host.startActivity(in);
            host.getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

            String date = "";
            String temp = "04/05/2010";
            ContentValues values = new ContentValues();
            // Neither formatter names a locale, so the month name put into DATE_ADDED follows the
            // device's default locale. Parsing the fixed temp string is the only call in this
            // block that declares ParseException.
            SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
            SimpleDateFormat sdfSource = new SimpleDateFormat("dd/MM/yyyy");
            Date datetmp = sdfSource.parse(temp);
            assert datetmp != null;
            date = formatter.format(datetmp);
            values.put(MediaStore.Images.Media.TITLE, imageName);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
            values.put("DESCRIPTION", imageName);
            values.put(MediaStore.Images.Media.DATE_ADDED, date);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, "");
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, "");
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
            File parent = destination.getParentFile();
            String path = null;
            if (parent != null) {
                path = parent.toString().toLowerCase();
            }
            String name = null;
            if (parent != null) {
                name = parent.getName().toLowerCase();
            }
            if (path != null) {
                // destination was created inside folder, so parent is non-null here, and BUCKET_ID
                // is the hash code of the folder's lowercased path.
                values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
            }
            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
            values.put("_size", destination.length());
            values.put(MediaStore.Images.ImageColumns.DATA, destination.getAbsolutePath());
            CropResultActivity.instance.finish();


        } catch (ParseException e) {

            e.printStackTrace();
        }


        // This runs after SaveActivity has started, and also after a ParseException; a failed
        // write returned above.
        host.progressDialog.dismiss();
        host.adManager.showInterstitial();

    }
}
