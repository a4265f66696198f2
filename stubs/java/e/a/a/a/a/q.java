// Stand-in for a GPUImage filter (obfuscated e.a.a.a.a.q), used for FilterType.Q_MIRROR and in the
// FILTER_AMATORKA group. Nothing is rendered here.
package e.a.a.a.a;

/** Filter with one setting, kept as given; the no-arg form leaves it at 0. */
public class q extends d0 {
    public final float value;

    public q() {
        this(0.0F);
    }

    public q(float value) {
        this.value = value;
    }
}
