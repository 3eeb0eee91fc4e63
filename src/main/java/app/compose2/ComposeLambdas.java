/*
 * Holds two shared a_2 wrappers, built at class load around PreviewContentLambda's content and
 * icon instances, each with its own fixed integer and false.
 */
package app.compose2;

public abstract class ComposeLambdas {
  public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(PreviewContentLambda.contentInstance, 779083613, false);
  public static final androidx.compose.runtime.internal.a_2 iconLambda = new androidx.compose.runtime.internal.a_2(PreviewContentLambda.iconInstance, -1918232738, false);
}
