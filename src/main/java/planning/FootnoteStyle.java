/*
 * UiMessage subtype forwarding a text and colour resource pair; DEFAULT is one preset pair.
 */
package planning;

import uimessage.UiMessage;

public final class FootnoteStyle extends UiMessage {
    public static final FootnoteStyle DEFAULT = new FootnoteStyle(2132020039, 2131099650);

    public FootnoteStyle(int textRes, int colorRes) {
        super(textRes, colorRes);
    }
}
