/*
 * Rebuilds many parcelable types from a Parcel through one Parcelable.Creator, where the kind
 * value picks, in both createFromParcel and newArray, which type is read and which typed array is
 * made. Most kinds read a headed object block: validateObjectHeader gives an end position, a loop
 * reads one int header per field and switches on its low 16 bits as a field id, each known id is
 * stored through a DecimalSerializer reader, other ids go to skipUnknownField, and ensureAtEnd is
 * called with the same end before the object is built. The remaining kinds read plain values in a
 * fixed order, or hand the parcel to the type's own Parcel constructor. The companion writes a
 * GetServiceRequest in the headed layout that kind 23 reads back. One instance must use the same
 * kind for both methods, and any kind outside 0 to 28 falls to the Mp4TimestampData branch.
 */
package app.parcel

import android.accounts.Account
import android.app.PendingIntent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4TimestampData

import app.http.DecimalSerializer
import app.http.ParcelWriter

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.common.internal.zzk
import com.google.android.gms.common.zzo
import com.google.android.gms.common.zzq
import com.google.android.gms.common.zzs

import java.time.LocalDate

import java.util.ArrayList

import work.temper.navigation.params.SignUpParams
import work.temper.navigation.params.VatRequestedParams

import works.temper.freeflex.core.domain.certificates.Certificate
import works.temper.freeflex.core.domain.certificates.CertificateFile
import works.temper.freeflex.core.domain.certificates.CertificateType
import works.temper.freeflex.core.domain.languages.Language
import works.temper.freeflex.core.domain.languages.LanguageExperience
import works.temper.freeflex.core.domain.languages.LanguageLevel
import works.temper.profile.common.DatePickerUtil.RangeValidator

// One creator shared by many parcelable types; kind selects the type read and the array type created.
class ParcelCreators(
    val kind: Int
) : Parcelable.Creator<Any> {

    /**
     * Reads the next object from the parcel's current position and returns it as Any, so callers
     * cast to the type that matches kind. Each branch must consume fields in the exact layout its
     * writer used, because a misread shifts every later read in the parcel. The else branch makes
     * the when exhaustive, so some object is returned for every kind unless a reader throws.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            0 -> {
                // Kind 0 reads one string and passes it as it is; readString gives null for a null
                // entry, so SignUpParams can receive null here.
                SignUpParams(parcel.readString())
            }

            1 -> {
                // Kind 1 stores its boolean as an int: only 0 gives false, and any other value,
                // such as 1 or -1, gives true.
                VatRequestedParams(parcel.readInt() != 0)
            }

            2 -> {
                // The returned end bounds the field loop below, and the same value is handed to
                // ensureAtEnd after the loop.
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                // A field never present in the parcel keeps these defaults, so a ConnectionResult
                // with no id 3 or 4 is built with a null intent and message.
                var intField1 = 0
                var intField2 = 0
                var intent: PendingIntent? = null
                var message: String? = null

                // The loop ends only once the readers have moved the position to end or past it,
                // so every branch, the unknown-id one included, has to consume its field.
                while (parcel.dataPosition() < end) {
                    // toChar keeps only the low 16 bits of the header, so the when matches on
                    // those bits alone; a header of 0x00040003 is taken as id 3.
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            intField1 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            intField2 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0003' -> {
                            // The unchecked cast lets PendingIntent.CREATOR be passed where a
                            // creator of nullable values is expected, and the result is cast back
                            // to PendingIntent?.
                            @Suppress("UNCHECKED_CAST") intent =
                                DecimalSerializer.createParcelable(
                                    parcel,
                                    header,
                                    PendingIntent.CREATOR as Parcelable.Creator<PendingIntent?>
                                ) as PendingIntent?
                        }

                        '\u0004' -> {
                            message = DecimalSerializer.createString(parcel, header)
                        }

                        else -> {
                            // Ids with no variable here are handed to skipUnknownField with their
                            // header, so the loop can move past them instead of failing on them.
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                // Called with the same end that bounded the loop; the object is built only after
                // this call returns.
                DecimalSerializer.ensureAtEnd(parcel, end)
                // The four values go to the constructor in id order, 1 to 4.
                ConnectionResult(intField1, intField2, intent, message)
            }

            3 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var name: String? = null
                var intField2 = 0
                // Unlike the other numeric defaults in this branch, the long starts at -1, so a
                // Feature whose id 3 is missing gets -1 rather than 0.
                var longField3 = -1L

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            name =
                                DecimalSerializer.createString(parcel, header)
                        }

                        '\u0002' -> {
                            intField2 =
                                DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0003' -> {
                            longField3 =
                                DecimalSerializer.readLong(parcel, header)
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // Constructor order differs from id order: the id 1 string goes last, after the id
                // 2 int and the id 3 long.
                Feature(intField2, longField3, name)
            }

            4 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var flag2 = false
                var flag3 = false
                var binder: IBinder? = null
                var flag5 = false
                var stringField1: String? = null
                var flag6 = false

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            stringField1 = DecimalSerializer.createString(parcel, header)
                        }

                        '\u0002' -> {
                            flag2 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\u0003' -> {
                            flag3 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\u0004' -> {
                            binder =
                                DecimalSerializer.readIBinder(
                                    parcel,
                                    header
                                )
                        }

                        '\u0005' -> {
                            flag5 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\u0006' -> {
                            flag6 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // The six values are passed in id order, 1 to 6; any flag whose id is absent stays
                // false and a missing string or binder stays null.
                zzo(stringField1, flag2, flag3, binder, flag5, flag6)
            }

            5 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var flag1 = false
                var stringField2: String? = null
                var intField3 = 0
                var intField4 = 0

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            flag1 =
                                DecimalSerializer.readBoolean(parcel, header)
                        }

                        '\u0002' -> {
                            stringField2 =
                                DecimalSerializer.createString(parcel, header)
                        }

                        '\u0003' -> {
                            intField3 =
                                DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0004' -> {
                            intField4 =
                                DecimalSerializer.readInt(parcel, header)
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // zzq receives the id 1 boolean last, after the id 2 string and the ints from ids
                // 3 and 4.
                zzq(stringField2, intField3, intField4, flag1)
            }

            6 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var flag3 = false
                var flag4 = false
                var stringField1: String? = null
                var binder: IBinder? = null

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            stringField1 =
                                DecimalSerializer.createString(parcel, header)
                        }

                        '\u0002' -> {
                            binder =
                                DecimalSerializer.readIBinder(parcel, header)
                        }

                        '\u0003' -> {
                            flag3 =
                                DecimalSerializer.readBoolean(parcel, header)
                        }

                        '\u0004' -> {
                            flag4 =
                                DecimalSerializer.readBoolean(parcel, header)
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // Passed in id order, 1 to 4, with the flags false unless ids 3 or 4 were read.
                zzs(stringField1, binder, flag3, flag4)
            }

            7 -> {
                // Kind 7 uses plain values with no headers: each bound is an int marker, followed
                // by a long only when the marker is nonzero. For the values 0, 1, 42 the start is
                // null and the end is 42. The end marker is read only after the start bound is
                // done, so these reads must stay in this order.
                val start: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
                var endDate: Long? = null

                if (parcel.readInt() != 0) {
                    endDate = parcel.readLong()
                }

                // Either bound may be null, and RangeValidator gets both exactly as read.
                RangeValidator(start, endDate)

            }

            8 -> {
                // Kinds 8 and 9 construct the media3 type straight from the parcel, leaving the
                // reading of its fields to that constructor.
                DrmInitData(parcel)

            }

            9 -> {
                Metadata(parcel)

            }

            10 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var scopeUri: String? = null
                var intField1 = 0

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            intField1 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            scopeUri =
                                DecimalSerializer.createString(parcel, header)
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // Scope takes the id 1 int first and the id 2 string second; the string stays null
                // when id 2 is absent.
                Scope(intField1, scopeUri)
            }

            11 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var message: String? = null
                var intent: PendingIntent? = null
                var result: ConnectionResult? = null
                var code = 0

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            code = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            message =
                                DecimalSerializer.createString(parcel, header)
                        }

                        '\u0003' -> {
                            @Suppress("UNCHECKED_CAST") intent =
                                DecimalSerializer.createParcelable(
                                    parcel,
                                    header,
                                    PendingIntent.CREATOR as Parcelable.Creator<PendingIntent?>
                                ) as PendingIntent?
                        }

                        '\u0004' -> {
                            // Id 4 nests a whole ConnectionResult, read through that type's
                            // CREATOR with this field's header.
                            @Suppress("UNCHECKED_CAST") result =
                                DecimalSerializer.createParcelable(
                                    parcel,
                                    header,
                                    ConnectionResult.CREATOR as Parcelable.Creator<ConnectionResult?>
                                ) as ConnectionResult?
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // Status gets the code, message, intent and nested result in id order; a missing
                // id leaves 0 for the code and null for the rest.
                Status(code, message, intent, result)
            }

            12 -> {
                run {
                    // Kind 12 reads a fixed sequence with no ids or headers, so the order of these
                    // lines is the format: a string, a nested CertificateType, a serialized
                    // LocalDate, four more strings, then a counted list of files. The non-null
                    // assertions make a null first, second or fifth string throw
                    // NullPointerException, while the third and fourth strings may be null.
                    val firstString = parcel.readString()!!
                    val type: CertificateType =
                        CertificateType.CREATOR.createFromParcel(parcel)
                    // readSerializable returns a nullable value, and this cast throws if it is
                    // null or is not a LocalDate.
                    val date = parcel.readSerializable() as LocalDate
                    val secondString = parcel.readString()!!
                    val thirdString = parcel.readString()
                    val fourthString = parcel.readString()
                    val fifthString = parcel.readString()!!
                    // The count sizes both the list and the loop; with 0 no file is read, and a
                    // negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    val fileCount = parcel.readInt()
                    val files = ArrayList<CertificateFile>(fileCount)

                    for (index in 0 until fileCount) {
                        // Files are read one after another through CertificateFile.CREATOR, so the
                        // list keeps the order they were written in.
                        files.add(
                            CertificateFile.CREATOR.createFromParcel(parcel)
                        )
                    }

                    // Arguments follow read order, except that the list of files is read last and
                    // also passed last.
                    Certificate(firstString, type, date, secondString, thirdString, fourthString, fifthString, files)
                }

            }

            13 -> {
                // Kind 13 reads three strings, all required: a null in any of them throws
                // NullPointerException before CertificateFile is built. Kotlin evaluates arguments
                // left to right, so the first string read becomes the first argument.
                CertificateFile(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            }

            14 -> {
                // Kind 14 reads the int before the string, matching the argument order, and the
                // string must be non-null.
                CertificateType(parcel.readInt(), parcel.readString()!!)

            }

            15 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var packageName: String? = null
                var uid = 0

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            uid = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            packageName =
                                DecimalSerializer.createString(parcel, header)
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // ClientIdentity gets the id 1 uid and the id 2 package name; the name stays null
                // if id 2 is absent.
                ClientIdentity(uid, packageName)
            }

            16 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var invocations: ArrayList<MethodInvocation>? = null
                var intField1 = 0

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            intField1 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            // invocations stays null when id 2 is absent, and TelemetryData
                            // receives it as it is.
                            invocations = DecimalSerializer.createTypedList(
                                parcel,
                                header,
                                MethodInvocation.CREATOR
                            )
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                TelemetryData(intField1, invocations)
            }

            17 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var intField1 = 0
                var intField2 = 0
                var intField3 = 0
                var longField4 = 0L
                var longField5 = 0L
                var stringField6: String? = null
                var stringField7: String? = null
                var intField8 = 0
                // The last int defaults to -1 rather than 0, so a MethodInvocation with no id 9
                // carries -1 there, while the two longs default to 0.
                var intField9 = -1

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            intField1 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            intField2 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0003' -> {
                            intField3 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0004' -> {
                            longField4 = DecimalSerializer.readLong(parcel, header)
                        }

                        '\u0005' -> {
                            longField5 = DecimalSerializer.readLong(parcel, header)
                        }

                        '\u0006' -> {
                            stringField6 =
                                DecimalSerializer.createString(parcel, header)
                        }

                        '\u0007' -> {
                            stringField7 =
                                DecimalSerializer.createString(parcel, header)
                        }

                        '\b' -> {
                            // '\b' and '\t' are the escapes for char codes 8 and 9, so these two
                            // branches take ids 8 and 9.
                            intField8 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\t' -> {
                            intField9 = DecimalSerializer.readInt(parcel, header)
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // All nine values go to the constructor in id order, 1 to 9.
                MethodInvocation(
                    intField1,
                    intField2,
                    intField3,
                    longField4,
                    longField5,
                    stringField6,
                    stringField7,
                    intField8,
                    intField9
                )
            }

            18 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var account: Account? = null
                var signInAccount: GoogleSignInAccount? = null
                var intField3 = 0
                var intField1 = 0

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            intField1 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            @Suppress("UNCHECKED_CAST") account =
                                DecimalSerializer.createParcelable(
                                    parcel,
                                    header,
                                    Account.CREATOR as Parcelable.Creator<Account?>
                                ) as Account?
                        }

                        '\u0003' -> {
                            intField3 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0004' -> {
                            @Suppress("UNCHECKED_CAST") signInAccount =
                                DecimalSerializer.createParcelable(
                                    parcel,
                                    header,
                                    GoogleSignInAccount.CREATOR as Parcelable.Creator<GoogleSignInAccount?>
                                ) as GoogleSignInAccount?
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // The variables are declared out of order, but zat receives them in id order, 1 to
                // 4.
                zat(intField1, account, intField3, signInAccount)
            }

            19 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var binder: IBinder? = null
                var result: ConnectionResult? = null
                var intField1 = 0
                var flag4 = false
                var flag5 = false

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            intField1 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            binder =
                                DecimalSerializer.readIBinder(
                                    parcel,
                                    header
                                )
                        }

                        '\u0003' -> {
                            @Suppress("UNCHECKED_CAST") result =
                                DecimalSerializer.createParcelable(
                                    parcel,
                                    header,
                                    ConnectionResult.CREATOR as Parcelable.Creator<ConnectionResult?>
                                ) as ConnectionResult?
                        }

                        '\u0004' -> {
                            flag4 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\u0005' -> {
                            flag5 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // zav receives the five values in id order; a missing nested ConnectionResult or
                // binder stays null.
                zav(intField1, binder, result, flag4, flag5)
            }

            20 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var intField1 = 0
                var intField4 = 0
                var intField5 = 0
                var flag2 = false
                var flag3 = false

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            intField1 =
                                DecimalSerializer.readInt(
                                    parcel,
                                    header
                                )
                        }

                        '\u0002' -> {
                            flag2 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\u0003' -> {
                            flag3 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\u0004' -> {
                            intField4 =
                                DecimalSerializer.readInt(
                                    parcel,
                                    header
                                )
                        }

                        '\u0005' -> {
                            intField5 =
                                DecimalSerializer.readInt(
                                    parcel,
                                    header
                                )
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // The booleans from ids 2 and 3 are passed last, after the ints from ids 1, 4 and
                // 5, so the argument order differs from the read order.
                RootTelemetryConfiguration(intField1, intField4, intField5, flag2, flag3)
            }

            21 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                var features: Array<Feature>? = null
                var configuration: ConnectionTelemetryConfiguration? = null
                var intField3 = 0

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            bundle =
                                DecimalSerializer.createBundle(
                                    parcel,
                                    header
                                )
                        }

                        '\u0002' -> {
                            // The array is cast to Array<Feature>?; features stays null when id 2
                            // is absent.
                            @Suppress("UNCHECKED_CAST") features =
                                DecimalSerializer.createTypedArray(
                                    parcel,
                                    header,
                                    Feature.CREATOR
                                ) as Array<Feature>?
                        }

                        '\u0003' -> {
                            intField3 =
                                DecimalSerializer.readInt(
                                    parcel,
                                    header
                                )
                        }

                        '\u0004' -> {
                            @Suppress("UNCHECKED_CAST") configuration =
                                DecimalSerializer.createParcelable(
                                    parcel,
                                    header,
                                    ConnectionTelemetryConfiguration.CREATOR as Parcelable.Creator<ConnectionTelemetryConfiguration?>
                                ) as ConnectionTelemetryConfiguration?
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // zzk is built with no arguments and its fields are assigned afterwards from ids 1
                // to 4; a missing id assigns the variable's default, null for the bundle, array
                // and configuration and 0 for the int.
                val created = zzk()
                created.d = bundle
                created.e = features
                created.f = intField3
                created.g = configuration
                created

            }

            22 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                var rootConfiguration: RootTelemetryConfiguration? = null
                var flag2 = false
                var flag3 = false
                var intArray4: IntArray? = null
                var intArray6: IntArray? = null
                var intField5 = 0

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            @Suppress("UNCHECKED_CAST")
                            rootConfiguration = DecimalSerializer.createParcelable(
                                parcel,
                                header,
                                RootTelemetryConfiguration.CREATOR as Parcelable.Creator<RootTelemetryConfiguration?>
                            ) as RootTelemetryConfiguration?
                        }

                        '\u0002' -> {
                            flag2 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\u0003' -> {
                            flag3 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\u0004' -> {
                            // Int arrays are read by hand here: readSize gives the field's length
                            // and the position marks where its payload starts. A size of 0 means
                            // no payload, so the array is null and nothing more is read for that
                            // field.
                            val size =
                                DecimalSerializer.readSize(parcel, header)
                            val position: Int = parcel.dataPosition()

                            if (size == 0) {
                                intArray4 = null
                            } else {
                                intArray4 = parcel.createIntArray()
                                // The position is set from the declared size, not from how far
                                // createIntArray moved, so the next header is read at the field's
                                // end. With size 12 at position 100, the next read starts at 112.
                                parcel.setDataPosition(position + size)
                            }
                        }

                        '\u0005' -> {
                            intField5 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0006' -> {
                            val size =
                                DecimalSerializer.readSize(parcel, header)
                            val position: Int = parcel.dataPosition()

                            if (size == 0) {
                                intArray6 = null
                            } else {
                                // Id 6 follows the same size-then-seek rule as id 4.
                                intArray6 = parcel.createIntArray()
                                parcel.setDataPosition(position + size)
                            }
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // The two int arrays take the fourth and last argument slots, with the id 5 int
                // between them.
                ConnectionTelemetryConfiguration(rootConfiguration, flag2, flag3, intArray4, intField5, intArray6)
            }

            23 -> {
                val end: Int = DecimalSerializer.validateObjectHeader(parcel)
                // These starting values are what the request gets for ids 6, 10 and 11 when those
                // ids are absent, instead of null.
                var scopes: Array<Scope>? = GetServiceRequest.r
                // A fresh empty Bundle is made on each call, so two requests read without id 7 do
                // not share one bundle instance.
                var bundle: Bundle? = Bundle()
                var firstFeatures: Array<Feature>? = GetServiceRequest.s
                // secondFeatures starts as the same reference as firstFeatures, so until id 10 or
                // 11 is read both name one array; reading id 10 replaces only firstFeatures.
                var secondFeatures: Array<Feature>? = firstFeatures
                var stringField4: String? = null
                var binder: IBinder? = null
                var account: Account? = null
                var stringField15: String? = null
                var intField1 = 0
                var intField2 = 0
                var intField3 = 0
                var flag12 = false
                var intField13 = 0
                var flag14 = false

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()

                    when (header.toChar()) {
                        '\u0001' -> {
                            intField1 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            intField2 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0003' -> {
                            intField3 = DecimalSerializer.readInt(parcel, header)
                        }

                        '\u0004' -> {
                            stringField4 = DecimalSerializer.createString(parcel, header)
                        }

                        '\u0005' -> {
                            binder = DecimalSerializer.readIBinder(parcel, header)
                        }

                        '\u0006' -> {
                            @Suppress("UNCHECKED_CAST") scopes =
                                DecimalSerializer.createTypedArray(
                                    parcel,
                                    header,
                                    Scope.CREATOR
                                ) as Array<Scope>?
                        }

                        '\u0007' -> {
                            bundle =
                                DecimalSerializer.createBundle(
                                    parcel,
                                    header
                                )
                        }

                        '\b' -> {
                            @Suppress("UNCHECKED_CAST") account =
                                DecimalSerializer.createParcelable(
                                    parcel,
                                    header,
                                    Account.CREATOR as Parcelable.Creator<Account?>
                                ) as Account?
                        }

                        '\n' -> {
                            // '\n' is char code 10; no branch takes id 9, so a header with that id
                            // goes to skipUnknownField, and writeServiceRequest below never writes
                            // one.
                            @Suppress("UNCHECKED_CAST") firstFeatures =
                                DecimalSerializer.createTypedArray(
                                    parcel,
                                    header,
                                    Feature.CREATOR
                                ) as Array<Feature>?
                        }

                        '\u000b' -> {
                            @Suppress("UNCHECKED_CAST") secondFeatures =
                                DecimalSerializer.createTypedArray(
                                    parcel,
                                    header,
                                    Feature.CREATOR
                                ) as Array<Feature>?
                        }

                        '\u000c' -> {
                            flag12 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\r' -> {
                            // '\r' is char code 13, so this branch takes id 13.
                            intField13 =
                                DecimalSerializer.readInt(
                                    parcel,
                                    header
                                )
                        }

                        '\u000e' -> {
                            flag14 =
                                DecimalSerializer.readBoolean(
                                    parcel,
                                    header
                                )
                        }

                        '\u000f' -> {
                            stringField15 =
                                DecimalSerializer.createString(
                                    parcel,
                                    header
                                )
                        }

                        else -> {
                            DecimalSerializer.skipUnknownField(parcel, header)
                        }
                    }
                }

                DecimalSerializer.ensureAtEnd(parcel, end)
                // The fourteen values are passed in id order, with scopes and bundle in the slots
                // for ids 6 and 7 between the binder and the account.
                GetServiceRequest(
                    intField1,
                    intField2,
                    intField3,
                    stringField4,
                    binder,
                    scopes,
                    bundle,
                    account,
                    firstFeatures,
                    secondFeatures,
                    flag12,
                    intField13,
                    flag14,
                    stringField15
                )

            }

            24 -> {
                run {
                    // Kind 24 reads one required string; a null entry throws NullPointerException.
                    Language(parcel.readString()!!)

                }
            }

            25 -> {
                run {
                    // Kind 25 reads a required string first, then a nested Language and
                    // LanguageLevel through their own creators. Arguments are evaluated left to
                    // right, so this order is also the read order and must match how the parts
                    // were written.
                    LanguageExperience(
                        parcel.readString()!!,
                        Language.CREATOR.createFromParcel(parcel),
                        LanguageLevel.CREATOR.createFromParcel(parcel)
                    )
                }
            }

            26 -> {
                run {
                    // Kind 26 reads an int and then a required string, the same shape as kind 14.
                    LanguageLevel(parcel.readInt(), parcel.readString()!!)

                }
            }

            27 -> {
                run {
                    // Kinds 27 and 28 and the else branch leave all reading to the media3 types'
                    // Parcel constructors.
                    MdtaMetadataEntry(parcel)

                }
            }

            28 -> {
                run {
                    Mp4LocationData(parcel)

                }
            }

            else -> {
                run {
                    // The else branch also takes any kind outside 0 to 28, negative ones included,
                    // and reads it as Mp4TimestampData.
                    Mp4TimestampData(parcel)

                }
            }

        }
    }

    /**
     * Makes an array of nulls whose element type is picked by the same kind as in
     * createFromParcel. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> {
                arrayOfNulls<SignUpParams>(size)

            }

            1 -> {
                arrayOfNulls<VatRequestedParams>(size)

            }

            2 -> {
                arrayOfNulls<ConnectionResult>(size)

            }

            3 -> {
                arrayOfNulls<Feature>(size)

            }

            4 -> {
                arrayOfNulls<zzo>(size)

            }

            5 -> {
                arrayOfNulls<zzq>(size)

            }

            6 -> {
                arrayOfNulls<zzs>(size)

            }

            7 -> {
                arrayOfNulls<RangeValidator>(size)

            }

            8 -> {
                arrayOfNulls<DrmInitData>(size)

            }

            9 -> {
                arrayOfNulls<Metadata>(size)

            }

            10 -> {
                arrayOfNulls<Scope>(size)

            }

            11 -> {
                arrayOfNulls<Status>(size)

            }

            12 -> {
                arrayOfNulls<Certificate>(size)

            }

            13 -> {
                arrayOfNulls<CertificateFile>(size)

            }

            14 -> {
                arrayOfNulls<CertificateType>(size)

            }

            15 -> {
                arrayOfNulls<ClientIdentity>(size)

            }

            16 -> {
                arrayOfNulls<TelemetryData>(size)

            }

            17 -> {
                arrayOfNulls<MethodInvocation>(size)

            }

            18 -> {
                arrayOfNulls<zat>(size)

            }

            19 -> {
                arrayOfNulls<zav>(size)

            }

            20 -> {
                arrayOfNulls<RootTelemetryConfiguration>(size)

            }

            21 -> {
                arrayOfNulls<zzk>(size)

            }

            22 -> {
                arrayOfNulls<ConnectionTelemetryConfiguration>(size)

            }

            23 -> {
                arrayOfNulls<GetServiceRequest>(size)

            }

            24 -> {
                arrayOfNulls<Language>(size)

            }

            25 -> {
                arrayOfNulls<LanguageExperience>(size)

            }

            26 -> {
                arrayOfNulls<LanguageLevel>(size)

            }

            27 -> {
                arrayOfNulls<MdtaMetadataEntry>(size)

            }

            28 -> {
                arrayOfNulls<Mp4LocationData>(size)

            }

            else -> {
                // As in createFromParcel, any kind outside 0 to 28 lands here, so both methods
                // pick the same type for every kind value.
                arrayOfNulls<Mp4TimestampData>(size)

            }

        }
    }

    /**
     * JvmStatic lets Java callers reach writeServiceRequest as a static method of ParcelCreators.
     */
    companion object {
        // Writes each request field under its numbered header, inside one object header.
        @JvmStatic
        fun writeServiceRequest(request: GetServiceRequest, parcel: Parcel, flags: Int) {
            // The start position returned here is what finishObjectHeader takes at the end, so
            // every field write has to happen between these two calls.
            val headerStart: Int = ParcelWriter.beginObjectHeader(parcel, 20293)
            val field1: Int = request.d
            // Each int field gets a header with its id and a length of 4, matching the four bytes
            // writeInt adds just after it.
            ParcelWriter.writeHeader(parcel, 1, 4)
            parcel.writeInt(field1)
            val field2: Int = request.e
            ParcelWriter.writeHeader(parcel, 2, 4)
            parcel.writeInt(field2)
            val field3: Int = request.f
            ParcelWriter.writeHeader(parcel, 3, 4)
            parcel.writeInt(field3)
            val field4: String? = request.g
            // Strings, binders, arrays, bundles and parcelables go through ParcelWriter helpers
            // that take the field id as an argument instead of a separate writeHeader call.
            ParcelWriter.writeString(parcel, 4, field4)
            val field5: IBinder? = request.h
            ParcelWriter.writeIBinder(parcel, 5, field5)
            // flags is passed on to the typed-array and parcelable writes, so nested values are
            // written with the flags given for the request.
            ParcelWriter.writeTypedArray(parcel, 6, request.i, flags)
            ParcelWriter.writeBundle(parcel, 7, request.j)
            ParcelWriter.writeParcelable(parcel, 8, request.k, flags)
            // Id 9 is not written: the ids go from 8 to 10, matching the kind 23 reader, which has
            // no branch for id 9.
            ParcelWriter.writeTypedArray(parcel, 10, request.l, flags)
            ParcelWriter.writeTypedArray(parcel, 11, request.m, flags)
            val field12: Boolean = request.n
            ParcelWriter.writeHeader(parcel, 12, 4)
            // Booleans are written as an int of 1 or 0 under a length-4 header, the same shape as
            // the int fields.
            parcel.writeInt(if (field12) 1 else 0)
            val field13: Int = request.o
            ParcelWriter.writeHeader(parcel, 13, 4)
            parcel.writeInt(field13)
            val field14: Boolean = request.p
            ParcelWriter.writeHeader(parcel, 14, 4)
            parcel.writeInt(if (field14) 1 else 0)
            val field15: String? = request.q
            ParcelWriter.writeString(parcel, 15, field15)
            // Runs last, after field 15, with the start position taken from beginObjectHeader.
            ParcelWriter.finishObjectHeader(parcel, headerStart)
        }
    }
}
