/*
 * Spreads a collection argument over a per-element handler. Kind 0 treats the value as an
 * Iterable, and any other kind as an array read through reflection, so Array.get boxes primitive
 * elements too. A null collection applies nothing, while null elements are passed on for the
 * element handler to judge.
 */
package app.network.call;

import java.lang.reflect.Array;

public final class IterableOrArrayHandler extends ParameterHandler {

    public final int kind;
    public final ParameterHandler elementHandler;

    public IterableOrArrayHandler(ParameterHandler elementHandler, int kind) {
        this.kind = kind;
        this.elementHandler = elementHandler;
    }

    @Override public void apply(RequestBuilder builder, Object value) {

        switch (kind) {
            case 0: // iterable

                Iterable<?> iterable = (Iterable<?>) value;
                if (iterable != null) {
                    for (Object iterableValue : iterable) {
                        elementHandler.apply(builder, iterableValue);
                    }
                }

                break;
            default: // array

                if (value != null) {
                    for (int i = 0, size = Array.getLength(value); i < size; i++) {
                        elementHandler.apply(builder, Array.get(value, i));
                    }
                }

                break;
        }
    }
}
