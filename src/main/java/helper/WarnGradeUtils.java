package helper;

import entity.WarnGradeEntity;

/**
 * Builds the grade rows of the alert detail page.
 */
public final class WarnGradeUtils {

    /**
     * Wraps the three values as they come; the text is not changed.
     */
    public static WarnGradeEntity formatWarnText(String type, String level, String text) {
        return new WarnGradeEntity(type, level, text);
    }
}
