/*
 * Sets up, when the class loads, a table with one slot per ErrorType ordinal: NO_INTERNET maps to
 * 1, every other constant to 0, and all stay 0 if NO_INTERNET is absent.
 */
package resetpassword;

import works.temper.designsystem.xml.error.ErrorType;

/** Switch table over {@link ErrorType}. */
public abstract class NoInternetErrorSwitchMap {
    public static final int[] $SwitchMap$works$temper$designsystem$xml$error$ErrorType;

    static {
        int[] switchMap = new int[ErrorType.values().length];
        try {
            switchMap[ErrorType.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$designsystem$xml$error$ErrorType = switchMap;
    }
}
