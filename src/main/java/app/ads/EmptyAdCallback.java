/*
 * Subclass of k.a_2 with an empty a() override; it ignores its NativeAdLoader argument.
 */
package app.ads;

import c.c.b.a.a.k;

public class EmptyAdCallback extends k.a_2 {
    public EmptyAdCallback(NativeAdLoader nativeAdLoader) {

    }

    @Override
    public void a() {

    }
}
