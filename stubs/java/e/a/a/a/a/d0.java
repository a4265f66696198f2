// Stand-in for GPUImage's base filter class (obfuscated e.a.a.a.a.d0). Robolectric has no OpenGL,
// so filters here hold only the settings that are read; nothing is rendered.
package e.a.a.a.a;

/** Base of every filter; FilterAdapter also uses it directly as the "no filter" filter. */
public class d0 {
}
