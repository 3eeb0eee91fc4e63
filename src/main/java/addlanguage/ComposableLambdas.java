/*
 * Holds three shared androidx.compose.runtime.internal.a_2 instances, each built once in the
 * static initializer from a content constant, a fixed integer key and false.
 */
package addlanguage;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.a_2 titleLambda;
    public static final androidx.compose.runtime.internal.a_2 closeIconLambda;
    public static final androidx.compose.runtime.internal.a_2 contentLambda;

    static {
        // titleLambda is read by DialogContentLambda's variant 0 as the title argument it passes
        // on.
        TopBarContent topBarContent = TopBarContent.titleContent;
        titleLambda = new androidx.compose.runtime.internal.a_2(topBarContent, 1527209814, false);
        TopBarContent topBarContent2 = TopBarContent.closeIconContent;
        closeIconLambda = new androidx.compose.runtime.internal.a_2(topBarContent2, -154549737, false);
        AddLanguageContent content = AddLanguageContent.content;
        contentLambda = new androidx.compose.runtime.internal.a_2(content, 211276204, false);
    }
}
