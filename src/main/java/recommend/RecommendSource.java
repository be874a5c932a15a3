package recommend;

import security.scan.RecmedItemModel;

/**
 * Yields recommendation cards one by one; reset starts the walk again.
 */
public interface RecommendSource {
    /**
     * Call before walking again; nextItem then starts from the first card.
     */
    void reset();

    RecmedItemModel nextItem();
}
