/*
 * UiMessage subtype that passes a text and colour resource id upward; DEFAULT is one preset.
 */
package planning;

import uimessage.UiMessage;

public final class SubtitleStyle extends UiMessage {
    public static final SubtitleStyle DEFAULT = new SubtitleStyle(2132019749, 2131099650);

    public SubtitleStyle(int textRes, int colorRes) {
        super(textRes, colorRes);
    }
}
