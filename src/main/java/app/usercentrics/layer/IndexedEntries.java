/*
 * Pairs an int index with an entry list; the list is stored as passed, not copied.
 */
package app.usercentrics.layer;

import java.util.ArrayList;

public final class IndexedEntries {
    public final int index;
    public final ArrayList entries;

    public IndexedEntries(ArrayList entries, int i) {
        this.index = i;
        this.entries = entries;
    }
}
