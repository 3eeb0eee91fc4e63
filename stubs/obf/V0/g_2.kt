// Stand-in: Compose's Composer under its obfuscated name, as code in compiled form declares its
// composers. Composer is sealed, so this is the type of the wrapper androidx.compose.runtime.d_2.
package V0

interface g_2
