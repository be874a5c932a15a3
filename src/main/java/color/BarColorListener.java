package color;

/**
 * Hands a screen the colour for its status bar.
 */
public interface BarColorListener {
    void setBarColor(int color);
}
