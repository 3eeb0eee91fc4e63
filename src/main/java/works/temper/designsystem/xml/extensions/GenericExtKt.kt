/*
 * Returns its receiver; appended to a `when`, it makes that `when` an expression that must be
 * exhaustive.
 */
package works.temper.designsystem.xml.extensions

val <T> T.exhaustive: T
    get() = this
