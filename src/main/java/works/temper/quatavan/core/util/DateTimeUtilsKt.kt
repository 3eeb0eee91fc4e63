/*
 * Pattern strings for SimpleDateFormat used by DateTimeUtils; the JvmName keeps the Java-facing
 * class name DateTimeUtilsKt.
 */
@file:JvmName("DateTimeUtilsKt")

package works.temper.quatavan.core.util

const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"

/**
 * The 'T' is quoted as a literal, and kk is the 1–24 hour field.
 */
const val DATE_TIME_FORMAT_YYYY_MM_DD_KK_MM_SS = "yyyy-MM-dd'T'kk:mm:ss"

const val DATE_FORMAT_E_DD_MMMM = "EEEE dd MMMM"

const val DATE_FORMAT_E_DD_MMM = "E dd MMM"

const val DATE_FORMAT_DD_MMM = "dd MMM"

const val DATE_FORMAT_DD_MM_YYYY_HH_MM_SS = "dd-MM-yyyy HH:mm:ss"

const val DATE_FORMAT_MMMM_YYYY = "MMMM yyyy"

const val DATE_FORMAT_MMMM_DD = "MMMM dd"

const val DATE_FORMAT_DD = "dd"

const val DATE_FORMAT_E = "E"

const val TIME_FORMAT_HH_MM = "HH:mm"
