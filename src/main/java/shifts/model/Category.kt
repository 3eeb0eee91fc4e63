/*
 * Wraps a category name so that Job can refer to it as its own type.
 */
package shifts.model

data class Category(val name: String)
