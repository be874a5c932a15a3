package entity;

/**
 * One grade of an alert type: its level colour and the criteria for it.
 */
public class WarnGradeEntity {

    public final String type;
    public final String level;
    public final String text;

    /**
     * Arguments are in the order type, level, text, all Strings, so swapped arguments still
     * compile.
     */
    public WarnGradeEntity(String type, String level, String text) {
        this.type = type;
        this.level = level;
        this.text = text;
    }
}
