package app.filters;

import e.a.a.a.a.t1;

/**
 * The frame editor's sketch look: GPUImage's sketch filter, used as is.
 */
public class SketchFilter extends t1 {
}
