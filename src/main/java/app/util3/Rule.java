/*
 * Abstract check that holds a label and an optional Integer limit. Subclasses return an
 * ErrorMessage for a given provider.
 */
package app.util3;

public abstract class Rule {

    public final String label;
    public final Integer limit;

    public Rule(String label, Integer limit) {
        this.limit = limit;
        this.label = label;
    }
    public abstract ErrorMessage check(ValueProvider provider, String name, int size, int count);

}
