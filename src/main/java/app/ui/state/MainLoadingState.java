/*
 * Stateless singleton: withRefreshing ignores its flag and returns INSTANCE, and isLoading is
 * true. Any MainLoadingState equals any other, which the fixed hash code matches.
 */
package app.ui.state;

public final class MainLoadingState extends LoadingState
{
    public static final MainLoadingState INSTANCE;
    
    public final LoadingState withRefreshing(boolean isRefreshing) {
        return MainLoadingState.INSTANCE;
    }
    
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainLoadingState)) {
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        return 1251216074;
    }
    
    public final String toString() {
        return "MainLoading";
    }
    
    static {
        // Built once when the class loads, before any caller can read INSTANCE.
        INSTANCE = new MainLoadingState();
    }
    
    @Override
    public final boolean isLoading() {
        return true;
    }
}
