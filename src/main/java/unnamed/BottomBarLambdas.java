/*
 * Three shared wrappers built at class load, each pairing a singleton Function2 with a fixed
 * integer and false.
 */
package unnamed;

public abstract class BottomBarLambdas {

    /**
     * backLambda wraps ToolbarComposables.subtitleLambda, and closeLambda below wraps its
     * backIconLambda instance.
     */
    public static final androidx.compose.runtime.internal.a_2 backLambda = new androidx.compose.runtime.internal.a_2(ToolbarComposables.subtitleLambda, 989612727, false);

    public static final androidx.compose.runtime.internal.a_2 closeLambda = new androidx.compose.runtime.internal.a_2(ToolbarComposables.backIconLambda, -974980138, false);
    public static final androidx.compose.runtime.internal.a_2 actionLambda = new androidx.compose.runtime.internal.a_2(HelpContent.INSTANCE, -257306616, false);

}
