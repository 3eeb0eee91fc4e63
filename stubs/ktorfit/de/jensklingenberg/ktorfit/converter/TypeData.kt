// Stand-in for Ktorfit 2.x's TypeData (de.jensklingenberg.ktorfit.converter): the Ktor type of a
// call's result, which the response body is read as.
package de.jensklingenberg.ktorfit.converter

import io.ktor.util.reflect.TypeInfo

class TypeData(val typeInfo: TypeInfo) {
    companion object {
        fun createTypeData(typeInfo: TypeInfo): TypeData = TypeData(typeInfo)
    }
}
