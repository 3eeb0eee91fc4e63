/*
 * Declares the Retrofit endpoints the worker client calls for login, shifts and saved searches,
 * profile data, validations, certificates, languages, no-shows, checkout and settings. Each
 * suspend method maps to one HTTP request: Retrofit fills the path from @Path values and
 * serializes @Body, @Field or @Part arguments. Methods that return Response<T> hand the status and
 * error body back to the caller. Methods that return a model or Unit throw on any non-2xx status.
 * Paths that start with a slash resolve against the host root, while the others resolve against
 * the base URL's path, so the two forms agree only when the base URL has no path.
 */
package app.worker.api

import app.auth.entities.AuthRequestDto
import app.auth.entities.AuthResponseDto
import app.auth.entities.EmailAlreadyExistsRequest
import app.auth.entities.EmailAlreadyExistsResponse
import app.certificate.CertificateEntity
import app.certificate.CertificateTypeEntity
import works.temper.quatavan.core.data.checkout.CheckoutDetailsEntity
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRequest
import app.data.resetpassword.ConfirmResetPasswordEmailRequest
import app.data.resetpassword.SetNewPasswordRequest
import app.endorsement.model.EndorsedSkillEntity
import languages.AddLanguageRequest
import languages.DeleteLanguageRequest
import languages.LanguageEntity
import languages.LanguageExperienceEntity
import languages.LanguageLevelEntity
import app.legacy.models2.CommonResponseModel
import app.legacy.models2.ProfileResponse
import works.temper.quatavan.core.legacymodels.response.v3.ShiftDetailsResponseModel
import works.temper.quatavan.core.data.onboarding.OnboardingResponseEntity
import app.serializers.TellaDorDocumentRequest
import works.temper.quatavan.core.data.bsn.SubmitBSNNumber
import works.temper.quatavan.core.data.freeflexfoundation.SignedUpResponse
import app.userexternalid.UserExternalId
import workexperience.WorkExperienceResponse
import workexperience.WorkExperienceUpdateEntity
import address.model.AddAddressRequest
import api.serializers.regionsettings.RegionSettingsResponse
import entities.ClientSearchResultsEntity
import entities.CreateSavedFilterRequestEntity
import entities.ExpenseDeductibleEntity
import entities.JobIndexPreferencesEntity
import entities.MigrationStatusEntity
import entities.IxsafenTokenEntity
import entities.IxsafenValidationListEntity
import entities.TellaDorDocumentsEntity
import entities.TellaDorEligibilityEntity
import entities.SavedDateEntity
import entities.SavedDatesEntity
import entities.SavedSearchResultsEntity
import entities.ShiftModelCompanion
import entities.ShiftsResponse
import entities.ValidationEntity
import feedback.FeedbackRequest
import invoicedetails.WorkerInvoiceDetailsEntity
import noshow.DisputeNoShowRequest
import noshow.NoShowDetail
import works.temper.quatavan.core.data.noShow.NoShowReason
import profile.AddBioToProfileRequest
import profile.CreateProfileRequest
import profile.Profile
import works.temper.quatavan.core.data.profile.ProfileDetailsEntity
import profile.UpdateCompanyIdentificationNumberRequest
import selnevo.PushTokenRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import vat.AddVatIdRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface WorkerApi {
    /**
     * The parsed token body comes back directly, so a rejected login shows up as a thrown HTTP
     * exception rather than a Response the caller inspects.
     */
    @POST("oauth/token")
    suspend fun authenticate(@Body authData: AuthRequestDto): AuthResponseDto

    /**
     * The include string is passed unchanged as a single include query parameter. The leading
     * slash makes this path ignore any path segment in the base URL.
     */
    @GET("/api/v2/user")
    suspend fun getUser(@Query("include") include: String): ProfileResponse

    /**
     * With Response<Void> the caller gets only the status and headers, because the body is null on
     * success, so the outcome has to be judged by the status code.
     */
    @GET("bypass-eligibility")
    suspend fun bypassEligibility(): Response<Void>

    /**
     * Shifts
     */
    @GET("api/v3/shifts")
    suspend fun getShifts(@QueryMap params: Map<String, String>): ShiftsResponse

    @GET("api/v3/shifts/{id}")
    suspend fun getShift(
        @Path("id") id: String,
        @Query("include") include: String
    ): ShiftDetailsResponseModel

    /**
     * The event data goes out as query parameters of a POST with no body. Because there is no
     * declared return type, the response body is discarded, but a non-2xx status still throws.
     */
    @POST("api/v3/jobs/log-view-event")
    suspend fun logJobViewEvent(@QueryMap params: Map<String, String>)

    // GET /api/v3/contractor/{contractor_id}/preferred-dates
    @GET("api/v3/contractor/{id}/preferred-dates")
    suspend fun getPreferredDates(
        @Path("id") id: String,
    ): SavedDatesEntity

    /**
     * Both id and date become path segments, so the date string goes into the URL exactly as
     * passed, apart from URL encoding. Response<Unit> lets the caller check the result without an
     * exception.
     */
    @DELETE("api/v3/contractor/{id}/preferred-dates/{date}")
    suspend fun deletePreferredDate(
        @Path("id") id: String,
        @Path("date") date: String,
    ): Response<Unit>

    // POST /api/v3/contractor/{contractor_id}/preferred-dates
    @POST("api/v3/contractor/{id}/preferred-dates")
    suspend fun submitPreferredDates(
        @Path("id") id: String,
        @QueryMap params: Map<String, String>
    ): SavedDateEntity

    // (PUT /api/v3/notification-tokens)
    @PUT("api/v3/notification-tokens")
    suspend fun registerNotificationToken(
        @Header("device-type") device: String,
        @Body requestData: PushTokenRequestModel
    ): CommonResponseModel

    @GET("/api/v4/user/external-ids")
    suspend fun getExternalIds(): UserExternalId

    @GET("api/v3/gigwork-foundation/signup")
    suspend fun getFoundationSignup(): Response<SignedUpResponse>

    @POST("api/v3/gigwork-foundation/signup")
    suspend fun signUpFoundation(): Response<Void>

    /**
     * The request is form-encoded, so applicationId is sent as application_id=<value> in the body.
     * validationId fills the segment just before the literal ":ixsafen-sdk-token" suffix.
     */
    @FormUrlEncoded
    @POST("api/v4/worker/profile/validations/{validationId}:ixsafen-sdk-token")
    suspend fun getIxsafenSdkToken(
        @Path("validationId") validationId: String,
        @Field("application_id") applicationId: String
    ): IxsafenTokenEntity

    /**
     * The ":check" suffix is part of the literal path that follows the substituted id. Only an
     * HTTP status comes back.
     */
    @POST("api/v4/worker/profile/validations/{validationId}:check")
    suspend fun checkValidation(
        @Path("validationId") validationId: String
    ): Response<Void>

    @POST("api/v4/worker/profile/validations")
    suspend fun createValidation(
        @Query("status") status: String
    ): Response<Void>

    @GET("api/v4/worker/profile/validations/{validationId}")
    suspend fun getValidation(@Path("validationId") validationId: String): ValidationEntity

    /**
     * The filter is sent under the query name "state", while createValidation sends its value
     * under "status".
     */
    @GET("api/v4/worker/profile/validations")
    suspend fun getValidations(
        @Query("state") validationState: String
    ): IxsafenValidationListEntity

    @GET("/api/v4/worker/shift-searches/{shiftSearchId}")
    suspend fun getShiftSearch(@Path("shiftSearchId") shiftSearchId: String): SavedSearchResultsEntity

    /**
     * Shift Searches
     */
    @GET("/api/v4/worker/shift-searches")
    suspend fun getShiftSearches(): List<SavedSearchResultsEntity>

    @POST("/api/v4/worker/shift-searches")
    suspend fun createShiftSearch(@Body requestBody: CreateSavedFilterRequestEntity): Response<Void>

    /**
     * Deletion is a POST to a ":delete" action path rather than an HTTP DELETE. The Kotlin name
     * savedFilterId differs from the placeholder, which Retrofit matches through the annotation
     * value shiftSearchId.
     */
    @POST("/api/v4/worker/shift-searches/{shiftSearchId}:delete")
    suspend fun deleteShiftSearch(@Path("shiftSearchId") savedFilterId: String): Response<Void>

    /**
     * Profile
     */
    @POST("api/v4/worker/profile:add-bio")
    suspend fun addBio(@Body addBioToProfileRequest: AddBioToProfileRequest): Response<Void>

    @GET("api/v4/worker/profile/work-experiences")
    suspend fun getWorkExperiences(): WorkExperienceResponse

    /**
     * This call uses HTTP DELETE and also carries the ":delete-work-experience" action suffix. It
     * returns Unit, so a non-2xx status throws.
     */
    @DELETE("api/v4/worker/profile/work-experience/{workExperienceId}:delete-work-experience")
    suspend fun deleteWorkExperience(@Path("workExperienceId") workExperienceId: String)

    /**
     * Unlike deleteWorkExperience, the certificate id travels as the id query parameter.
     * Response<Unit> returns failures to the caller instead of throwing.
     */
    @DELETE("/api/v4/worker/profile/certificates:delete")
    suspend fun deleteCertificate(@Query("id") id: String): Response<Unit>

    @Multipart
    @POST("api/v4/worker/profile:upload-profile-picture")
    suspend fun uploadProfilePicture(@Part profilePicture: MultipartBody.Part): Response<Void>

    /**
     * The trailing slash stays in the request URL, because Retrofit sends the path as written.
     */
    @GET("/api/v4/worker/profile/")
    suspend fun getProfileDetails(): ProfileDetailsEntity

    // -------------------- Start Address Section --------------------
    /** Add home address */
    @POST("/api/v4/worker/profile:add-home-address")
    suspend fun addHomeAddress(@Body request: AddAddressRequest): Response<Unit>

    @GET("/api/v4/worker/settings/no-show-reasons")
    suspend fun getNoShowReasons(): List<NoShowReason>

    @GET("api/v4/matches/{matchKey}/no-show")
    suspend fun getNoShow(@Path("matchKey") matchKey: String): NoShowDetail

    /**
     * This call returns Unit, so a non-2xx status throws. The dispute payload is serialized from
     * DisputeNoShowRequest by the configured converter.
     */
    @POST("/api/v4/worker/matches/{matchKey}/no-show:dispute")
    suspend fun disputeNoShow(
        @Path("matchKey") matchKey: String,
        @Body requestBody: DisputeNoShowRequest
    )

    @POST("/api/v4/worker/matches/{matchKey}/no-show:acknowledge")
    suspend fun acknowledgeNoShow(@Path("matchKey") matchKey: String)

    @GET("/api/v4/matches/{matchKey}/checkout")
    suspend fun getCheckout(@Path("matchKey") matchKey: String): Response<CheckoutDetailsEntity>

    @POST("/api/v4/worker/matches/{matchId}:enable-direct-payment")
    suspend fun enableDirectPayment(
        @Path("matchId") matchId: String
    ): Response<Void>

    @POST("/api/v4/worker/matches/{matchId}:disable-direct-payment")
    suspend fun disableDirectPayment(
        @Path("matchId") matchId: String
    ): Response<Void>

    @Multipart
    @POST("/api/v4/worker/matches/{matchKey}:upload-supporting-document")
    suspend fun uploadSupportingDocument(
        @Path("matchKey") matchKey: String,
        @Part file: MultipartBody.Part
    ): Response<Void>

    /**
     * Both placeholders are filled before the ":delete" suffix. For example, matchKey "m1" and
     * supportingDocumentId "d2" give /api/v4/worker/matches/m1/supporting-documents/d2:delete.
     */
    @POST("/api/v4/worker/matches/{matchKey}/supporting-documents/{supportingDocumentId}:delete")
    suspend fun deleteSupportingDocument(
        @Path("matchKey") matchKey: String,
        @Path("supportingDocumentId") supportingDocumentId: String
    )

    /**
     * Certificates
     */
    @GET("/api/v4/worker/profile/certificates")
    suspend fun getCertificates(): List<CertificateEntity>

    /**
     * Each metadata field is a separate named RequestBody part next to the file part, so the
     * caller must wrap every string as a RequestBody. None of the parameters is nullable, so every
     * part is always sent.
     */
    @Multipart
    @POST("/api/v4/worker/profile/certificates:store")
    suspend fun storeCertificate(
        @Part("title") title: RequestBody,
        @Part("type") type: RequestBody,
        @Part("institution") institution: RequestBody,
        @Part("date_of_issue") dateOfIssue: RequestBody,
        @Part("description") description: RequestBody,
        @Part("website") website: RequestBody,
        @Part("consent") consent: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<Unit>

    @GET("/api/v4/worker/profile/certificate-types")
    suspend fun getCertificateTypes(): List<CertificateTypeEntity>

    /**
     * The part layout matches storeCertificate, plus an id part that names the certificate to
     * update, and the file part is required here as well.
     */
    @Multipart
    @POST("/api/v4/worker/profile/certificates:update")
    suspend fun updateCertificate(
        @Part("id") id: RequestBody,
        @Part("title") title: RequestBody,
        @Part("type") type: RequestBody,
        @Part("institution") institution: RequestBody,
        @Part("date_of_issue") dateOfIssue: RequestBody,
        @Part("description") description: RequestBody,
        @Part("website") website: RequestBody,
        @Part("consent") consent: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<Unit>

    @POST("/api/v4/worker/profile:no-certificate")
    suspend fun declareNoCertificate()

    /**
     * Languages, Language Levels, Endorsed Skills
     */
    @GET("/api/v4/worker/profile/languages")
    suspend fun getLanguages(): List<LanguageEntity>

    @GET("/api/v4/worker/profile/language-levels")
    suspend fun getLanguageLevels(): List<LanguageExperienceEntity>

    @POST("/api/v4/worker/profile/language-levels:store")
    suspend fun storeLanguageLevels(@Body request: AddLanguageRequest): Response<Unit>

    @HTTP(method = "DELETE", path = "/api/v4/worker/profile/language-levels:delete", hasBody = true)
    suspend fun deleteLanguageLevels(@Body request: DeleteLanguageRequest): Response<Unit>

    @GET("/api/v4/worker/profile/levels")
    suspend fun getLevels(): List<LanguageLevelEntity>

    @GET("/api/v3/users/{userId}/endorsed-skills")
    suspend fun getEndorsedSkills(@Path("userId") userId: String): List<EndorsedSkillEntity>

    /**
     * Onboarding
     */

    @GET("/api/v1/invoices/migration-status")
    suspend fun getInvoiceMigrationStatus(): MigrationStatusEntity

    @GET("api/v4/worker/profile/right-to-work-document")
    suspend fun getTellaDorDocument(): TellaDorDocumentsEntity

    @POST("api/v4/worker/profile/right-to-work-document")
    suspend fun submitTellaDorDocument(@Body submitTellaDorCode: TellaDorDocumentRequest): Response<Void>

    /**
     * The caller supplies the value of the header named "empty-value". The Int user id is
     * converted to its decimal string for the user_id query parameter.
     */
    @GET("api/v4/worker/profile/user-work-eligibility/verify-is-eligible")
    suspend fun verifyEligibility(
        @Header("empty-value") value: String,
        @Query("user_id") userId: Int
    ): TellaDorEligibilityEntity

    @POST("api/v4/worker/profile:update-company-identification-number")
    suspend fun updateCompanyIdentificationNumber(@Body request: UpdateCompanyIdentificationNumberRequest): Response<Void>

    @PUT("api/v4/worker/profile:update-ssn")
    suspend fun updateSsn(@Body submitSSNNumber: SubmitBSNNumber): Response<Void>

    @GET("api/v4/worker/onboarding")
    suspend fun getOnboarding(): OnboardingResponseEntity

    @POST("api/v4/worker/profile")
    suspend fun createProfile(@Body createProfileRequest: CreateProfileRequest): Profile

    @POST("api/v4/worker/profile:reset-password")
    suspend fun resetPassword(@Body request: SetNewPasswordRequest): Response<Void>

    @POST("api/v4/worker/profile:request-reset-password-link")
    suspend fun requestPasswordResetLink(@Body request: ConfirmResetPasswordEmailRequest): Response<Void>

    @POST("api/v4/worker/profile:verify-account")
    suspend fun verifyAccount(@Body emailAlreadyExistsRequest: EmailAlreadyExistsRequest): EmailAlreadyExistsResponse

    @POST("/api/v4/worker/profile:no-work-experience")
    suspend fun declareNoWorkExperience(): Response<Unit>

    /**
     * The include query is fixed inside the path string, so every call sends
     * include=job_categories,internalId and no parameter can change it.
     */
    @GET("api/v3/job-sections?include=job_categories,internalId")
    suspend fun getJobSections(): ShiftModelCompanion

    @GET("/api/v4/worker/profile/invoice-details")
    suspend fun getInvoiceDetails(): WorkerInvoiceDetailsEntity

    /**
     * Checkout
     */
    @POST("api/v4/worker/matches/{matchKey}/checkout:accept")
    suspend fun acceptCheckout(@Path("matchKey") matchKey: String): Response<Unit>

    @POST("/api/v4/worker/matches/{matchId}/checkout")
    suspend fun submitCheckout(
        @Path("matchId") matchId: String,
        @Body checkoutRequest: InitiateCheckoutRequest
    ): Response<Void>

    @POST("/api/v4/worker/matches/{matchKey}/checkout:dispute")
    suspend fun disputeCheckout(
        @Path("matchKey") matchKey: String,
        @Body requestBody: InitiateCheckoutRequest
    ): Response<Unit>

    @POST("/api/v4/worker/matches/{matchKey}/checkout-feedback")
    suspend fun submitCheckoutFeedback(
        @Path("matchKey") matchKey: String,
        @Body feedbackRequest: FeedbackRequest
    ): Response<Void>

    @GET("/api/v4/clients/{clientId}/expense-deductibles")
    suspend fun getExpenseDeductibles(@Path("clientId") clientId: String): List<ExpenseDeductibleEntity>

    /**
     * There is no leading slash, so the file resolves relative to the base URL's path. Its
     * top-level object is read as a flat map from string to string.
     */
    @GET("mix-manifest.json")
    suspend fun getMixManifest(): Map<String, String>

    // -------------------- Start Reverse Charge Section --------------------
    @POST("/api/v4/worker/profile:add-vat-id")
    suspend fun addVatId(@Body request: AddVatIdRequest)

    /**
     * This call and getClientsByName both hit api/v3/clients and differ only in which filter query
     * parameter they set.
     */
    @GET("api/v3/clients")
    suspend fun getClient(@Query("filter[id]") clientId: String): ClientSearchResultsEntity

    @GET("api/v3/clients")
    suspend fun getClientsByName(@Query("filter[name]") clientName: String): ClientSearchResultsEntity

    // -------------------- Experience Section --------------------
    @PUT("api/v4/worker/profile/work-experience/{workExperienceId}:update-work-experience")
    suspend fun updateWorkExperience(
        @Path("workExperienceId") workExperienceId: String,
        @Body experience: WorkExperienceUpdateEntity
    )

    @POST("api/v4/worker/profile:add-work-experience")
    suspend fun addWorkExperience(@Body experience: WorkExperienceUpdateEntity)

    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

    @GET("api/v3/job-index-preferences")
    suspend fun getJobIndexPreferences(): JobIndexPreferencesEntity

    /**
     * This is a POST with no body to an action path, and only the status comes back.
     */
    @POST("/api/v4/worker/profile:mark-seen-life-as-gigworker")
    suspend fun markSeenLifeAsWorker(): Response<Unit>

    // ---------------------------- Regions ----------------------------
    @GET("api/v4/settings")
    suspend fun getSettings(@Query("include[]") include: List<String>): RegionSettingsResponse
}
