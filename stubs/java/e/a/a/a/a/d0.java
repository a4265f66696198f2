// Stand-in for GPUImage's base filter class (obfuscated e.a.a.a.a.d0). Robolectric has no OpenGL,
// so filters here only hold their settings; nothing is rendered.
package e.a.a.a.a;

/** Base of every filter; FilterAdapter also uses it directly as the "no filter" filter. */
public class d0 {
    public d0() {
    }
}
