// Stand-in: material3 ButtonColors under its obfuscated name, for Kotlin callers.
package S0

typealias d_2 = androidx.compose.material3.ButtonColors
