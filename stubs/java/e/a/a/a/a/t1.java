// Stand-in for GPUImage's sketch filter (obfuscated e.a.a.a.a.t1). Nothing is rendered here. Not
// final: app.filters.SketchFilter extends it.
package e.a.a.a.a;

/** Sketch filter; has no settings. */
public class t1 extends d0 {
}
