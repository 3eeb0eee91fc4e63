/*
 * Lazily produces a value as a Function0, branching on the kind fixed at construction: kind 0
 * returns Unit, and any other kind returns the serialization enum descriptor for AddressPrecision.
 */
package app.data.address;

import serialization.PluginExceptions;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import works.temper.quatavan.core.data.address.AddressPrecision;

/**
 * Kind 0 yields Unit; any other kind builds the enum descriptor for {@link AddressPrecision}.
 */
public final class AddressPrecisionEntries implements Function0 {
    public final int kind;

    public AddressPrecisionEntries(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;

            default:
                // The name and annotation arrays are positional, so entry i of each is paired with
                // values()[i]; all three must keep the same length and order.
                return PluginExceptions.enumDescriptor("works.temper.quatavan.core.data.address.AddressPrecision", AddressPrecision.values(), new String[]{"Address", "Locality", "None", "PartialAddress", "PostalCode", "Street", "Unknown"}, new Annotation[][]{null, null, null, null, null, null, null});
        }
    }
}
