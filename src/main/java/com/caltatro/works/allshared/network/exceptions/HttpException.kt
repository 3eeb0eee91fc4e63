/*
 * Declares an exception type that carries no message, cause or fields.
 */
package com.caltatro.works.allshared.network.exceptions

class HttpException : Exception()
