/*
 * Error message subtype scoped to a single field.
 */
package app.payfine;

import works.temper.designsystem.xml.error.ErrorType;

public final class FieldErrorMessage extends ErrorMessage {
    /**
     * Mask 3 sets both default bits, giving a null message and type NONE.
     */
    public static final FieldErrorMessage INSTANCE = new FieldErrorMessage(null, null, 3);

    public FieldErrorMessage(String message, ErrorType type, int mask) {
        super(message, type, mask);
    }
}
