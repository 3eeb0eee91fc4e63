/*
 * Base row item holding a title and an icon resource id, both fixed at construction.
 */
package app.zenlenia;

public abstract class ResourceRowItem {
    public final int titleResId;
    public final int iconResId;

    public ResourceRowItem(int titleResId, int iconResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }
}
