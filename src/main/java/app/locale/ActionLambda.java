/*
 * Adapts a stored form-data object, a one-argument callback and an int into a two-argument
 * function over a Composer and an Integer. invoke picks one of two composable calls by the variant
 * field and returns Unit either way. The stored int, with its lowest bit forced on, goes through
 * ComposeUtils.updateChangedFlags and becomes the last argument of the chosen call.
 */
package app.locale;

import app.profile.ui.CountryFormData;

import kotlin.jvm.functions.Function1;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Function1 EndofLeasingLambda;
    public final CountryFormData leaseETAReminderLambda;
    public final int shortcutScreenLambda;

    /**
     * The last argument becomes variant and the third becomes the stored int; variant 0 selects
     * CountryForm and any other value selects CountryFormFields.
     */
    public ActionLambda(CountryFormData countryFormData, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.leaseETAReminderLambda = countryFormData;
        this.EndofLeasingLambda = function1;
        this.shortcutScreenLambda = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                compose.Composer composer = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                CountryFormData countryFormData = this.leaseETAReminderLambda;
                Function1 function1 = this.EndofLeasingLambda;
                // The OR sets bit 0, so a stored 4 is passed on as 5 and a stored 5 stays 5.
                int y = compose.ComposeUtils.updateChangedFlags(this.shortcutScreenLambda | 1);
                app.profile.screens.CountryFormComposables.CountryForm(countryFormData, function1, composer, y);
                return kotlin.Unit.INSTANCE;
            default:
                compose.Composer composer2 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                CountryFormData countryFormData2 = this.leaseETAReminderLambda;
                Function1 function12 = this.EndofLeasingLambda;
                int y2 = compose.ComposeUtils.updateChangedFlags(this.shortcutScreenLambda | 1);
                app.profile.screens.CountryFormFieldsComposables.CountryFormFields(countryFormData2, function12, composer2, y2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
