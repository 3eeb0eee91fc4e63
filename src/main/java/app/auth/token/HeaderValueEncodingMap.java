/*
 * Builds a table from HeaderValueEncoding ordinals to the fixed case numbers 1 to 3 when the class
 * loads, so code can work from these numbers instead of the enum's declared order.
 */
package app.auth.token;

import io.ktor.http.auth.HeaderValueEncoding;

public abstract class HeaderValueEncodingMap {
    public static final int[] $SwitchMap$io$ktor$http$auth$HeaderValueEncoding;

    static {
        // Sized from the runtime enum, so an ordinal with no entry below reads 0, and each
        // NoSuchFieldError catch skips a constant that is absent at runtime.
        int[] ordinals = new int[HeaderValueEncoding.values().length];
        try {
            ordinals[HeaderValueEncoding.QUOTED_WHEN_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HeaderValueEncoding.QUOTED_ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HeaderValueEncoding.URI_ENCODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$ktor$http$auth$HeaderValueEncoding = ordinals;
    }
}
