/*
 * Include lists passed to profile requests to pick extra related fields.
 */
@file:JvmName("QuatavanFoundationRepositoryKt")

package works.temper.quatavan.core.data.freeflexfoundation

const val INCLUDE_FREEFLEXER_INFO_DETAILS =
    "home_address,email"
const val INCLUDE_USER_PROFILE = "profile_photo,rating"
