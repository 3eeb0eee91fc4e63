/*
 * Marker value holding one item id; equality compares that id only.
 */
package app.explore.ui

internal data class HideItemClicked(val id: String) : Marker
