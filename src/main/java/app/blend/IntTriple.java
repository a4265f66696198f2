/*
 * Holds three public ints, set by the constructor and reassignable afterwards.
 */
package app.blend;

public class IntTriple {
    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    public int first, second, third;
}
