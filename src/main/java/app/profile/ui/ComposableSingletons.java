/*
 * Holds one static composable lambda wrapping ProfileContentLambda.INSTANCE, built once when the
 * class is first initialised.
 */
package app.profile.ui;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 composableLambda;

    static {
        ProfileContentLambda content = ProfileContentLambda.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.a_2(content, 1702351678, false);
    }
}
