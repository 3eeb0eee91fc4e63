/*
 * Row item carrying title and subtitle strings plus a title resource id; its icon id is always the
 * same constant.
 */
package app.zenlenia;

public final class TextRowItem extends ResourceRowItem {
    public final String title;
    public final String subtitle;

    public TextRowItem(String title, String subtitle, int titleResId) {
        super(titleResId, 2131231949);
        this.title = title;
        this.subtitle = subtitle;
    }
}
