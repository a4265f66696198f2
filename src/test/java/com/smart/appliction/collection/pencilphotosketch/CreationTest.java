/*
 * Tests Creation, the screen that lists images saved in the PencilSketch/PhotoEditor folder on
 * external storage. save writes small solid-colour JPEGs there. The activity loads their paths
 * into the static Creation.imagePaths, which the tests read directly and which outlives any one
 * activity instance. The tests drive the grid cells (open in a popup, share through the
 * MediaStore, delete after a confirmation). They also cover the empty-folder view, the file-name
 * filter, and the delete dialog's app grid when its API answers with an error. idle only advances
 * the main looper's clock, so work on other threads also needs a real sleep.
 */
package com.smart.appliction.collection.pencilphotosketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zallatix.RetrofitClient;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {
    private File dir;

    @Before
    public void setUp() {
        // mkdirs lets save write even the first file, and it does nothing harmful when the folder
        // already exists.
        dir = new File(Environment.getExternalStorageDirectory(), "PencilSketch/PhotoEditor");
        dir.mkdirs();
    }

    private File save(String name, int color) throws Exception {
        File file = new File(dir, name);
        // 40 x 30, so a width of 40 later identifies this saved bitmap in the popup and in the
        // shared bytes.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void listsSavedImagesOpensSharesAndDeletesOne() throws Exception {
        File first = save("Image-1.jpg", 0xFFFF0000);
        File second = save("Image-2.jpg", 0xFF0000FF);
        Creation creation = Robolectric.buildActivity(Creation.class).setup().get();
        GridView grid = creation.findViewById(R.id.grid);
        // A short idle lets the GridView lay out its cells before they are counted.
        idle(10);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getChildCount());
        assertTrue(Creation.imagePaths.containsAll(Arrays.asList(first.getPath(), second.getPath())));

        // Glide decodes on its own threads and sets the cell's image on the main looper.
        ImageView cellImage = grid.getChildAt(0).findViewById(R.id.grid_image);
        // Up to 60 rounds of real sleep plus looper time, about 3 s, for the image load to
        // complete and be posted back.
        for (int i = 0; i < 60 && cellImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertNotNull(cellImage.getDrawable());

        // A tap on the first cell shows a progress dialog at once; within 1.5 s of looper time it
        // is replaced by a popup showing the image.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(creation.progressDialog.isShowing());
        idle(1500);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        Bitmap shown = ((BitmapDrawable) ((ImageView) popup.findViewById(R.id.img_creatio)).getDrawable()).getBitmap();
        // Width 40 shows the popup holds the saved image at its full size.
        assertEquals(40, shown.getWidth());

        // The host has no media provider: the new MediaStore entry's bytes land in this stream.
        Uri entry = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        shadowOf(creation.getApplicationContext().getContentResolver()).registerOutputStream(entry, stored);
        grid.getChildAt(1).findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(creation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(entry, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Decoding the captured bytes back to width 40 shows the shared entry holds this saved
        // image, re-encoded.
        assertEquals(40, BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size()).getWidth());

        // Paths are read before the delete because the list shrinks; the first cell corresponds to
        // imagePaths.get(0).
        String kept = Creation.imagePaths.get(1);
        File deleted = new File(Creation.imagePaths.get(0));
        grid.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("DELETED IMAGE?", ((TextView) confirm.findViewById(R.id.titile)).getText().toString());
        // Tapping lout_rate_us confirms. The toast, the list, the grid and the disk all have to
        // show exactly one image gone.
        confirm.findViewById(R.id.lout_rate_us).performClick();
        idle(10);
        assertEquals("Delete SuccessFully....", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(kept), Creation.imagePaths);
        assertEquals(1, grid.getChildCount());
        assertTrue(!deleted.exists() && new File(kept).exists());

        // Back leaves for MainActivity rather than just finishing.
        creation.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(creation).getNextStartedActivity().getComponent().getClassName());
        // A second visit lists the folder afresh: the kept file, once.
        Robolectric.buildActivity(Creation.class).setup();
        assertEquals(Arrays.asList(kept), Creation.imagePaths);
    }

    @Test
    public void deleteDialogKeepsItsAppGridEmptyOnServerError() throws Exception {
        MockWebServer server = new MockWebServer();
        // One queued 500 answer, which the delete dialog's grid request receives.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        // Cleared so the client is rebuilt with the base URL set on the next line.
        RetrofitClient.retrofit = null;
        String previous = System.setProperty("moreapps.base.url", server.url("/api/ApiFile/").toString());
        try {
            save("Image-1.jpg", 0xFFFF0000);
            Creation creation = Robolectric.buildActivity(Creation.class).setup().get();
            ((GridView) creation.findViewById(R.id.grid)).getChildAt(0).findViewById(R.id.btnDelete).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            // takeRequest blocks until the dialog's request has reached the server, so the 500 has
            // been served before the wait below starts.
            server.takeRequest();
            // 500 ms of real and looper time for the failed answer to be handled on the main
            // looper.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                idle(50);
            }
            // The failure leaves the dialog open and its grid without an adapter.
            assertTrue(confirm.isShowing());
            assertNull(((RecyclerView) confirm.findViewById(R.id.AdsList)).getAdapter());
        } finally {
            System.setProperty("moreapps.base.url", previous);
            RetrofitClient.retrofit = null;
            server.shutdown();
        }
    }

    @Test
    public void emptyFolderShowsTitleInsteadOfGrid() {
        // No file is saved, so the folder created in setUp is empty.
        Creation creation = Robolectric.buildActivity(Creation.class).setup().get();
        assertEquals(View.VISIBLE, creation.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, creation.findViewById(R.id.grid).getVisibility());
    }

    @Test
    public void keepsPathsContainingJpgPngOrJpegInReversedListingOrder() throws Exception {
        // f.jpg.txt is kept, so a match anywhere in the path counts. d.JPG is dropped, so the
        // match is case-sensitive. e.txt is dropped.
        for (String name : new String[]{"a.jpg", "b.png", "c.jpeg", "d.JPG", "e.txt", "f.jpg.txt"}) {
            save(name, 0xFF00FF00);
        }
        List<String> expected = new ArrayList<>();
        // The expected order is derived from listFiles itself, reversed, because that order
        // depends on the filesystem.
        File[] listed = dir.listFiles();
        for (int i = listed.length - 1; i >= 0; i--) {
            String name = listed[i].getName();
            if (!name.equals("d.JPG") && !name.equals("e.txt")) {
                expected.add(listed[i].getPath());
            }
        }
        Robolectric.buildActivity(Creation.class).setup();
        // Guards the derived list: a, b, c and f, and nothing else.
        assertEquals(4, expected.size());
        assertEquals(expected, Creation.imagePaths);
    }
}
