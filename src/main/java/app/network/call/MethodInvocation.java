/*
 * Records one call on a service interface: the class, the target, the reflected method and the
 * arguments, which are kept as a read-only view of the passed list.
 */
package app.network.call;

import java.util.Collections;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MethodInvocation {
    public final Object target;
    public final Method method;
    public final List<Object> arguments;
    public final Class<?> serviceClass;

    public MethodInvocation(Class<?> serviceClass, Object target, Method method, ArrayList<Object> arguments) {
        this.serviceClass = serviceClass;
        this.target = target;
        this.method = method;
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override public String toString() {
        // For example, gives a.Api.fetch() [42, true] for arguments 42 and true.
        return String.format("%s.%s() %s", serviceClass.getName(), method.getName(), arguments);
    }
}
