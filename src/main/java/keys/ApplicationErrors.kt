package keys

import app.http.BlockReason

// The steps a shift application can stop at (ApplyForShiftUseCase maps each missing-step URL to one).

object SkillCompletionError : BlockReason()

object CancellingApplicationError : BlockReason()

object FreeflexerError : BlockReason()

object InvalidTrialAndVatError : BlockReason()

object BlacklistError : BlockReason()

object BlockedError : BlockReason()

object FrauError : BlockReason()

object MaxWorkError : BlockReason()

object SubmitVatOrContactError : BlockReason()

object ApplyVatError : BlockReason()

object WaitVATApprovalError : BlockReason()

object NoSSNError : BlockReason()

object NoCompanyNumberError : BlockReason()

object EnterNegotiationHourlyRateError : BlockReason()

object ProfileIntroError : BlockReason()

object EmptyInfoError : BlockReason()
