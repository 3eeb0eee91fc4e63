/*
 * Abstract type whose subclasses supply ParagraphIntrinsics through getIntrinsics.
 */
package text;

public abstract class ParagraphHolder {
    public abstract ParagraphIntrinsics getIntrinsics();
}
