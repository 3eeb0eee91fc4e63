/*
 * Error message subtype for errors not tied to a field or form.
 */
package app.payfine;

import works.temper.designsystem.xml.error.ErrorType;

public final class GeneralErrorMessage extends ErrorMessage {
    /**
     * Mask 3 sets both default bits, so message is null and type is NONE.
     */
    public static final GeneralErrorMessage INSTANCE = new GeneralErrorMessage(null, null, 3);

    public GeneralErrorMessage(String message, ErrorType type, int mask) {
        super(message, type, mask);
    }
}
