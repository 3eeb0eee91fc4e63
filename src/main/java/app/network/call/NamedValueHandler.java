/*
 * Adds one named argument to the request as a query parameter (kind 0), a form field (kind 1) or a
 * multipart part (any other kind). The constructor requires a non-null name and sets the shared
 * ToStringConverter. apply turns the value into text with toString and passes the name, the text
 * and the encoded flag to the builder method for that kind.
 */
package app.network.call;

import java.util.Objects;

public final class NamedValueHandler extends ParameterHandler {

    public final int kind;
    public final String name;
    public final ToStringConverter valueConverter;
    /**
     * Passed unchanged to addQueryParam, addFormField or addPart.
     */
    public final boolean encoded;

    public NamedValueHandler(String name,  boolean encoded, int kind) {
        this.kind = kind;

        switch (kind) {
            case 0:
                this.name = Objects.requireNonNull(name, "name == null");
                this.valueConverter = ToStringConverter.INSTANCE;
                this.encoded = encoded;
                break;
            case 1:
                this.name = Objects.requireNonNull(name, "name == null");
                this.valueConverter = ToStringConverter.INSTANCE;
                this.encoded = encoded;
                break;
            default:
                this.name = Objects.requireNonNull(name, "name == null");
                this.valueConverter = ToStringConverter.INSTANCE;
                this.encoded = encoded;
                break;
        }
    }

    @Override public void apply(RequestBuilder builder, Object value) {

        switch (kind) {
            case 0: // query

                // A null argument adds nothing, so passing null leaves the parameter out; fields
                // and parts follow the same rule.
                if (value == null) return; // Skip null values.

                String queryValue = value.toString();
                if (queryValue == null) return; // Skip values whose string form is null.
                builder.addQueryParam(name, queryValue, encoded);
                break;

            case 1: // field

                if (value == null) return; // Skip null values.

                String rawFieldValue = value.toString();
                if (rawFieldValue == null) return; // Skip values whose string form is null.
                builder.addFormField(name, rawFieldValue, encoded);
                break;

            default: // part

                if (value == null) return; // Skip null values.

                String rawPartValue = value.toString();
                if (rawPartValue == null) return; // Skip values whose string form is null.
                builder.addPart(name, rawPartValue, encoded);
                break;

        }
    }
}
