/*
 * Stateless static helpers; nothing is checked or copied, and addFrame changes the list the caller
 * passes in.
 */
package app.util;

import java.util.ArrayList;

import app.blend.IntTriple;

/**
 * Small helpers for the frame screens: path joining and filling the frame list.
 */
public class FrameHelper {

    /**
     * Joins two path parts as they are, with no separator added; the second part is expected to
     * start with "/".
     */
    public static String concat(String first, String second) {
        // For example "dir" and "/x.png" give "dir/x.png", while "a" and "b" give "ab"; a null
        // part becomes the text "null".
        return first + second;
    }

    /**
     * Appends one frame entry: first is the thumbnail, second the frame drawable and third the
     * mask, as PhotoFrameFragment.setFrame reads them.
     */
    public static void addFrame(int preview, int frame, int mask, ArrayList<IntTriple> list) {
        // Entries keep call order, and duplicates are kept.
        list.add(new IntTriple(preview, frame, mask));
    }
}
