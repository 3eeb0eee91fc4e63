/*
 * Holds two shared a_2 instances, built once at class load. Each wraps one DocumentScreenLambda
 * singleton with a fixed int key and false, and ScreenContentLambda reads both.
 */
package app.documentverification.ui;

public abstract class DocumentComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda_1 =
            new androidx.compose.runtime.internal.a_2(DocumentScreenLambda.contentLambda, 552574340, false);
    public static final androidx.compose.runtime.internal.a_2 lambda_2 =
            new androidx.compose.runtime.internal.a_2(DocumentScreenLambda.backButtonLambda, -1580492214, false);
}
