/*
 * Applies one argument either as a whole set of headers (kind 0) or as the request's relative URL
 * (any other kind). In both cases a null value is reported as a parameter error that names the
 * method and index.
 */
package app.network.call;

import java.lang.reflect.Method;

public final class HeaderOrUrlParameterHandler extends ParameterHandler {

    public final int kind;
    public final Method method;
    public final int parameterIndex;

    public HeaderOrUrlParameterHandler(Method method, int p, int kind) {
        this.kind = kind;
        this.method = method;
        this.parameterIndex = p;
    }

    @Override public void apply(RequestBuilder builder, Object value) {

        switch (kind) {
            case 0: // headers

                ci.u_2 headers = (ci.u_2) value;
                if (headers == null) {
                    throw ParameterHandler.parameterError(method, parameterIndex,
                            "Headers parameter must not be null.");
                }
                builder.headersBuilder.getClass();
                // Walks the set by position and passes the i-th name and value to
                // headersBuilder.c; an empty set makes no calls.
                for (int i = 0, size = headers.size(); i < size; i++) {
                    builder.headersBuilder.c(headers.c(i), headers.h(i));
                }

                break;

            default: // @Url

                if (value == null) {
                    throw ParameterHandler.parameterError(method, parameterIndex,
                            "@Url parameter is null.");
                }

                // The value's toString replaces any earlier relative URL.
                builder.relativeUrl = value.toString();
                break;

        }
    }
}
