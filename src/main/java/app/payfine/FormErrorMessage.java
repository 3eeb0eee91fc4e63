/*
 * Error message subtype scoped to a whole form.
 */
package app.payfine;

import works.temper.designsystem.xml.error.ErrorType;

public final class FormErrorMessage extends ErrorMessage {
    /**
     * Mask 3 applies both defaults: null message and type NONE.
     */
    public static final FormErrorMessage INSTANCE = new FormErrorMessage(null, null, 3);

    public FormErrorMessage(String message, ErrorType type, int mask) {
        super(message, type, mask);
    }
}
