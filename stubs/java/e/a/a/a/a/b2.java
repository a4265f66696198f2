// Stand-in for GPUImage's tone curve filter (obfuscated e.a.a.a.a.b2), which is set up from a curve
// file. Nothing is rendered here; the filter keeps the curve file's bytes.
package e.a.a.a.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Tone curve filter; holds the bytes of the last curve stream given to b(InputStream). */
public class b2 extends d0 {
    /** Bytes of the last curve read; null until b(InputStream) is called. */
    public byte[] curve;

    /**
     * Reads the whole stream, keeps its bytes as the curve and closes the stream. A read error is
     * rethrown as UncheckedIOException and leaves the previous curve in place.
     */
    public void b(InputStream input) {
        try (InputStream in = input) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            // The raw bytes are kept here, while GPUImage's tone curve filter parses them into
            // curves.
            curve = bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
