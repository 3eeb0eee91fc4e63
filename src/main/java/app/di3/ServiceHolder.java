/*
 * Holds the ServiceProvider that created it, in a final field.
 */
package app.di3;

public final class ServiceHolder {

    public final ServiceProvider serviceProvider;

    public ServiceHolder(ServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
