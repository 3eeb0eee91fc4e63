/*
 * Builds the path of a named preferences file; for example, "user" gives
 * filesDir/datastore/user.preferences_pb.
 */
package app.textfield

import android.content.Context
import java.io.File

internal fun Context.preferencesFile(name: String): File =
    File(
        applicationContext.filesDir,
        "datastore/${name}.preferences_pb"
    )
