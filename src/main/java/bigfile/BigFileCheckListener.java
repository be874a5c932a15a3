package bigfile;

import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

/**
 * Told when a big file row is checked or unchecked.
 */
public interface BigFileCheckListener {
    void openBigFile(boolean checked, ThirdLevelEntity item);
}
