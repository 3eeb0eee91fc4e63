// Stand-in: CustomScalarAdapters' constructor under its obfuscated name: the custom scalar
// adapters keyed by scalar name.
package com.apollographql.apollo3.api

class c_2(adaptersMap: Map<String, Adapter<*>>, @Suppress("UNUSED_PARAMETER") unsafe: Boolean) {
    val adapters: CustomScalarAdapters = CustomScalarAdapters.Builder().apply {
        adaptersMap.forEach { (name, adapter) -> add(CustomScalarType(name, "kotlin.Any"), adapter) }
    }.build()
}
