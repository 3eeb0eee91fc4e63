/*
 * Mutable holder for an item list and a ready flag, which starts empty and not ready.
 */
package app.util3;

import java.util.ArrayList;
import java.util.List;

public final class ItemBuffer {
    public boolean ready;
    public final List items;

    public ItemBuffer() {
        this.items = new ArrayList();
        this.ready = false;
    }
}
