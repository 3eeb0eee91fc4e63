/*
 * Gives the app one object that stands in for a long list of per-feature injector and entry-point
 * interfaces, backed by the app-wide appComponent. Its three create methods build a new object
 * graph on every call, pulling workers, loggers and app settings from appComponent's providers.
 * The only value kept on the instance is lazyServiceProvider, created once when the factory is
 * constructed. Whether pieces are shared across calls depends on how appComponent's providers are
 * scoped, since each get() is made afresh.
 */
package app.di3

import android.location.Geocoder
import app.account.AccountInjector
import app.address.AddressInjector
import app.agreements.AgreementsInjector
import app.applicant.ApplicantWorkExperienceResponse
import app.appointments.AppointmentDetailsInjector
import app.appointments.AppointmentsInjector
import app.availability.AvailabilityInjector
import app.badges.BadgesInjector
import app.bankdetails.BankDetailsInjector
import app.calendar.CalendarInjector
import app.cancellation.CancellationInjector
import app.certificates.ui.CertificatesInjector
import app.chat.ChatInjector
import app.clients.ClientsInjector
import app.clockin.ClockInInjector
import app.company.CompanyInjector
import app.contracts.ContractsInjector
import app.dashboard.DashboardInjector
import app.dispatch.ValtaVoResponseModel
import app.documents.DocumentsInjector
import app.earnings.EarningsInjector
import app.education.EducationInjector
import app.emergency.EmergencyContactInjector
import app.event.IntentEventInjector
import app.experience.ExperienceInjector
import app.favourites.FavouritesInjector
import app.feedback.FeedbackInjector
import app.zenlenia.ZenleNiaInjector
import app.getstarted.flow.GetStartedComponent
import app.identity.IdentityInjector
import app.incidents.IncidentsInjector
import app.insurance.InsuranceInjector
import app.interview.InterviewConfirmationInjector
import app.interview.InterviewInjector
import app.interview.InterviewResultInjector
import app.interview.InterviewScheduleInjector
import app.invoices.InvoicesInjector
import app.job.ResponseMapper
import app.jobs.JobsInjector
import app.jobsearch.JobSearchInjector
import app.languages.LanguagesInjector
import app.legal.LegalInjector
import app.location.LocationInjector
import app.login.LoginInjector
import app.logout.LogoutInjector
import app.maintenance.MaintenanceInjector
import app.map.MapInjector
import app.matches.MatchesInjector
import app.messages.MessagesInjector
import app.nationality.NationalityInjector
import app.navigation.DeepLinkInjector
import app.navigation.DisputeSerializer2
import app.navigation.NavigationEvent
import app.navigation.NavigationHostInjector
import app.navigation.WebViewInjector
import app.noshow2.NoShowInjector
import app.notifications.NotificationsInjector
import app.onboarding.OnboardingInjector
import app.onboardingsteps.OnboardingStepsInjector
import app.payments.PaymentsInjector
import app.payments.PayoutsInjector
import app.photo.PhotoCropInjector
import app.photo.PhotoInjector
import app.photo.PhotoPreviewInjector
import app.preferences.NotificationPreferencesInjector
import app.preferences.PreferencesInjector
import app.profile.ui.ProfileEntryPoint
import app.ratings.RatingsInjector
import app.referrals.ReferralsInjector
import app.reviews.ReviewsInjector
import app.tellaDor.TellaDorEntryPoint
import app.tellaDor.TellaDorInjector
import app.tellaDor.TellaDorUploadInjector
import app.schedule.ScheduleInjector
import app.search.SearchInjector
import app.security.SecurityInjector
import app.settings.SettingsInjector
import app.shiftactions.ShiftActionsInjector
import app.shiftactions.ShiftCancelInjector
import app.shiftdetail.events.ShiftDetailsEntryPoint
import app.shifts.ShiftsInjector
import app.signup.SignUpInjector
import app.skills.SkillsInjector
import app.splash.SplashInjector
import app.substitution.SelectSubstituteComponent
import app.support.SupportInjector
import app.tax.TaxInjector
import app.timesheets.TimesheetsInjector
import app.training.TrainingInjector
import app.travel.TravelInjector
import app.ui.base.ShiftsOverviewComponent
import app.updates.UpdatesInjector
import app.verification.VerificationInjector
import app.wallet.WalletInjector
import app.welcome.WelcomeInjector
import app.workplace.WorkplaceDetailsInjector
import app.workplace.WorkplaceInjector
import com.google.maps.GeoApiContext
import resetpassword.ForgotPasswordInjector
import resetpassword.PasswordChangedInjector
import resetpassword.ResetPasswordInjector
import resetpassword.SetNewPasswordEntryPoint
import shiftdetail.ui.NoShowDisputeEvent
import ui.home.GeneratedComponentHost
import works.temper.filters.data.filters.SavedSearchRepository
import works.temper.filters.data.filters.SavedSearchResponseMapper
import works.temper.filters.data.filters.SearchQueryMapper
import works.temper.filters.domain.GetCityNameByCoordinatesUseCase
import works.temper.profile.data.workExperience.WorkExperienceRepository
import work.temper.navigation.WebViewDataFactory

/**
 * appComponent feeds every shown create method, and settings is kept as a public property for
 * other members. Because one instance implements all the listed interfaces, it can be handed to
 * any feature that asks for one of them. Supporting a new feature means adding its interface here
 * and implementing any abstract members it declares. The activityRetainedComponent parameter is
 * not stored as a property.
 */
class RepositoryFactory(
    val appComponent: AppComponent,
    activityRetainedComponent: ActivityRetainedComponent,
    val settings: ViewModelMapComponent
) :
    Oe.b_2,
    Qe.a_2,
    OnboardingInjector,
    LoginInjector,
    SignUpInjector,
    VerificationInjector,
    AccountInjector,
    AvailabilityInjector,
    ApplicantWorkExperienceResponse,
    BankDetailsInjector,
    CalendarInjector,
    CancellationInjector,
    ChatInjector,
    ShiftsOverviewComponent,
    ClockInInjector,
    ContractsInjector,
    DashboardInjector,
    DocumentsInjector,
    EarningsInjector,
    FavouritesInjector,
    FeedbackInjector,
    ZenleNiaInjector,
    IdentityInjector,
    InvoicesInjector,
    ValtaVoResponseModel,
    NavigationHostInjector,
    DeepLinkInjector,
    WebViewInjector,
    DisputeSerializer2,
    NavigationEvent,
    JobsInjector,
    JobSearchInjector,
    LanguagesInjector,
    LocationInjector,
    MapInjector,
    MatchesInjector,
    MessagesInjector,
    NoShowInjector,
    NotificationsInjector,
    PaymentsInjector,
    PayoutsInjector,
    PhotoInjector,
    PhotoCropInjector,
    PhotoPreviewInjector,
    PreferencesInjector,
    NotificationPreferencesInjector,
    RatingsInjector,
    ReferralsInjector,
    CertificatesInjector,
    ReviewsInjector,
    ScheduleInjector,
    SearchInjector,
    SettingsInjector,
    ShiftsInjector,
    SkillsInjector,
    ProfileEntryPoint,
    SplashInjector,
    SupportInjector,
    TaxInjector,
    TimesheetsInjector,
    TrainingInjector,
    TravelInjector,
    UpdatesInjector,
    NoShowDisputeEvent,
    ShiftDetailsEntryPoint,
    SelectSubstituteComponent,
    WalletInjector,
    GeneratedComponentHost,
    ShiftActionsInjector,
    ShiftCancelInjector,
    IntentEventInjector,
    WelcomeInjector,
    WorkplaceInjector,
    WorkplaceDetailsInjector,
    AddressInjector,
    AgreementsInjector,
    AppointmentsInjector,
    AppointmentDetailsInjector,
    BadgesInjector,
    GetStartedComponent,
    ClientsInjector,
    CompanyInjector,
    EducationInjector,
    EmergencyContactInjector,
    ExperienceInjector,
    ForgotPasswordInjector,
    ResetPasswordInjector,
    PasswordChangedInjector,
    SetNewPasswordEntryPoint,
    TellaDorInjector,
    TellaDorEntryPoint,
    TellaDorUploadInjector,
    IncidentsInjector,
    InsuranceInjector,
    InterviewInjector,
    InterviewScheduleInjector,
    InterviewConfirmationInjector,
    InterviewResultInjector,
    LegalInjector,
    LogoutInjector,
    MaintenanceInjector,
    SecurityInjector,
    NationalityInjector,
    OnboardingStepsInjector {
    // This runs during construction, so appComponent must already be usable when the factory is
    // created. The star projection hides the type argument, so a typed read from this property
    // needs a cast at the call site.
    val lazyServiceProvider: Re.c_2<*> = Re.d_2.a(ServiceProvider(appComponent))

    // Assembles the saved-search repository bottom up. A city-name-by-coordinates use case feeds a
    // SearchQueryMapper, which feeds a SavedSearchResponseMapper. That mapper, a ResponseMapper
    // and the worker API then go into the repository. Every call builds all of these objects anew.
    // Only the worker API, loggers and app provider come from appComponent.
    fun createFiltersRepository(): SavedSearchRepository {
        // The city lookup gets two geocoding back ends, Android's Geocoder on a Context taken from
        // appComponent.contextHolder and a Google Maps GeoApiContext, plus the app provider.
        // Within one call loggerProvider.get() runs three times and appProvider.get() twice, so
        // whether those parts share an instance depends on those providers.
        return SavedSearchRepository(
            workerApi = appComponent.workerApiProvider.get(),
            responseMapper = ResponseMapper(appComponent.loggerProvider.get()),
            savedSearchResponseMapper = SavedSearchResponseMapper(
                logger = appComponent.loggerProvider.get(),
                getSearchQuery = SearchQueryMapper(
                    logger = appComponent.loggerProvider.get(),
                    appProvider = appComponent.appProvider.get(),
                    getCityNameByCoordinates = GetCityNameByCoordinatesUseCase(
                        Geocoder(
                            Pe.a_2.a(
                                appComponent.contextHolder
                            )
                        ), GeoApiContext.Builder()
                            .apiKey("YOUR_GOOGLE_MAPS_API_KEY")
                            .build(), appProvider = appComponent.appProvider.get()
                    )
                )
            )
        )
    }

    // Despite its name, this returns a new WebViewDataFactory on every call. It combines
    // appComponent's environment, the app provider acting as region settings manager, and a region
    // settings provider derived from contextHolder.
    fun createNavigator(): WebViewDataFactory {
        // apply passes the object itself to the constructor, after E7.R2_2.a has run on it. That
        // call's return value is ignored, so any effect it has must happen on this object before
        // the constructor receives it.
        return WebViewDataFactory(
            temperEnvironment = appComponent.getTemperEnvironment(),
            regionSettingsManager = appComponent.appProvider.get(),
            regionSettingsProvider = E7.C_2.b(appComponent.contextHolder.d)
                .apply { E7.R2_2.a(this) },
        )
    }

    // Builds a new repository on each call from the worker API alone. Unlike
    // createFiltersRepository, it needs no logger, mapper or geocoding parts.
    fun createWorkExperienceRepository(): WorkExperienceRepository {
        return WorkExperienceRepository(appComponent.workerApiProvider.get())
    }
}
