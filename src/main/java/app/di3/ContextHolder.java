/*
 * Wraps one PlatformDependency given at construction in a final field.
 */
package app.di3;

import platform.PlatformDependency;

public final class ContextHolder {

    public final PlatformDependency dependency;

    public ContextHolder(PlatformDependency dependency) {
        this.dependency = dependency;
    }
}
