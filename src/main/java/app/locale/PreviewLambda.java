/*
 * Turns one stored object and an int into a two-argument function over a Composer and an Integer
 * that can drive nine different composables. The variant field chooses the composable. invoke
 * casts the stored object to that composable's parameter type and passes it on with the derived
 * flags. Variants 0 to 7 each have their own case, any other value falls to the error-banner
 * content, and every call returns Unit.
 */
package app.locale;

public final class PreviewLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in invoke; it is set from the constructor's last argument.
     */
    public final int variant;
    /**
     * Source of the flags passed to every target, after its lowest bit is set.
     */
    public final int EndofLeasingLambda;
    /**
     * The runtime type of this value must match the variant, because each case casts it without
     * checking; a mismatched pairing throws ClassCastException only when invoke runs.
     */
    public final Object shortcutScreenLambda;

    /**
     * Arguments arrive as (object, flags, variant), so new PreviewLambda(x, 0, 3) renders
     * PlanningCardEmpty with x and flags derived from 0.
     */
    public PreviewLambda(Object obj, int i, int i2) {
        this.variant = i2;
        this.shortcutScreenLambda = obj;
        this.EndofLeasingLambda = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                compose.Composer composer = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                works.temper.core.country.SupportedCountry supportedCountry = (works.temper.core.country.SupportedCountry) this.shortcutScreenLambda;
                // A stored 0 becomes 1 after the OR and a stored 6 becomes 7, before
                // updateChangedFlags runs.
                int y = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.profile.screens.CountryComposables.CountryContent(supportedCountry, composer, y);
                return kotlin.Unit.INSTANCE;
            case 1:
                compose.Composer composer2 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                premium.pricing.CertificatesOverviewUiState certificatesOverviewUiState = (premium.pricing.CertificatesOverviewUiState) this.shortcutScreenLambda;
                int y2 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.profile.screens.CertificatesComposables.CertificatesOverview(certificatesOverviewUiState, composer2, y2);
                return kotlin.Unit.INSTANCE;
            case 2:
                compose.Composer composer3 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                premium.pricing.CertificateItemUiState certificateItemUiState = (premium.pricing.CertificateItemUiState) this.shortcutScreenLambda;
                int y3 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.profile.screens.CertificatesComposables.CertificateItem(certificateItemUiState, composer3, y3);
                return kotlin.Unit.INSTANCE;
            case 3:
                compose.Composer composer4 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                planning.PlanningCardEmptyUIModel planningCardEmptyUIModel = (planning.PlanningCardEmptyUIModel) this.shortcutScreenLambda;
                int y4 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.common.PlanningCardComposables.PlanningCardEmpty(planningCardEmptyUIModel, composer4, y4);
                return kotlin.Unit.INSTANCE;
            case 4:
                compose.Composer composer5 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                shifts.ShiftDetailsResult shiftDetailsResult = (shifts.ShiftDetailsResult) this.shortcutScreenLambda;
                int y5 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.common.ShiftComposables.ShiftDetails(shiftDetailsResult, composer5, y5);
                return kotlin.Unit.INSTANCE;
            case 5:
                compose.Composer composer6 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                shifts.ShiftStatus2 shiftStatus2 = (shifts.ShiftStatus2) this.shortcutScreenLambda;
                int y6 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.common.ShiftComposables.ShiftStatus(shiftStatus2, composer6, y6);
                return kotlin.Unit.INSTANCE;
            case 6:
                compose.Composer composer7 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 6 pairs a profile experience model with the JobCategoryCard composable
                // from the substitution package.
                profile2.FreeflexerProfileExperienceUiModel freeflexerProfileExperienceUiModel = (profile2.FreeflexerProfileExperienceUiModel) this.shortcutScreenLambda;
                int y7 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                substitution.ui.SubstitutionComposables.JobCategoryCard(freeflexerProfileExperienceUiModel, composer7, y7);
                return kotlin.Unit.INSTANCE;
            case 7:
                compose.Composer composer8 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                profile2.ProfileWorkExperienceUiModel profileWorkExperienceUiModel = (profile2.ProfileWorkExperienceUiModel) this.shortcutScreenLambda;
                int y8 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                experience.WorkExperienceComposables.WorkExperience(profileWorkExperienceUiModel, composer8, y8);
                return kotlin.Unit.INSTANCE;
            // Any variant outside 0 to 7, including negative values, reaches this branch and needs
            // a ConfirmationDialogContent in the stored slot.
            default:
                compose.Composer composer9 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                dialog.ConfirmationDialogContent confirmationDialogContent = (dialog.ConfirmationDialogContent) this.shortcutScreenLambda;
                int y9 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.textfield.ErrorBanner.ErrorBannerContent(confirmationDialogContent, composer9, y9);
                return kotlin.Unit.INSTANCE;
        }
    }
}
