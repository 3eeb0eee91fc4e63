/*
 * UiMessage built from fixed text and color resource ids and shared as INSTANCE.
 */
package app.zenlenia;

import app.ui.UiMessage;

public final class ReadOnlyStringItem extends UiMessage {
    public static final ReadOnlyStringItem INSTANCE = new ReadOnlyStringItem(2132019621, 2131099648);

    public ReadOnlyStringItem(int textResId, int colorResId) {
        super(textResId, colorResId);
    }
}
