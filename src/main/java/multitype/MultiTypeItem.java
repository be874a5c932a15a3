package multitype;

/**
 * One item of a page list (weather page, air-quality page); MultiTypeAdapter picks the holder by
 * the item's class.
 */
public interface MultiTypeItem {
}
