/*
 * Shares one static list of IntTriple points, which starts null.
 */
package app.blend;

import java.util.ArrayList;

public class PointCache {
    public static ArrayList<IntTriple> points;
}
