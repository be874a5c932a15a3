package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of files (one folder) in a cleaner list.
 */
public class FileTitleEntity {
    public String title;
    /**
     * Starts as an empty list, so callers can add without a null check.
     */
    public List<FileChildEntity> lists = new ArrayList<>();
}
