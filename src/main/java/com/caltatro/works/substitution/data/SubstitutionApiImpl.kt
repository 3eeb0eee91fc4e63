/*
 * Implements SubstituteApiClient by sending every call through one KtorfitConverterHelper built
 * from the injected Ktorfit. Each method describes its return type as TypeData, wraps this client,
 * its string arguments and a fixed number in a request object, and suspends on suspendRequest. The
 * result is then asserted non-null. No state is shared beyond the helper.
 */
package com.caltatro.works.substitution.data

import api.SingleParamRequest
import api.SubstituteApiClient
import api.TwoParamRequest
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import app.substitution.entities.SubstituteApplicantExperienceAtTemperDto
import app.substitution.entities.SubstituteApplicantOtherExperienceDto
import app.substitution.entities.SubstituteApplicantProfileDto
import app.substitution.entities.SubstitutionApplicationDto
import io.ktor.util.reflect.typeInfo

class SubstitutionApiImpl(
    val ktorfit: Ktorfit
) : SubstituteApiClient {

    /**
     * Created once per instance and reused by all six methods.
     */
    private val converterHelper = KtorfitConverterHelper(ktorfit)

    /**
     * Even Unit responses take the converter path, and the !! throws NullPointerException if the
     * helper yields null rather than returning.
     */
    override suspend fun acceptSubstitutionApplication(
        userUuid: String,
        matchKey: String
    ): Unit = converterHelper.suspendRequest(
        TypeData.createTypeData(typeInfo = typeInfo<Unit>()),
        TwoParamRequest(this, userUuid, matchKey, 1)
    )!!

    /**
     * SingleParamRequest carries only the match key. Two-argument calls use TwoParamRequest
     * instead.
     */
    override suspend fun cancelSubstitutionRequest(matchKey: String): Unit =
        converterHelper.suspendRequest(
            TypeData.createTypeData(typeInfo = typeInfo<Unit>()),
            SingleParamRequest(this, matchKey, 1)
        )!!

    override suspend fun getSubstituteApplicantExperienceAtTemper(
        userUuid: String,
        matchKey: String
    ): SubstituteApplicantExperienceAtTemperDto = converterHelper.suspendRequest(
        TypeData.createTypeData(typeInfo = typeInfo<SubstituteApplicantExperienceAtTemperDto>()),
        TwoParamRequest(this, userUuid, matchKey, 2)
    )!!

    override suspend fun getSubstituteApplicantOtherExperience(
        userUuid: String,
        matchKey: String
    ): SubstituteApplicantOtherExperienceDto = converterHelper.suspendRequest(
        TypeData.createTypeData(typeInfo = typeInfo<SubstituteApplicantOtherExperienceDto>()),
        TwoParamRequest(this, userUuid, matchKey, 3)
    )!!

    override suspend fun getSubstituteApplicantProfile(
        userUuid: String,
        matchKey: String
    ): SubstituteApplicantProfileDto = converterHelper.suspendRequest(
        TypeData.createTypeData(typeInfo = typeInfo<SubstituteApplicantProfileDto>()),
        TwoParamRequest(this, userUuid, matchKey, 0)
    )!!

    /**
     * Because typeInfo is reified, it keeps the element type, so the converter is asked for
     * SubstitutionApplicationDto items, not a raw List.
     */
    override suspend fun getSubstitutionApplications(userUuid: String): List<SubstitutionApplicationDto> =
        converterHelper.suspendRequest(
            TypeData.createTypeData(typeInfo = typeInfo<List<SubstitutionApplicationDto>>()),
            SingleParamRequest(this, userUuid, 0)
        )!!

}
