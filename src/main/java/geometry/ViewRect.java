/*
 * An immutable position and size in doubles. Nothing is checked, so width or height may be
 * negative.
 */
package geometry;

/**
 * A rectangle in view units.
 */
public final class ViewRect {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public ViewRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
