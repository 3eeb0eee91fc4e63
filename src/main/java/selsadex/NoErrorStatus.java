/*
 * Error state of type ErrorType.NONE; the static instance field holds one ready-made value.
 */
package selsadex;

import works.temper.designsystem.xml.error.ErrorType;

public final class NoErrorStatus extends ErrorStateHolder {
    public static final NoErrorStatus instance = new NoErrorStatus(ErrorType.NONE);

    public NoErrorStatus(ErrorType errorType) {
        super(errorType);
    }
}
