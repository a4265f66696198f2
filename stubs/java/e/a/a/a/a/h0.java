// Stand-in for GPUImage's filter group (obfuscated e.a.a.a.a.h0): filters applied one after the
// other. Nothing is rendered here; the group only keeps its members in order.
package e.a.a.a.a;

import java.util.ArrayList;
import java.util.List;

/** A filter made of other filters, kept in the order they were given or added. */
public class h0 extends d0 {
    /** The members in order; a copy of the constructor's list, so its later changes don't show. */
    public final List<d0> filters = new ArrayList<>();

    /** Starts with the given filters in order; null starts an empty group. */
    public h0(List<d0> filters) {
        if (filters != null) {
            this.filters.addAll(filters);
        }
    }

    /** Adds filter at the end of the group. */
    public void a(d0 filter) {
        // A null filter is added here, while GPUImage's group skips null.
        filters.add(filter);
    }
}
