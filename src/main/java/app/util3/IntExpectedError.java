/*
 * Stateless singleton error message stating that an Int value was expected.
 */
package app.util3;

public final class IntExpectedError implements ErrorMessage {
    public static final IntExpectedError INSTANCE = new IntExpectedError();

    @Override
    public final String text() {
        return "expected an Int value";
    }
}
