package helper;

import entity.WarnGradeEntity;

/**
 * Builds the grade rows of the alert detail page.
 */
public final class DimensionUtils {

    public static WarnGradeEntity formatWarnText(String type, String level, String text) {
        return new WarnGradeEntity(type, level, text);
    }
}
