package bigfile;

import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

/**
 * Told when the user checks or unchecks a file on the big-file screen.
 */
public interface BigFileCheckListener {
    /**
     * Receives the box's new checked state and the file entry it belongs to.
     */
    void openBigFile(boolean checked, ThirdLevelEntity item);
}
