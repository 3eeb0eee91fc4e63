/*
 * Read-only view of a paragraph's width and height, and of whether it was ellipsized.
 */
package text;

public interface ParagraphMetrics {
    public boolean isEllipsized();

    public float getWidth();

    public float getHeight();
}
