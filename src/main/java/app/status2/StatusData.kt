/*
 * Holds a mutable status label, its background colour as a hex string and a text colour resource.
 */
package app.status2

import ui.labels.ContextLabelProvider
import ui.labels.PlainText
import works.temper.temperAndroid.R

data class StatusData(var statusText: ContextLabelProvider = PlainText(""), var backgroundColor:String = "#ffffff", var textColor:Int = R.color.offer_subtitle_color)
