package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import app.blend.SharedBitmaps;

import com.smart.appliction.collection.pencilphotosketch.FrameSketchActivity;
import com.smart.appliction.collection.pencilphotosketch.MainActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad services answer no fill here, so the screens end on their fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {

    @Test
    public void homeNativeSlotFallsBackToGoogleNativeAndThenHidesBothViews() {
        // setup() runs the posted no-fill answers: Audience Network first, then the Google loader.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.facebook_native_lay1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.google_native_lay1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ads_native).getVisibility());
    }

    @Test
    public void frameScreenBannerFallsBackToAdView() {
        SharedBitmaps.maskBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Activity frames = Robolectric.buildActivity(FrameSketchActivity.class).setup().get();
        assertEquals(View.GONE, frames.findViewById(R.id.banner_container1).getVisibility());
        assertEquals(View.VISIBLE, frames.findViewById(R.id.adView1).getVisibility());
    }
}
