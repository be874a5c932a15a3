package clickevent;

/**
 * Told of a click on the view it is given to.
 */
public interface ClickCallback {
    /**
     * Takes no arguments, so an implementer gets no view or position.
     */
    void onClick();
}
