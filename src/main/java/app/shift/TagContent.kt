/*
 * Tag styling: label text, Int trailing icon, colors, plus optional text style and shape.
 */
package app.shift

import E0.a_2
import M1.A_2
import n1.x_2

data class TagContent(
    val trailingIcon: Int,
    val trailingIconColor: x_2,
    val labelText: String,
    val textColor: x_2,
    val textStyle: A_2? = null,
    val backgroundColor: x_2,
    val shape: a_2? = null,
)
