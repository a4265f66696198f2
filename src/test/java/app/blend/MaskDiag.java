package app.blend;
import android.graphics.*;
import android.view.View;
class MaskDiag {
    static String px(Bitmap b, int x, int y) { return Integer.toHexString(b.getPixel(x, y)); }
    static void run() {
        com.smart.appliction.collection.pencilphotosketch.Utils.MaskableFrameLayout1 m = PhotoFrameFragment.maskableLayout;
        System.out.println("mode " + org.robolectric.annotation.GraphicsMode.Mode.class + " " + System.getProperty("robolectric.graphicsMode"));
        System.out.println("mask px corner " + px(m.mask,1,1) + " center " + px(m.mask, m.mask.getWidth()/2, m.mask.getHeight()/2) + " size " + m.mask.getWidth()+"x"+m.mask.getHeight());
        View c = PhotoFrameFragment.croppedImage;
        Bitmap b = Bitmap.createBitmap(c.getWidth(), c.getHeight(), Bitmap.Config.ARGB_8888);
        c.draw(new Canvas(b));
        System.out.println("drawable " + PhotoFrameFragment.croppedImage.getDrawable() + " prev " + px(SharedBitmaps.previewBitmap, 5, 5) + " maskbmp " + px(SharedBitmaps.maskBitmap, 5, 5) + " " + SharedBitmaps.maskBitmap.getWidth());
        System.out.println("cropped " + c.getWidth() + " corner " + px(b,1,1) + " center " + px(b, b.getWidth()/2, b.getHeight()/2) + " vis " + c.getVisibility());
        Bitmap b2 = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(b2);
        int sc = cv.saveLayer(0, 0, 50, 50, null);
        cv.drawColor(Color.RED);
        Bitmap mk = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        new Canvas(mk).drawRect(10, 10, 40, 40, new Paint());
        Paint p = new Paint(); p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        cv.drawBitmap(mk, 0, 0, p);
        cv.restoreToCount(sc);
        System.out.println("raw dst_in corner " + px(b2,1,1) + " center " + px(b2,25,25));
        Bitmap b3 = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        m.draw(new Canvas(b3));
        System.out.println("layout corner " + px(b3,1,1) + " center " + px(b3, b3.getWidth()/2, b3.getHeight()/2));
    }
}
