package app.shift.ui2;

import works.temper.designsystem.xml.error.ErrorType;

public abstract class BaseErrorState {
    public BaseErrorState() {
        // Reads the default error type; the value is not kept.
        ErrorType type = ErrorType.NONE;
    }

    /**
     * Sets nothing; the int argument is ignored.
     */
    public BaseErrorState(int i) {}
}
