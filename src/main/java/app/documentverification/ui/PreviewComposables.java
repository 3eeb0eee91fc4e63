/*
 * Builds two a_2 instances at class load. Each wraps one PreviewLambda field with its own fixed
 * int key and false.
 */
package app.documentverification.ui;

public abstract class PreviewComposables {
	public static final androidx.compose.runtime.internal.a_2 lambda_1 =
			new androidx.compose.runtime.internal.a_2(PreviewLambda.primaryLambda, 1337091156, false);
	public static final androidx.compose.runtime.internal.a_2 lambda_2 =
			new androidx.compose.runtime.internal.a_2(PreviewLambda.secondaryLambda, 26662949, false);
}
