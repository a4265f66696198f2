// Stand-in for the static helper class c.c.b.a.b.k.i (obfuscated Google Play services helpers):
// a null check, log helpers, and the blend filter factory FilterAdapter uses.
package c.c.b.a.b.k;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import e.a.a.a.a.d2;

/** Static helpers only. */
public final class i {
    private static final String TAG = "Ads";

    private i() {
    }

    /** Throws NullPointerException with message (as text) when reference is null. */
    public static void a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /** Logs message and error at error level. */
    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs message and error at warning level. */
    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs message and error at error level. */
    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /**
     * Creates a filterClass through its public no-arg constructor and gives it the app's
     * launcher icon (mipmap "ic_launcher" of the context's package) as second image; null when
     * the app has no such icon. Throws IllegalArgumentException when the class can't be created.
     */
    public static <T extends d2> T a(Context context, Class<T> filterClass) {
        T filter;
        try {
            filter = filterClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + filterClass.getName(), e);
        }
        Resources resources = context.getResources();
        int iconId = resources.getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        Bitmap icon = iconId != 0 ? BitmapFactory.decodeResource(resources, iconId) : null;
        filter.a(icon);
        return filter;
    }
}
