// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.q), used for FilterType.Q_MIRROR and in the
// FILTER_AMATORKA group. Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one optional setting; nothing renders, so it is not kept. */
public class q extends d0 {
    public q() {
    }

    /**
     * The value is dropped here, while GPUImage's filters keep it.
     */
    public q(float value) {
    }
}
