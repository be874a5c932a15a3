package com.solroto.clean.ui.main.bean;

/**
 * A file row of the big-file list (plainest form; the big-file screen owns its content).
 */
public class ThirdLevelEntity {
}
