package home;

/**
 * The home screen as a weather page sees it: the shared header follows the page shown.
 */
public interface IHomeMain {

    void setMaskAlpha(float alpha);

    void updateWeatherBg(int resId);

    /**
     * The header shows cityName; isAnim picks an animated or a plain change.
     */
    void updateTitle(String cityName, boolean isAnim);
}
