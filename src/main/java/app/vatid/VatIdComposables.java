/*
 * Creates three shared a_2 values once at class load. titleText and emptyText come from the two
 * HelpTextLambda instances and fragmentLambda from FragmentContentLambda.INSTANCE;
 * AddVatIdSheetLambda reads titleText.
 */
package app.vatid;

import androidx.compose.runtime.internal.a_2;

public abstract class VatIdComposables {
    public static final a_2 titleText;
    public static final a_2 fragmentLambda;
    public static final a_2 emptyText;

    static {
        HelpTextLambda title = HelpTextLambda.TITLE;
        a_2 composableLambdaTitleText = new a_2(title, -1635033716, false);
        titleText = composableLambdaTitleText;
        FragmentContentLambda fragment = FragmentContentLambda.INSTANCE;
        fragmentLambda = new a_2(fragment, 993043795, false);
        HelpTextLambda empty = HelpTextLambda.EMPTY;
        emptyText = new a_2(empty, -48281209, false);
    }
}
