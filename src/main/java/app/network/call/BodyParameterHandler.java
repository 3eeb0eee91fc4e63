/*
 * Turns one argument of a reflected method into the request body: apply rejects null, runs the
 * converter, casts its result to RequestBody and stores it in builder.body. Both a null value and
 * an IOException from the converter become parameter errors that carry the method and parameter
 * index.
 */
package app.network.call;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.RequestBody;

/** Converts a method argument into the body of the request. */
public final class BodyParameterHandler extends ParameterHandler {

    public final Method method;
    public final int parameterIndex;
    public final Converter converter;

    public BodyParameterHandler(Method method, int p, Converter converter) {
        this.method = method;
        this.parameterIndex = p;
        this.converter = converter;
    }

    /**
     * Each call replaces builder.body, so only the last applied value survives.
     */
    @Override public void apply(RequestBuilder builder, Object value) {
        if (value == null) {
            throw ParameterHandler.parameterError(method, parameterIndex,
                    "Body parameter value must not be null.");
        }
        RequestBody body;
        try {
            body = (RequestBody) converter.convert(value);
        } catch (IOException e) {
            throw parameterErrorWithCause(method, e, parameterIndex,
                    "Unable to convert " + value + " to RequestBody");
        }
        builder.body = body;
    }
}
