/*
 * Declares the HTTP calls behind a worker's account as a Retrofit interface, and Retrofit builds
 * each request from the annotations and runs it inside a coroutine. The calls cover profile set-up
 * and editing, address lookup, shifts and matches, checkout and no-show disputes, document upload
 * and download, validations, password reset and server settings. A method typed with a plain body
 * type returns the decoded body and throws HttpException on a non-2xx status. A method returning
 * Response does not throw on an HTTP error: the caller checks isSuccessful and gets a null body on
 * failure. Paths with a leading slash resolve against the host root, and the others resolve
 * against the base URL's path.
 */
package works.temper.quatavan.core.network

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import works.temper.quatavan.core.data.address.AddressDetails
import works.temper.quatavan.core.data.auth.AuthenticationEntity
import works.temper.quatavan.core.data.auth.EmailAlreadyExistsRequest
import works.temper.quatavan.core.data.auth.EmailAlreadyExistsResponse
import works.temper.quatavan.core.data.bsn.SubmitBSNNumber
import works.temper.quatavan.core.data.checkout.CheckoutDetailsEntity
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRequest
import works.temper.quatavan.core.data.checkout.feedback.FeedbackRequest
import works.temper.quatavan.core.data.freeflexfoundation.SignedUpResponse
import works.temper.quatavan.core.data.invoiceDetails.WorkerInvoiceDetailsEntity
import works.temper.quatavan.core.data.noShow.DisputeNoShowRequest
import works.temper.quatavan.core.data.noShow.NoShowDetail
import works.temper.quatavan.core.data.noShow.NoShowReason
import works.temper.quatavan.core.data.onboarding.OnboardingResponseEntity
import works.temper.quatavan.core.data.profile.AddBioToProfileRequest
import works.temper.quatavan.core.data.profile.CreateProfileRequest
import works.temper.quatavan.core.data.profile.Profile
import works.temper.quatavan.core.data.profile.ProfileDetailsEntity
import works.temper.quatavan.core.data.profile.UpdateCompanyIdentificationNumberRequest
import works.temper.quatavan.core.data.resetpassword.ConfirmResetPasswordEmailRequest
import works.temper.quatavan.core.data.resetpassword.SetNewPasswordRequest
import works.temper.quatavan.core.data.tellaDor.SubmitTellaDorCode
import works.temper.quatavan.core.data.serverEnvironment.RegionSettingsResponse
import works.temper.quatavan.core.data.serverEnvironment.SupportedAppVersionsResponse
import works.temper.quatavan.core.data.userExternalId.UserExternalId
import works.temper.quatavan.core.data.workexperience.WorkExperienceResponse
import works.temper.quatavan.core.data.workexperience.WorkExperienceUpdateEntity
import works.temper.quatavan.core.entities.AutoCompleteResultsEntity
import works.temper.quatavan.core.entities.ClientCompensationEntity
import works.temper.quatavan.core.entities.ClientSearchResultsEntity
import works.temper.quatavan.core.entities.JobSectionsEntity
import works.temper.quatavan.core.entities.IxsafenTokenEntity
import works.temper.quatavan.core.entities.IxsafenValidationListEntity
import works.temper.quatavan.core.entities.TellaDorDocumentsEntity
import works.temper.quatavan.core.entities.TellaDorEligibilityEntity
import works.temper.quatavan.core.entities.SavedDateEntity
import works.temper.quatavan.core.entities.SavedDatesEntity
import works.temper.quatavan.core.entities.ShiftListEntity
import works.temper.quatavan.core.entities.ElteRenPreferencesEntity
import works.temper.quatavan.core.entities.ValidationEntity
import works.temper.quatavan.core.legacymodels.request.PushTokenRequestModel
import works.temper.quatavan.core.legacymodels.response.CommonResponseModel
import works.temper.quatavan.core.legacymodels.response.ProfileResponseModel
import works.temper.quatavan.core.legacymodels.response.v3.ShiftDetailsResponseModel

/**
 * An instance comes from Retrofit's create, and the converters registered there decide how bodies
 * such as Profile are encoded and decoded.
 */
interface TemperApi {

    // Authentication
    @POST("api/v4/worker/profile")
    suspend fun createProfile(@Body createProfileRequest: CreateProfileRequest): Profile

    /**
     * The colon in the last segment is sent literally. The first segment has no colon, so URL
     * resolution does not read this path as a scheme. With Response<Void> the body is always null,
     * so the status code is the only result.
     */
    @POST("api/v4/worker/profile:add-bio")
    suspend fun addBioToProfile(@Body addBioToProfileRequest: AddBioToProfileRequest): Response<Void>

    /**
     * The session header value goes out as given, while context and term are query-encoded, so a
     * term of "1012 AB" is sent as term=1012%20AB.
     */
    @GET("proxy/postcode-api/autocomplete")
    suspend fun getAddressAutoComplete(
        @Header("X-Autocomplete-Session") sessionId: String,
        @Query("context") context: String,
        @Query("term") term: String
    ): AutoCompleteResultsEntity

    /**
     * contextKey is sent under the query name key, so renaming the Kotlin parameter does not
     * change the request.
     */
    @GET("api/v4/address-lookup/details")
    suspend fun getAddressAutoCompleteDetails(
        @Query("key") contextKey: String,
        @Query("provider") provider: String
    ): AddressDetails

    /**
     * Each map entry becomes one URL-encoded query parameter, and an empty map sends the bare
     * path. A Kotlin Map cannot hold a key twice, so one key cannot carry several values here.
     */
    @GET("api/v3/shifts")
    suspend fun contractorShifts(@QueryMap params: Map<String, String>): ShiftListEntity

    /**
     * id is path-encoded, so a slash inside it is sent as %2F rather than starting a new segment.
     */
    @GET("api/v3/shifts/{id}")
    suspend fun getShiftDetails(
        @Path("id") id: String,
        @Query("include") include: String
    ): ShiftDetailsResponseModel

    /**
     * An empty JSON array decodes to an empty list, and a non-2xx status throws.
     */
    @GET("/api/v4/worker/settings/no-show-reasons")
    suspend fun getNoShowReasons(): List<NoShowReason>

    @GET("api/v3/job-index-preferences")
    suspend fun shiftPreferences(): ElteRenPreferencesEntity

    /**
     * This shares its path with signUpForQuatavanFoundation and differs only by the GET method.
     */
    @GET("api/v3/quatavan-foundation/signup")
    suspend fun getSignedUpForQuatavanFoundation(): Response<SignedUpResponse>

    /**
     * The leading slash makes this path resolve from the host root, while createProfile uses a
     * relative path with the same segments.
     */
    @GET("/api/v4/worker/profile/")
    suspend fun getProfileDetails(): ProfileDetailsEntity

    // Matches API
    @POST("/api/v4/worker/matches/{matchKey}/no-show:acknowledge")
    suspend fun acknowledgeNoShow(
        @Path("matchKey") matchKey: String
    ): Unit

    /**
     * This path has no worker segment and resolves relative to the base URL, unlike the
     * acknowledge and dispute calls.
     */
    @GET("api/v4/matches/{matchKey}/no-show")
    suspend fun getNoShowDetails(
        @Path("matchKey") matchKey: String
    ): NoShowDetail

    /**
     * Sends an empty POST body. Because of the Response wrapper, a rejected signup returns
     * normally and must be checked through the status.
     */
    @POST("api/v3/quatavan-foundation/signup")
    suspend fun signUpForQuatavanFoundation(): Response<Void>

    /**
     * All event data travels in the query string and the POST body is empty. Without a return
     * type, a 2xx response completes and a non-2xx response throws.
     */
    @POST("api/v3/jobs/log-view-event")
    suspend fun sendJobPageViewEvent(@QueryMap params: Map<String, String>)

    @GET("api/v3/contractor/{id}/preferred-dates")
    suspend fun getNotifyAvailableShiftDates(@Path("id") id: String): SavedDatesEntity

    /**
     * Reads the v2 user endpoint from the host root into a legacy response model, separately from
     * the v4 getProfileDetails.
     */
    @GET("/api/v2/user")
    suspend fun getUserProfile(
        @Query("include")
        include: String
    ): ProfileResponseModel

    @GET("bypass-eligibility")
    suspend fun bypassIxsafen(): Response<Void>

    // Work Experience Response
    @GET("api/v4/worker/profile/work-experiences")
    suspend fun listUserWorkExperiences(): WorkExperienceResponse

    /**
     * The work-experience edits return nothing, so success shows only as not throwing. Seeing the
     * server's resulting list takes another listUserWorkExperiences call.
     */
    @POST("api/v4/worker/profile:add-work-experience")
    suspend fun addUserWorkExperiences(@Body experience: WorkExperienceUpdateEntity)

    @PUT("api/v4/worker/profile/work-experience/{workExperienceId}:update-work-experience")
    suspend fun updateUserWorkExperiences(
        @Path("workExperienceId") workExperienceId: String,
        @Body experience: WorkExperienceUpdateEntity
    )

    /**
     * The id is path-encoded, and the DELETE goes out with no request body.
     */
    @DELETE("api/v4/worker/profile/work-experience/{workExperienceId}:delete-work-experience")
    suspend fun deleteUserWorkExperiences(@Path("workExperienceId") workExperienceId: String)

    /**
     * Both id and date are path-encoded. With Response<Unit>, a failed removal is read from the
     * status instead of surfacing as an exception.
     */
    @DELETE("api/v3/contractor/{id}/preferred-dates/{date}")
    suspend fun removeNotifyAvailableShiftDate(
        @Path("id") id: String,
        @Path("date") date: String
    ): Response<Unit>

    @POST("/api/v4/worker/matches/{matchKey}/checkout-feedback")
    suspend fun submitFeedback(
        @Path("matchKey") matchKey: String,
        @Body feedbackRequest: FeedbackRequest
    ): Response<Void>

    @POST("api/v4/worker/matches/{matchKey}/checkout:accept")
    suspend fun acceptCheckoutAsWorker(@Path("matchKey") matchKey: String): Response<Unit>

    /**
     * The dispute reuses InitiateCheckoutRequest, the same body type that initiateShiftCheckout
     * posts, but sends it to a different action path.
     */
    @POST("/api/v4/worker/matches/{matchKey}/checkout:dispute")
    suspend fun disputeCheckoutAsWorker(
        @Path("matchKey") matchKey: String,
        @Body requestBody: InitiateCheckoutRequest
    ): Response<Unit>

    /**
     * Nothing is returned, so a rejected dispute surfaces as HttpException, unlike
     * disputeCheckoutAsWorker, which returns a Response.
     */
    @POST("/api/v4/worker/matches/{matchKey}/no-show:dispute")
    suspend fun disputeNoShow(
        @Path("matchKey") matchKey: String,
        @Body requestBody: DisputeNoShowRequest
    )

    /**
     * Deletion is a POST to a :delete action rather than an HTTP DELETE, and each key is
     * path-encoded on its own.
     */
    @POST("/api/v4/worker/matches/{matchKey}/supporting-documents/{supportingDocumentId}:delete")
    suspend fun deleteSupportingDocument(
        @Path("matchKey") matchKey: String,
        @Path("supportingDocumentId") supportingDocumentId: String
    )

    @Multipart
    @POST("/api/v4/worker/matches/{matchKey}:upload-supporting-document")
    suspend fun uploadSupportingDocument(
        @Path("matchKey") matchKey: String,
        @Part file: MultipartBody.Part
    ): Response<Void>

    /**
     * A new date is sent as query parameters with an empty body, and the created entry is decoded.
     * removeNotifyAvailableShiftDate puts the date in the path instead.
     */
    @POST("api/v3/contractor/{id}/preferred-dates")
    suspend fun setNotifyAvailableShiftDate(
        @Path("id") id: String,
        @QueryMap params: Map<String, String>
    ): SavedDateEntity

    /**
     * The device value becomes the device-type header and is sent as given alongside the token
     * body.
     */
    @PUT("api/v3/notification-tokens")
    suspend fun sendNotificationToken(
        @Header("device-type") device: String,
        @Body requestData: PushTokenRequestModel
    ): CommonResponseModel

    // Client API
    @GET("api/v3/clients")
    suspend fun getClientById(@Query("filter[id]") clientId: String): ClientSearchResultsEntity

    /**
     * Both client lookups use the same path and differ only in the bracketed filter key, so a
     * search by id also comes back as a search-results entity.
     */
    @GET("api/v3/clients")
    suspend fun getClientsByName(@Query("filter[name]") clientName: String): ClientSearchResultsEntity

    // Job Sections API
    @GET("api/v3/job-sections?include=job_categories,internalId")
    suspend fun jobCategories(): JobSectionsEntity

    // Onboarding API
    @GET("api/v4/worker/onboarding")
    suspend fun getOnboardingProgress(): OnboardingResponseEntity

    //UserDetails API
    @GET("api/v4/worker/profile/right-to-work-document")
    suspend fun getTellaDorDocumentsForUser(): TellaDorDocumentsEntity

    /**
     * userId travels as the query parameter user_id.
     */
    @GET("api/v4/worker/profile/user-work-eligibility/verify-is-eligible")
    suspend fun getTellaDorEligibility(@Query("user_id") userId: String): TellaDorEligibilityEntity

    @GET("/api/v4/user/external-ids")
    suspend fun getUserExternalIds(): UserExternalId

    @POST("api/v4/worker/profile/right-to-work-document")
    suspend fun submitTellaDorCode(@Body submitTellaDorCode: SubmitTellaDorCode): Response<Void>

    @PUT("api/v4/worker/profile:update-ssn")
    suspend fun updateSSNNumber(@Body submitSSNNumber: SubmitBSNNumber): Response<Void>

    /**
     * The email is sent in the POST body rather than in the query string.
     */
    @POST("api/v4/worker/profile:verify-account")
    suspend fun checkEmailExists(@Body emailAlreadyExistsRequest: EmailAlreadyExistsRequest): EmailAlreadyExistsResponse

    // Verification
    @GET("api/v4/worker/profile/validations/{validationId}")
    suspend fun getValidation(@Path("validationId") validationId: String): ValidationEntity

    @GET("api/v4/worker/profile/validations")
    suspend fun getValidationsList(@Query("state") validationState: String): IxsafenValidationListEntity

    /**
     * The body is Void, so this call returns no id for the new validation. The id needed by the
     * token and check calls comes from getValidationsList or getValidation.
     */
    @POST("api/v4/worker/profile/validations")
    suspend fun createValidation(): Response<Void>

    @FormUrlEncoded
    @POST("api/v4/worker/profile/validations/{validationId}:ixsafen-sdk-token")
    suspend fun retrieveIxsafenToken(
        @Path("validationId")
        validationId: String,
        @Field("application_id")
        applicationId: String
    ): IxsafenTokenEntity

    /**
     * This only starts the check and returns no result body, so the outcome has to be read through
     * getValidation.
     */
    @POST("api/v4/worker/profile/validations/{validationId}:check")
    suspend fun initiateIxsafenStatusCheck(@Path("validationId") validationId: String): Response<Void>

    /**
     * The Boolean header is sent as its toString, either true or false. linkId is path-encoded,
     * and a non-2xx status throws instead of returning an entity.
     */
    @GET("api/v1/magic-link/{link_id}")
    suspend fun loginMagicLink(
        @Header("X-Tmpr-Is-Mobile-Device") header: Boolean,
        @Path("link_id") linkId: String
    ): AuthenticationEntity

    @POST("api/v4/worker/profile:update-company-identification-number")
    suspend fun updateCompanyIdentificationNumber(@Body request: UpdateCompanyIdentificationNumberRequest): Response<Void>

    //Region API settings
    @GET("api/v4/settings")
    suspend fun getRegionSettings(@Query("include[]") include: List<String>): RegionSettingsResponse

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL,
     * unlike the relative mix-manifest.json request in getWebResources.
     */
    @GET("/apps.json")
    suspend fun getSupportedAppVersions(): SupportedAppVersionsResponse

    /**
     * On a non-2xx status the body is null, and the caller reads errorBody instead.
     */
    @GET("/api/v4/matches/{matchKey}/checkout")
    suspend fun getCheckoutDetails(@Path("matchKey") matchKey: String): Response<CheckoutDetailsEntity>

    @GET("/api/v4/clients/{clientId}/expense-deductibles")
    suspend fun getCheckoutExpenseDeductible(@Path("clientId") clientId: String): List<ClientCompensationEntity>

    /**
     * The path uses a {matchId} placeholder where other match calls use {matchKey}. The name only
     * binds the parameter and does not change the URL shape.
     */
    @POST("/api/v4/worker/matches/{matchId}/checkout")
    suspend fun initiateShiftCheckout(
        @Path("matchId") matchId: String,
        @Body checkoutRequest: InitiateCheckoutRequest
    ): Response<Void>

    /**
     * Disabling and enabling are separate action endpoints with empty POST bodies, so a toggle
     * picks which call to make rather than sending a flag.
     */
    @POST("/api/v4/worker/matches/{matchId}:disable-direct-payment")
    suspend fun disableDirectPayment(@Path("matchId") matchId: String): Response<Void>

    @POST("/api/v4/worker/matches/{matchId}:enable-direct-payment")
    suspend fun enableDirectPayment(@Path("matchId") matchId: String): Response<Void>

    @POST("/api/v4/worker/profile:mark-seen-life-as-freeflexer")
    suspend fun markLifeAsFreeflexerSeen(): Response<Unit>

    @GET("/api/v4/worker/profile/invoice-details")
    suspend fun getInvoiceDetails(): WorkerInvoiceDetailsEntity

    @GET
    suspend fun downloadSupportingDocument(@Url fileUrl: String): Response<ResponseBody>

    //region ResetPassword
    @POST("api/v4/worker/profile:request-reset-password-link")
    suspend fun requestResetPasswordLink(@Body request: ConfirmResetPasswordEmailRequest): Response<Void>

    @POST("api/v4/worker/profile:reset-password")
    suspend fun setNewPasswordLink(@Body request: SetNewPasswordRequest): Response<Void>


    @Multipart
    @POST("api/v4/worker/profile:upload-profile-picture")
    suspend fun uploadProfilePicture(@Part profilePicture: MultipartBody.Part): Response<Void>

    @GET("mix-manifest.json")
    suspend fun getWebResources(): Map<String, String>
}
