/*
 * Holds seven strings of one life index, all final and set once. It is Serializable, so Java
 * serialization can store or pass it whole.
 */
package model;

import java.io.Serializable;

/**
 * A life index as the life-index screen shows it.
 */
public final class LivingIndexBean implements Serializable {

    public final String type;
    public final String name;
    public final String brief;
    public final String details;
    public final String level;
    public final String unit;
    public final String score;

    /**
     * The arguments follow field order: type, name, brief, details, level, unit, score. Swapping
     * two of them still compiles.
     */
    public LivingIndexBean(String type, String name, String brief, String details, String level, String unit, String score) {
        this.type = type;
        this.name = name;
        this.brief = brief;
        this.details = details;
        this.level = level;
        this.unit = unit;
        this.score = score;
    }
}
