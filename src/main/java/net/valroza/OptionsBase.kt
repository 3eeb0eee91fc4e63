/*
 * Abstract holder of a shared value map; subclasses supply copying.
 */
package net.valroza

import java.util.HashMap

abstract class OptionsBase(val values: HashMap<Any?, Any?>) {

    abstract fun copy(): OptionsBase

    open fun copyFrom(from: OptionsBase) {

    }
}
