/*
 * Base for error states; each subclass fixes an ErrorType at construction, and getType returns it.
 */
package selsadex;

import works.temper.designsystem.xml.error.ErrorType;

public abstract class ErrorStateHolder {
    public final ErrorType type;

    public ErrorStateHolder(ErrorType errorType) {
        this.type = errorType;
    }

    public ErrorType getType() {
        return this.type;
    }
}
