/*
 * State that carries a list of items. withRefreshing copies the items into a new LoadedState with
 * the given flag, returns an EditingState unchanged, and throws NoWhenBranchMatchedException for
 * any other subclass.
 */
package app.ui.state;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class ListBackedState extends LoadingState {
    public final List items;

    public ListBackedState(List list) {
        this.items = list;
    }
    
    public final LoadingState withRefreshing(final boolean isRefreshing) {
        final Object o;
        if (this instanceof LoadedState) {
            o = new LoadedState(this.items, isRefreshing);
        }
        else {
            if (!(this instanceof EditingState)) {
                throw new NoWhenBranchMatchedException();
            }
            o = this;
        }
        return (LoadingState)o;
    }
}
