package app.payfine;

import works.temper.designsystem.xml.error.ErrorType;

public abstract class ErrorMessage {
    public final String message;
    public final ErrorType type;

    // Bit 0 of the mask defaults the message to null, bit 1 defaults the type to NONE.
    public ErrorMessage(String message, ErrorType type, int mask) {
        // A cleared bit keeps the argument as passed, even null. FormErrorMessage and the other
        // subclasses pass 3, so they get a null message and type NONE.
        ErrorType resolvedType = (mask & 2) != 0 ? ErrorType.NONE : type;
        String resolvedMessage = (mask & 1) != 0 ? null : message;
        this.message = resolvedMessage;
        this.type = resolvedType;
    }
}
