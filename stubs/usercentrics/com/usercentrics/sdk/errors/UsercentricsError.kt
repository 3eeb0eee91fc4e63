// Stand-in for the Usercentrics SDK's errors (com.usercentrics.sdk.errors).
package com.usercentrics.sdk.errors

open class UsercentricsError @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)

class UsercentricsTimeoutException : UsercentricsError("Usercentrics did not answer in time")
