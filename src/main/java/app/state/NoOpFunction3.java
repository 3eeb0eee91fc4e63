/*
 * Three-argument function that ignores its arguments and returns null; NOOP is one shared
 * instance.
 */
package app.state;

import kotlin.jvm.functions.Function3;

public final class NoOpFunction3 implements Function3 {
    public static final NoOpFunction3 NOOP = new NoOpFunction3();

    public final Object invoke(Object object, Object second, Object third) {
        return null;
    }
}
