/*
 * Wraps one g_2 value as an Address2 subtype.
 */
package app.consent.settings

import com.usercentrics.sdk.g_2

internal class ValueWrapper(val value: g_2) : Address2()
