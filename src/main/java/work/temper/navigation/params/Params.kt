/*
 * Closed Parcelable base type whose subclasses a when can match exhaustively.
 */
package work.temper.navigation.params

import android.os.Parcelable

sealed class Params : Parcelable
