/*
 * Copies a LocaleList into an EditorInfo: a list equal to LocaleList.EMPTY clears the editor's
 * locales, and any other list has each item's platformLocale collected, in order, into one
 * platform locale list that is then set on the editor.
 */
package app.util2

import android.view.inputmethod.EditorInfo
import collectionutil.CollectionUtils
import editor.EditorInfoHelper
import locale.LocaleItem
import locale.LocaleList
import java.util.ArrayList
import java.util.Locale

object EditorLocales {
    fun applyLocales(editorInfo: EditorInfo, localeList: LocaleList) {
        val p = localeList
        // Only a list equal to EMPTY takes the clear path; any other list, even one with no items,
        // goes through conversion.
        if (p == LocaleList.EMPTY) {
            EditorInfoHelper.clearLocales(editorInfo)
        } else {
            // The result is used only as the ArrayList's starting capacity, with 10 passed as the
            // fallback, so it does not limit how many locales are copied.
            val mappedResultSize = CollectionUtils.sizeOrDefault(p, 10)

            val arrayList = ArrayList<Locale>(mappedResultSize)
            val iterator = p.locales.iterator()

            while (iterator.hasNext()) {
                // Each element is cast to LocaleItem, so a different element type throws here.
                arrayList.add((iterator.next() as LocaleItem).platformLocale)
            }

            EditorInfoHelper.setLocales(editorInfo, EditorInfoHelper.toLocaleList(*arrayList.toTypedArray()))
        }
    }
}
