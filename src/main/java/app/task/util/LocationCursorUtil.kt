/*
 * Shows a location slider inside a visibility container, and maps a cursor column name to its
 * index. The slider function folds per-argument change bits into flags and may skip its body;
 * otherwise it builds the content from the state, country, callbacks and context. The cursor
 * lookup tries the exact name, then a backtick-quoted name, then on older SDKs a suffix match, and
 * throws listing the available columns when all fail.
 */
package app.task.util

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.VisibilityContainer
import composition.ComposerHandle
import lambdas.ComposableLambdas
import layout.ModifierDefaults
import layout.ViewModifier
import locationdata.LocationSliderState
import locationview.LocationSliderContent
import restart.ComposableRestarter
import strings.StringExtensions
import text.CharConcat
import works.temper.core.country.SupportedCountry

fun showLocationSlider(
  modifier: ViewModifier,
  data: LocationSliderState,
  country: SupportedCountry,
  onLocationClicked: () -> Unit,
  onSliderValueChanged: (Float) -> Unit,
  composer: ComposerHandle,
  changed: Int
) {
  val composerImpl = composer as androidx.compose.runtime.d_2
  composerImpl.S(827544823)
  // Compose change tracking: the body is skipped when no argument changed
  var dirty = changed or 6
  // Each argument owns a bit pair. When the caller's bits for it are zero, the check on that
  // argument picks the higher bit (32 for data) or the lower one (16).
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.h(data)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.f(country)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composerImpl.h(onLocationClicked)) 2048 else 1024)
  }
  val flags = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.h(onSliderValueChanged)) 16384 else 8192) else dirty
  val shownModifier: ViewModifier
  // Example: if every check picks its lower bit and bit 0 of changed is clear, flags masked by
  // 0x2493 is 16+128+1024+8192+2 = 9362, so the body may be skipped and the given modifier kept.
  if ((flags and 0x2493) == 9362 && composerImpl.x()) {
    composerImpl.K()
    shownModifier = modifier
  } else {
    shownModifier = ModifierDefaults.empty
    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
    val content = ComposableLambdas.remember(-1545632285, composerImpl,
        LocationSliderContent(data, onLocationClicked, onSliderValueChanged, context, country))
    VisibilityContainer.show(shownModifier, data.isVisible, false, content, composerImpl, flags and 0xe or 0xc00, 4)
  }
  val scope = composerImpl.r()
  if (scope != null) {
    // The restart block keeps the caller's original changed value, not the computed flags.
    scope.updateBlock = ComposableRestarter(shownModifier, data, country, onLocationClicked, onSliderValueChanged, changed, 4)
  }
}

fun getColumnIndexOrThrow(c: android.database.Cursor, name: kotlin.String?): kotlin.Int {
  var index: kotlin.Int = c.getColumnIndex(name)
  if (index < 0) {
    index = c.getColumnIndex("`$name`")
    if (index < 0) {
      // Only SDK 25 and lower try the suffix search. A null name throws there at name!!, and an
      // empty name skips the search, leaving -1.
      index = -1
      // fall back to a suffix match on the reported column names
      if (android.os.Build.VERSION.SDK_INT <= 25 && name!!.length != 0) {
        val columnNames = c.getColumnNames()
        val dotSuffix = ".$name"
        val quotedSuffix = CharConcat.wrap('`', ".", name)
        // The counter is the position in getColumnNames and becomes the index. Example: name "id"
        // matches "t.id" through the dot suffix, since its length 4 is at least 2+2.
        var i = 0
        for (columnName in columnNames) {
          val next = i + 1
          if (columnName.length >= name.length + 2 &&
              (StringExtensions.endsWith(columnName, dotSuffix, false) ||
                  columnName[0] == '`' && StringExtensions.endsWith(columnName, quotedSuffix, false))) {
            index = i
            break
          }
          i = next
        }
      }
    }
  }
  if (index >= 0) {
    return index
  }
  // If listing the names fails too, the message says unknown, so the lookup still ends in
  // IllegalArgumentException.
  var joinToString: kotlin.String
  try {
    joinToString = c.getColumnNames().joinToString()
  } catch (e: java.lang.Exception) {
    Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
    joinToString = "unknown"
  }
  throw java.lang.IllegalArgumentException("column '$name' does not exist. Available columns: $joinToString")
}
