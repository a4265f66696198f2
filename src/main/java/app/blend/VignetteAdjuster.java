/*
 * Holds one Adjuster bound to the f2 it was built with; callers keep adjuster and call adjust with
 * each seek bar change.
 */
package app.blend;

import e.a.a.a.a.f2;

/**
 * Lets the result screen's seek bar move where the vignette starts. Built around one f2, so a new
 * vignette needs a new adjuster, as ResultFragment.setupFilter does.
 */
public class VignetteAdjuster {
    public Adjuster adjuster;

    public VignetteAdjuster(f2 vignette) {
        this.adjuster = new Adjuster(vignette);
    }

    /**
     * Maps seek bar progress 0 to 100 onto a vignette start of 0 to 1 and sets it on the filter.
     */
    public static class Adjuster {
        public final f2 filter;

        public Adjuster(f2 filter) {
            this.filter = filter;
        }

        public void adjust(int progress) {
            // Float division: progress 35 gives 0.35, not integer 0; values outside 0 to 100 pass
            // through unclamped.
            filter.a(progress / 100f);
        }
    }
}
