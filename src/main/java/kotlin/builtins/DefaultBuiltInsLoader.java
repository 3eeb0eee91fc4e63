/*
 * Stateless supplier, shared as INSTANCE, that returns the DefaultBuiltIns held in
 * DefaultBuiltIns.h.
 */
package kotlin.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorModuleDescriptor;

public final class DefaultBuiltInsLoader implements Function0 {
    public static final DefaultBuiltInsLoader INSTANCE = new DefaultBuiltInsLoader();

    @Override
    public final Object invoke() {
        // Reading these statics forces ErrorModuleDescriptor and DefaultBuiltIns to initialize
        // before h is read, and getClass throws if g is null.
        ErrorModuleDescriptor errorModuleDescriptor = ErrorModuleDescriptor.INSTANCE;
        DefaultBuiltIns.g.getClass();
        return (DefaultBuiltIns) DefaultBuiltIns.h.getValue();
    }
}
