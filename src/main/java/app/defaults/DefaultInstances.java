/*
 * Exposes six separately constructed instances as static constants. Each is created once when the
 * class is initialized, and since this class adds no fields, they differ only by identity.
 */
package app.defaults;

import app.http.DefaultInstanceBase;

/**
 * Shared instances of {@link DefaultInstanceBase}.
 */
public final class DefaultInstances extends DefaultInstanceBase {

	public static final DefaultInstances INSTANCE_B = new DefaultInstances();

	public static final DefaultInstances INSTANCE_C = new DefaultInstances();

	public static final DefaultInstances INSTANCE_D = new DefaultInstances();

	public static final DefaultInstances INSTANCE_E = new DefaultInstances();

	public static final DefaultInstances INSTANCE_F = new DefaultInstances();

	public static final DefaultInstances INSTANCE_G = new DefaultInstances();

}
