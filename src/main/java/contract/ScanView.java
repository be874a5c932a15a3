package contract;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.Map;

/**
 * A screen that shows a junk scan: its progress, the groups when it is over, and how long it took.
 */
public interface ScanView {
    /**
     * percent is the share of the scan done; totalSize is the junk found so far.
     */
    void updateProgress(int percent, long totalSize);

    void setInitScanningModel(ArrayList<JunkGroup> groups);

    void setScanningFinish(Map<ScanningResultType, JunkGroup> junkGroups);

    /**
     * How long the scan took, in milliseconds.
     */
    void setScanningCountTime(long millis);
}
