/*
 * Holds one shared a_2 value built from the SwipeToDismissContent instance and a fixed key.
 */
package account.screen;

import androidx.compose.runtime.internal.a_2;

public abstract class CertificatesOverviewUiState {

    public static final a_2 composableLambda =
            new a_2(SwipeToDismissContent.instance, -1704536348, false);
}
