/*
 * Groups a label, an item list and a ClientLinksSerializer under final fields; the constructor
 * stores each reference as passed, without copying.
 */
package app.usercentrics.layer;

import java.util.ArrayList;

import links.ClientLinksSerializer;

public final class SecondLayerPage {
    public final String label;
    public final ArrayList items;
    public final ClientLinksSerializer settings;

    public SecondLayerPage(String str, ArrayList entryItemArrayList, ClientLinksSerializer linkSettings) {
        this.label = str;
        this.items = entryItemArrayList;
        this.settings = linkSettings;
    }
}
