/*
 * State for an empty message list that only records whether a refresh is running; because that
 * field is final, withRefreshing returns a new instance instead of changing this one.
 */
package app.ui.state;

public final class NoMessagesState extends LoadingState
{
    public final boolean isRefreshing;
    
    public NoMessagesState(final boolean isRefreshing) {
        this.isRefreshing = isRefreshing;
    }
    
    public final LoadingState withRefreshing(final boolean isRefreshing) {
        return new NoMessagesState(isRefreshing);
    }
    
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoMessagesState)) {
            return false;
        }
        final NoMessagesState noMessagesState = (NoMessagesState)o;
        return this.isRefreshing == noMessagesState.isRefreshing;
    }
    
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal states
        // hash alike.
        return this.isRefreshing ? 1231 : 1237;
    }
    
    public final String toString() {
        return "NoMessages(isRefreshing=" + this.isRefreshing + ")";
    }
    
    @Override
    public final boolean isLoading() {
        throw null;
    }
}
