package app.textfield;

/// Hilt's precondition check (dagger.hilt.internal.Preconditions), as the generated Hilt bases call it.
public final class HiltPreconditions {
    private HiltPreconditions() {}

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }
}
