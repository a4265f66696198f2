package app.blend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.appliction.collection.pencilphotosketch.FrameSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.MainActivity;
import com.smart.appliction.collection.pencilphotosketch.R;
import com.smart.appliction.collection.pencilphotosketch.SaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = FrameSketchFlowTest.FrameworkGetBitmap.class)
public class FrameSketchFlowTest {
    @org.robolectric.annotation.Implements(android.provider.MediaStore.Images.Media.class)
    public static class FrameworkGetBitmap {
    }
    static void idle(long ms) throws InterruptedException {
        for (int i = 0; i < ms / 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.lout_edit).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.lout_frame_sketch).performClick();
        idle(2600);
        FrameFragment grid = (FrameFragment) main.getSupportFragmentManager().findFragmentById(R.id.MainContainerframe);
        System.out.println("grid items " + grid.recyclerView.getAdapter().getItemCount() + " children " + grid.recyclerView.getChildCount());
        grid.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.AddIcon).performClick();
        System.out.println("pending " + MainActivity.pendingAction);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        System.out.println("pick " + pick);

        File png = File.createTempFile("photo", ".png");
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) { photo.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("png len " + png.length() + " decode " + android.graphics.BitmapFactory.decodeFile(png.getPath()).getWidth() + " px " + Integer.toHexString(android.graphics.BitmapFactory.decodeFile(png.getPath()).getPixel(5,5)));
        Bitmap viaMs = android.provider.MediaStore.Images.Media.getBitmap(main.getContentResolver(), Uri.fromFile(png));
        System.out.println("ms " + viaMs.getWidth() + " " + Integer.toHexString(viaMs.getPixel(5,5)));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent open = shadowOf(main).getNextStartedActivity();
        System.out.println("open " + open + " mask " + SharedBitmaps.maskBitmap);

        FrameSketchActivity editor = Robolectric.buildActivity(FrameSketchActivity.class, open).setup().get();
        idle(1000);
        System.out.println("frame drawable " + shadowOf(PhotoFrameFragment.frameImage.getDrawable()).getCreatedFromResId() + " f3 " + R.drawable.f3);
        System.out.println("mask " + PhotoFrameFragment.maskableLayout.mask + " size " + PhotoFrameFragment.maskableLayout.getWidth());
        System.out.println("preview " + SharedBitmaps.previewBitmap);
        Bitmap shot = Bitmap.createBitmap(PhotoFrameFragment.maskableLayout.getWidth(), PhotoFrameFragment.maskableLayout.getHeight(), Bitmap.Config.ARGB_8888);
        PhotoFrameFragment.maskableLayout.draw(new Canvas(shot));
        System.out.println("corner " + Integer.toHexString(shot.getPixel(1, 1)) + " center " + Integer.toHexString(shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2)));

        MaskDiag.run();
        PhotoFrameFragment pf = (PhotoFrameFragment) editor.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
        pf.recyclerView.scrollToPosition(6);
        idle(200);
        pf.recyclerView.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.AddIcon).performClick();
        idle(200);
        System.out.println("frame drawable " + shadowOf(PhotoFrameFragment.frameImage.getDrawable()).getCreatedFromResId() + " f7 " + R.drawable.f7);
        editor.findViewById(R.id.imgButtonImage).performClick();
        idle(2600);
        FilterFragment ff = (FilterFragment) editor.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
        System.out.println("filter fragment " + ff + " rows " + FilterFragment.filterListView.row.getChildCount() + " result " + SharedBitmaps.resultBitmap);
        FilterFragment.filterListView.row.getChildAt(4).performClick();
        FilterFragment.filterListView.row.getChildAt(9).performClick();
        System.out.println("index " + ff.filterIndex);
        ff.getView().findViewById(R.id.imgButtonImage).performClick();
        idle(2600);
        Intent save = shadowOf(editor).getNextStartedActivity();
        System.out.println("save " + save + " " + (save == null ? "" : save.getStringExtra("FinalURI")) + " finishing " + editor.isFinishing());
    }
}
