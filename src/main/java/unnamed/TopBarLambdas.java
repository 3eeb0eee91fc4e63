/*
 * Two shared wrappers: emptyTitleLambda over ToolbarComposables.titleLambda and closeLambda over
 * closeIconLambda, each with its own fixed integer.
 */
package unnamed;

public abstract class TopBarLambdas {
    public static final androidx.compose.runtime.internal.a_2 emptyTitleLambda = new androidx.compose.runtime.internal.a_2(ToolbarComposables.titleLambda, -322914274, false);

    public static final androidx.compose.runtime.internal.a_2 closeLambda = new androidx.compose.runtime.internal.a_2(ToolbarComposables.closeIconLambda, -1226564995, false);

}
