package works.temper.quatavan.core.di

// Marker interface for module navigators, which are obtained through [NavigatorProvider].
interface ModuleNavigator
