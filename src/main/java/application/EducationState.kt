package application

/** An onboarding step still to do, as MissingOnboardingStepUseCase finds it. */
abstract class EducationState

/** The welcome (get started) screen has not been seen. */
object EmailVerificationStep : EducationState()

/** No country has been picked. */
object ProfileIncompleteStep : EducationState()

/** The terms have not been accepted. */
object TermsNotAcceptedStep : EducationState()

/** The server's missing step `/freelancer-profile/home-address`. */
object HomeAddressStep : EducationState()

/** The server's missing step `/freelancer-profile/life-as-freeflexer`. */
object LifeAsFreeflexerStep : EducationState()

/** The server's missing step `/freelancer-profile/mobile-number`. */
object MobileNumberStep : EducationState()

/** The server's missing step `/freelancer-profile/latest-terms-and-conditions`. */
object LatestTermsStep : EducationState()

/** The server's missing step `/freelancer-profile/profile-photo`. */
object ProfilePhotoStep : EducationState()

/** The server's missing step `/freelancer-profile/id-document`. */
object IdDocumentStep : EducationState()
