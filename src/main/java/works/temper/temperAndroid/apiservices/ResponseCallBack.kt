/*
 * Callback contract: receive a typed Retrofit Response, or a failure message string.
 */
package works.temper.temperAndroid.apiservices

import retrofit2.Response

interface ResponseCallBack<T> {
    fun serviceResponse(serviceResponse: Response<T>)
    fun serviceFailed(message: String)
}
