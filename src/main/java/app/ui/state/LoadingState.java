/*
 * Base for screen states that can produce a variant with a given refreshing flag.
 */
package app.ui.state;

public abstract class LoadingState
{
    public abstract LoadingState withRefreshing(final boolean isRefreshing);
    
    public abstract boolean isLoading();
}
