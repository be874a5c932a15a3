package app.cleandata;

import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import java.util.List;

/**
 * The QQ images and videos listed by the file screen, with what the user selected there; the QQ
 * cleaner home reads the selection back.
 */
public final class CleanDataHolder {

    /**
     * Both lists are plain shared statics that stay null until assigned, and both screens work on
     * the same list objects.
     */
    public static List<CleanWxClearInfo> imageClearInfos;

    public static List<CleanWxClearInfo> videoClearInfos;

    private CleanDataHolder() {
    }
}
