package color;

/**
 * Told the status bar colour alpha while a screen scrolls.
 */
public interface BarColorListener {
    void setBarColor(int alpha);
}
