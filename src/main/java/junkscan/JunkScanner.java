package junkscan;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import contract.ScanView;

import java.util.LinkedHashMap;

/**
 * Folds a quick scan's results into its groups (through AppCallbacks kind 3).
 */
public class JunkScanner {
    /**
     * Keeps the groups in the order they were put in.
     */
    public final LinkedHashMap<ScanningResultType, JunkGroup> junkGroups = new LinkedHashMap<>();
    public int fileCount;
    public ScanView view;
    public boolean scanning;
}
