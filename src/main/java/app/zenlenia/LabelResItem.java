/*
 * Row item adding a label resource id; its icon id is always fixed.
 */
package app.zenlenia;

public final class LabelResItem extends ResourceRowItem {
    public final int labelResId;

    public LabelResItem(int labelResId, int titleResId) {
        super(titleResId, 2131231754);
        this.labelResId = labelResId;
    }
}
