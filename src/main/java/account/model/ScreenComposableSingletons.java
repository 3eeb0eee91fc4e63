/*
 * Creates, when the class loads, two shared static a_2 values from the ScreenContentLambda text
 * and icon singletons, each with its own fixed key.
 */
package account.model;

import androidx.compose.runtime.internal.a_2;

public abstract class ScreenComposableSingletons {

    public static final a_2 appBarLambda =
            new a_2(ScreenContentLambda.textLambda, -1124214471, false);

    public static final a_2 iconLambda =
            new a_2(ScreenContentLambda.iconLambda, 198424314, false);
}
