/*
 * Implements FlexpoolApiClient for zenlenia operations by sending every call through one Ktorfit
 * converter helper. Each method builds a request object: a KeyedRequest carrying zenleniaId for
 * per-zenlenia actions, or an IndexedRequest for list queries that take no argument. It also
 * passes the expected return type as TypeData so the response is converted to it. No state is kept
 * besides the helper, so calls are independent and can run in any order.
 */
package com.caltatro.works.zenlenia.data

import api.FlexpoolApiClient
import app.job.dto.JobDto
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import hb.IndexedRequest
import hb.KeyedRequest
import zenlenia.serializers.ZenleniaDetailsDto
import zenlenia.serializers.ZenleniaDto
import io.ktor.util.reflect.typeInfo

/**
 * Ktorfit-backed implementation; each call builds its request with a [KeyedRequest] or
 * [IndexedRequest] selected by index and converts the response to the declared type.
 */
class ZenleniaApiImpl(val ktorfit: Ktorfit) : FlexpoolApiClient {


  /**
   * One helper per instance, built from the injected Ktorfit, performs every request and
   * conversion below.
   */
  val converterHelper = de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper(ktorfit)

  public override suspend fun acceptZenleniaInvite(zenleniaId: String): Unit {
    // Unit type data marks calls that return no value; the trailing !! throws NullPointerException
    // if the helper yields null, here and in each method below.
    return converterHelper.suspendRequest<Unit>(
      TypeData.createTypeData(typeInfo = typeInfo<Unit>()),
      KeyedRequest(this, zenleniaId, 0))!!

  }


  public override suspend fun getZenleniaDetails(zenleniaId: String): ZenleniaDetailsDto {
    // KeyedRequest indices 0 to 4 each select one call that takes zenleniaId; reusing an index
    // here would send this call as another one.
    return converterHelper.suspendRequest<ZenleniaDetailsDto>(
      TypeData.createTypeData(typeInfo = typeInfo<ZenleniaDetailsDto>()),
      KeyedRequest(this, zenleniaId, 1))!!

  }


  public override suspend fun getZenleniaInvitations(): List<ZenleniaDto> {
    // Both list methods share List<ZenleniaDto>, so only the IndexedRequest index (1 here, 0 for
    // memberships) tells them apart; swapped indices would still convert without error.
    return converterHelper.suspendRequest<List<ZenleniaDto>>(
      TypeData.createTypeData(typeInfo = typeInfo<List<ZenleniaDto>>()),
      IndexedRequest(this, 1))!!

  }


  public override suspend fun getZenleniaJobs(zenleniaId: String): List<JobDto> {
    return converterHelper.suspendRequest<List<JobDto>>(
      TypeData.createTypeData(typeInfo = typeInfo<List<JobDto>>()),
      KeyedRequest(this, zenleniaId, 2))!!

  }


  public override suspend fun getZenleniaMemberships(): List<ZenleniaDto> {
    return converterHelper.suspendRequest<List<ZenleniaDto>>(
      TypeData.createTypeData(typeInfo = typeInfo<List<ZenleniaDto>>()),
      IndexedRequest(this, 0))!!

  }


  public override suspend fun leaveZenlenia(zenleniaId: String): Unit {
    return converterHelper.suspendRequest<Unit>(
      TypeData.createTypeData(typeInfo = typeInfo<Unit>()),
      KeyedRequest(this, zenleniaId, 3))!!

  }


  public override suspend fun rejectZenleniaInvite(zenleniaId: String): Unit {
    return converterHelper.suspendRequest<Unit>(
      TypeData.createTypeData(typeInfo = typeInfo<Unit>()),
      KeyedRequest(this, zenleniaId, 4))!!

  }

}
