/*
 * Holds six a_2 wrappers built once when the class loads. Each pairs a function with a fixed int
 * key and false: two wrap ComposeLambdaFunction singletons and four wrap SlotLambda slots.
 */
package app.ui.list;

public abstract class LambdaCache {

    /**
     * Every key here differs from the others and from those in LambdaPairCache.
     */
    public static final androidx.compose.runtime.internal.a_2 textLambda = new androidx.compose.runtime.internal.a_2(ComposeLambdaFunction.textInstance, -1963057168, false);

    public static final androidx.compose.runtime.internal.a_2 iconLambda = new androidx.compose.runtime.internal.a_2(ComposeLambdaFunction.iconInstance, 823902351, false);

    public static final androidx.compose.runtime.internal.a_2 largeTopAppBarLambda = new androidx.compose.runtime.internal.a_2(SlotLambda.largeTopAppBarSlot, -497397733, false);

    public static final androidx.compose.runtime.internal.a_2 dataItemLambda = new androidx.compose.runtime.internal.a_2(SlotLambda.dataItemSlot, -1459723450, false);

    public static final androidx.compose.runtime.internal.a_2 headerLambda = new androidx.compose.runtime.internal.a_2(SlotLambda.headerSlot, -2004301650, false);

    public static final androidx.compose.runtime.internal.a_2 footerLambda = new androidx.compose.runtime.internal.a_2(SlotLambda.footerSlot, -139763538, false);
}
