/*
 * UiMessage subtype that forwards a text resource id and a colour resource id; DEFAULT holds one
 * fixed pair.
 */
package planning;

import uimessage.UiMessage;

public final class CaptionStyle extends UiMessage {
    public static final CaptionStyle DEFAULT = new CaptionStyle(2132017597, 2131099684);

    public CaptionStyle(int textRes, int colorRes) {
        super(textRes, colorRes);
    }
}
