/*
 * Wraps a list of items, storing the given list without copying.
 */
package app.zenlenia;

import java.util.List;

public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
