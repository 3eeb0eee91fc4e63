/*
 * Holds three shared a_2 values, each built once at class load from a lambda singleton, a fixed
 * int and false.
 */
package app.ui.compose4;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletons {
    public static final a_2 firstLambda = new a_2(ComposeIconLambda.INSTANCE, 1198768252, false);

    public static final a_2 secondLambda = new a_2(UiSlotLambda.PrimaryButtonSlot, 1671819451, false);

    public static final a_2 thirdLambda = new a_2(UiSlotLambda.AnimatedIconSlot, -393943894, false);
}
