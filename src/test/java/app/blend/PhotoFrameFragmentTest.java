/*
 * Tests how PhotoFrameFragment picks a frame. A tapped frame is stored under PipId in preferences
 * and applied again when a new editor opens. setFrame leaves everything as it was for ids that are
 * not valid frame numbers. frameImage, mainImage and maskableLayout are static, so each assertion
 * reads the views of the editor opened most recently.
 */
package app.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.smart.appliction.collection.pencilphotosketch.FrameSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The frame id rules of the frame editor: PhotoFrameFragment.setFrame and the stored PipId. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFrameFragmentTest {
    @Before
    public void photo() {
        // A 100x100 mask bitmap lets the editor open without going through the home screen's pick.
        SharedBitmaps.maskBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    }

    private static PhotoFrameFragment openEditor() throws Exception {
        FrameSketchActivity editor = Robolectric.buildActivity(FrameSketchActivity.class).setup().get();
        // 300 ms lets the fragment load before its views are read.
        FrameSketchTest.idle(300);
        return (PhotoFrameFragment) editor.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    @Test
    public void tappedFrameIsStoredAndAppliedAgainWhenEditorOpens() throws Exception {
        // Nothing stored yet: the empty id is not a number, so nothing is framed.
        PhotoFrameFragment first = openEditor();
        assertNull(PhotoFrameFragment.frameImage.getDrawable());
        assertEquals(View.GONE, PhotoFrameFragment.mainImage.getVisibility());
        assertNull(PhotoFrameFragment.maskableLayout.mask);

        FrameSketchTest.tapFrame(first.recyclerView, 4); // frame 5
        // The stored value is the adapter position as text: position 4 is stored as "4" and shows
        // drawable f5.
        assertEquals("4", first.prefs.prefs.getString("PipId", null));
        assertEquals(R.drawable.f5, FrameSketchTest.frameShown());

        // The second editor reads PipId again when it opens, and the static views now belong to
        // it.
        openEditor();
        assertEquals(R.drawable.f5, FrameSketchTest.frameShown());
        // Once a frame is applied, the photo view becomes visible and the layout gets a mask.
        assertEquals(View.VISIBLE, PhotoFrameFragment.mainImage.getVisibility());
        assertNotNull(PhotoFrameFragment.maskableLayout.mask);
    }

    @Test
    public void invalidFrameIdsLeaveTheFrameAsItWas() throws Exception {
        openEditor();
        // "1" is a valid id, which gives a known frame and mask to compare against below.
        PhotoFrameFragment.setFrame("1");
        Drawable frame = PhotoFrameFragment.frameImage.getDrawable();
        Bitmap mask = PhotoFrameFragment.maskableLayout.mask;
        Bitmap photo = SharedBitmaps.maskBitmap;

        // A non-numeric id stops before any view is touched.
        SharedBitmaps.maskBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        PhotoFrameFragment.setFrame("frame");
        assertSame(photo, ((BitmapDrawable) PhotoFrameFragment.mainImage.getDrawable()).getBitmap());

        // An id outside 0..39 is caught inside setFrame and keeps the frame and its mask.
        PhotoFrameFragment.setFrame("40");
        assertSame(frame, PhotoFrameFragment.frameImage.getDrawable());
        assertSame(mask, PhotoFrameFragment.maskableLayout.mask);
    }
}
