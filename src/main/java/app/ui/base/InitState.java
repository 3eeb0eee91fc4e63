/*
 * A singleton initial list state: every instance compares equal, all share one constant hash, and
 * each prints as Init.
 */
package app.ui.base;

import works.temper.designsystem.xml.error.ErrorType;

public final class InitState extends ShiftListState {
    public static final InitState INSTANCE;

    static {
        ErrorType type = ErrorType.NONE;
        // The implicit public constructor still allows other instances, but equals treats each of
        // them as equal to INSTANCE.
        INSTANCE = new InitState();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1196113629;
    }

    @Override
    public final String toString() {
        return "Init";
    }
}
