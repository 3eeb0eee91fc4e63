/*
 * Component tied to one activity that links the app-wide component and the activity-retained
 * component, and supplies the view model key set. getViewModelKeys builds, on each call, an
 * ImmutableMap from fully qualified view model class names to Boolean.TRUE, then wraps it in a
 * KeyMap. Because every value is the same TRUE, the map serves as a set of names; only membership
 * carries information. The keys are plain strings, so the compiler does not check them against the
 * classes they name.
 */
package app.di3;

import com.google.common.collect.ImmutableMap;

import components.ActivityComponentType;
import components.ViewModelKeysSource;
import entrypoints.ActivityEntryPoint;
import generated.ComponentMarker;
import inject.KeyMap;
import preconditions.Checks;

public final class ViewModelMapComponent implements ActivityComponentType, ViewModelKeysSource,
        dagger.hilt.android.internal.managers.g_2, ComponentMarker, ActivityEntryPoint {

    /**
     * Stored for the dependency graph; getViewModelKeys reads neither this field nor the next.
     */
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Self-reference to this same component object.
     */
    public final ViewModelMapComponent component = this;

    public ViewModelMapComponent(AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Builds the full key map from scratch each time. A fresh builder is filled with exactly 72
     * entries, the map is built, and it is wrapped in a new KeyMap. Nothing is cached in a field,
     * so callers that need the map repeatedly pay for the build each time and receive separate
     * instances.
     */
    public final KeyMap getViewModelKeys() {
        // The literal 72 equals the number of entries added below and is also the size given to
        // the builder; the two literals and the entry count match.
        Checks.checkNonNegative(72, "expectedSize");
        com.google.common.collect.r_2 builder = new com.google.common.collect.r_2(72);
        // Hoisted once and reused for every entry, so all 72 keys map to the very same Boolean
        // object.
        Boolean trueValue = Boolean.TRUE;
        // Entries run in case-sensitive order of simple class name, regardless of package. For
        // example "QuataVanExplanation" precedes "QuatavanFoundationDetails" because uppercase F
        // sorts before lowercase f. New names go at their sorted position.
        builder.b("works.temper.profile.ui.account.AccountViewModel", trueValue);
        builder.b("works.temper.profile.ui.bio.AddBioViewModel", trueValue);
        builder.b("works.temper.profile.ui.languages.addLanguage.AddLanguageViewModel", trueValue);
        builder.b("works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel", trueValue);
        builder.b("works.temper.profile.ui.addProfilePicture.AddProfilePictureViewModel", trueValue);
        builder.b("works.temper.vat.addVatId.AddVatIdViewModel", trueValue);
        builder.b("works.temper.jobapplication.ui.agreement.AgreementViewModel", trueValue);
        builder.b("works.temper.quatavan.planning.ui.applications.ApplicationsOverviewViewModel", trueValue);
        builder.b("works.temper.profile.ui.certificates.certificatePreview.CertificatePreviewViewModel", trueValue);
        builder.b("works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewViewModel", trueValue);
        builder.b("works.temper.shiftdetail.ui.checkout.dispute.CheckoutDisputeNewProposalViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.clientLogin.ClientLoginErrorViewModel", trueValue);
        builder.b("works.temper.profile.ui.completeProfile.CompleteProfileViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.countrySelection.CountrySelectionViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.createPassword.CreatePasswordViewModel", trueValue);
        builder.b("works.temper.profile.ui.languages.deleteLanguage.DeleteLanguageViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.documentVerification.ixsafen.DocumentVerificationViewModel", trueValue);
        builder.b("works.temper.profile.ui.workExperience.ExperienceSharedViewModel", trueValue);
        builder.b("works.temper.explore.ui.ExploreViewModel", trueValue);
        builder.b("works.temper.filters.ui.FilterViewModel", trueValue);
        builder.b("works.temper.zenlenia.details.ui.ZenleniaDetailsViewModel", trueValue);
        builder.b("works.temper.zenlenia.list.ui.FlexpoolsViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.explanation.QuataVanExplanationViewModel", trueValue);
        builder.b("works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsViewModel", trueValue);
        builder.b("works.temper.shiftdetail.ui.substitution.freeflexerProfile.FreeflexerProfileViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.getStarted.GetStartedViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.homeAddress.HomeAddressViewModel", trueValue);
        builder.b("works.temper.temperAndroid.ui.home.homeContainer.HomeViewModel", trueValue);
        builder.b("works.temper.temperAndroid.host.HostActivityViewModel", trueValue);
        builder.b("works.temper.vat.howItWorks.HowItWorksViewModel", trueValue);
        builder.b("works.temper.vat.howToRequestVatId.HowToRequestVatIdViewModel", trueValue);
        builder.b("works.temper.inbox.ui.InboxViewModel", trueValue);
        builder.b("works.temper.jobpage.ui.JobPageViewModel", trueValue);
        builder.b("works.temper.jobapplication.ui.requirement.JobRequirementViewModel", trueValue);
        builder.b("works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordViewModel", trueValue);
        builder.b("works.temper.jobapplication.ui.bsn.CyvoZaViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.name.NameInputViewModel", trueValue);
        builder.b("works.temper.jobapplication.ui.negotiation.NegotiationViewModel", trueValue);
        // The four no-show entries live in sibling packages; each is matched by its whole string,
        // so similar simple names never clash.
        builder.b("works.temper.noshow.ui.review.NoShowDisputeReviewViewModel", trueValue);
        builder.b("works.temper.noshow.ui.NoShowDisputeRootViewModel", trueValue);
        builder.b("works.temper.noshow.ui.dispute.NoShowDisputeViewModel", trueValue);
        builder.b("works.temper.noshow.ui.report.NoShowReportViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.education.OnboardingEducationViewModel", trueValue);
        builder.b("works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListViewModel", trueValue);
        builder.b("works.temper.jobapplication.ui.payfine.PayFineViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.phonenumber.PhoneNumberInputViewModel", trueValue);
        builder.b("works.temper.quatavan.planning.ui.overview.PlanningOverviewViewModel", trueValue);
        builder.b("works.temper.profile.ui.profile.ProfileViewModel", trueValue);
        builder.b("works.temper.vat.requestVatId.RequestVatIdViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.resetPassword.ResetPasswordViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.tellaDor.TellaDorViewModel", trueValue);
        // RowSelectionViewModel and SelectionViewModel share the same package but are separate
        // keys, because keys are whole names, not suffixes.
        builder.b("works.temper.profile.ui.workExperience.row.RowSelectionViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.homeAddress.search.SearchAddressViewModel", trueValue);
        builder.b("works.temper.profile.ui.languages.selectLanguageLevel.SelectLanguageLevelViewModel", trueValue);
        builder.b("works.temper.profile.ui.languages.selectLanguage.SelectLanguageViewModel", trueValue);
        builder.b("works.temper.profile.ui.workExperience.row.SelectionViewModel", trueValue);
        builder.b("works.temper.shiftdetail.ui.checkout.dispute.ShiftCheckoutDisputeViewModel", trueValue);
        builder.b("works.temper.shiftdetail.ui.checkout.ShiftCheckoutViewModel", trueValue);
        // Three shift-detail view models with near-identical simple names sit in different
        // packages and remain three distinct keys.
        builder.b("works.temper.shiftdetail.ui.shiftdetail.ShiftDetailViewModel", trueValue);
        builder.b("works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyViewModel", trueValue);
        builder.b("works.temper.shiftdetail.ui.shiftdetailv2.ShiftDetailsV2ViewModel", trueValue);
        builder.b("works.temper.shiftdetail.ui.feedback.ShiftFeedbackViewModel", trueValue);
        builder.b("works.temper.jobapplication.ui.intro.ShiftTypeIntroViewModel", trueValue);
        builder.b("works.temper.quatavan.planning.ui.shifts.ShiftsOverviewViewModel", trueValue);
        builder.b("works.temper.jobapplication.ui.siret.SiretViewModel", trueValue);
        builder.b("works.temper.shiftdetail.ui.substitution.SubstitutionSharedViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.termsandconditions.TermsAndConditionsViewModel", trueValue);
        builder.b("works.temper.freeflextestlab.ui.TestLabViewModel", trueValue);
        builder.b("works.temper.vat.vatIsIsNotVerified.VatIdIsNotVerifiedViewModel", trueValue);
        builder.b("works.temper.temperAndroid.ui.webcontainer.WebViewLegacyViewModel", trueValue);
        builder.b("works.temper.userscreens.ui.welcome.WelcomeViewModel", trueValue);
        // The built ImmutableMap cannot be changed afterward, so no caller can add or remove names
        // from the set returned here.
        ImmutableMap map = builder.a();
        // The KeyMap receives the constant 0 together with the map; this method does nothing else
        // with either value.
        return new KeyMap(0, map);
    }
}
