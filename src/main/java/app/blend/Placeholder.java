/*
 * Declares an empty class with no fields or methods.
 */
package app.blend;

public class Placeholder {
}
