// The obfuscated name under which the code (toolbar/ToolbarHolder.kt, a copy of the library's
// scaffold state) refers to the toolbar state.
package me.onebone.toolbar

typealias d_2 = CollapsingToolbarState
