/*
 * UiMessage subtype holding eight preset text and colour resource pairs. Each constant is named
 * after its own text id, and several constants share the same colour id. The class only forwards
 * the pairs to UiMessage's constructor.
 */
package planning;

import uimessage.UiMessage;

public final class TextStyle extends UiMessage {
    /**
     * A constant's name repeats its text id, so changing an id also means renaming the constant to
     * keep them matched.
     */
    public static final TextStyle STYLE_2132017340 = new TextStyle(2132017340, 2131099653);
    public static final TextStyle STYLE_2132019642 = new TextStyle(2132019642, 2131099679);
    public static final TextStyle STYLE_2132018501 = new TextStyle(2132018501, 2131099649);
    public static final TextStyle STYLE_2132018736 = new TextStyle(2132018736, 2131099650);
    public static final TextStyle STYLE_2132019647 = new TextStyle(2132019647, 2131099650);
    public static final TextStyle STYLE_2132019648 = new TextStyle(2132019648, 2131099650);
    public static final TextStyle STYLE_2132018840 = new TextStyle(2132018840, 2131099650);
    public static final TextStyle STYLE_2132018845 = new TextStyle(2132018845, 2131099653);

    public TextStyle(int textRes, int colorRes) {
        super(textRes, colorRes);
    }
}
