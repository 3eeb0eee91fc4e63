/*
 * Base for shift detail error states, each holding an ErrorType; without one it defaults to
 * ErrorType.NONE.
 */
package shiftdetail.ui;

import works.temper.designsystem.xml.error.ErrorType;

public abstract class ErrorState {
    public final ErrorType errorType;

    public ErrorType getErrorType() {
        return this.errorType;
    }

    public ErrorState(ErrorType errorType) {
        this.errorType = errorType;
    }

    public ErrorState() {
        this(ErrorType.NONE);
    }
}
