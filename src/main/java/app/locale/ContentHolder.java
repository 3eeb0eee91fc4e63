/*
 * Builds one static content value at class load from ContentHolderLambda's singleton instance, a
 * fixed key and false.
 */
package app.locale;

public abstract class ContentHolder {

    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        ContentHolderLambda contentHolderLambda = ContentHolderLambda.INSTANCE;
        content = new androidx.compose.runtime.internal.a_2(contentHolderLambda, -540604717, false);
    }
}
