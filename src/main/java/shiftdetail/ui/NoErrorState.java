/*
 * Single shared no-error state, built with the default ErrorType.NONE.
 */
package shiftdetail.ui;

public final class NoErrorState extends ErrorState {
    public static final NoErrorState INSTANCE = new NoErrorState();
}
