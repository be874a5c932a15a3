package entity;

/**
 * One life index of the day: its type, name, one-word verdict and advice.
 */
public final class LivingIndexItem {

    /**
     * All fields are public, mutable and null until set.
     */
    public String type;
    public String name;
    public String brief;
    public String details;
}
