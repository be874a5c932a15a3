package app.adwidget;

/**
 * Something that owns a view turned by a float animator (see RadiusTextView.RotationUpdater).
 */
public interface RotatingOwner {
}
