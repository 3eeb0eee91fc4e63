/*
 * Row item with preset title and icon resource ids, also exposed as INSTANCE.
 */
package app.zenlenia;

public final class DefaultRowItem extends ResourceRowItem {
    public static final DefaultRowItem INSTANCE = new DefaultRowItem(2132017616, 2131231791);

    public DefaultRowItem(int titleResId, int iconResId) {
        super(titleResId, iconResId);
    }
}
