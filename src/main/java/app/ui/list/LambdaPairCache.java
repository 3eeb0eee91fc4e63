/*
 * Holds a_2 wrappers for the empty and placeholder ComposeLambdaFunction instances, each with its
 * own fixed int key and false, built once when the class loads.
 */
package app.ui.list;

public abstract class LambdaPairCache {

    public static final androidx.compose.runtime.internal.a_2 emptyLambda = new androidx.compose.runtime.internal.a_2(ComposeLambdaFunction.emptyInstance, -1397968529, false);

    public static final androidx.compose.runtime.internal.a_2 placeholderLambda = new androidx.compose.runtime.internal.a_2(ComposeLambdaFunction.placeholderInstance, 1726423782, false);
}
