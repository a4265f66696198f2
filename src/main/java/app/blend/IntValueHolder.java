/*
 * Constructed with an int default value; declares no fields or methods.
 */
package app.blend;

public class IntValueHolder {
    public IntValueHolder(int defaultValue) {
    }
}
