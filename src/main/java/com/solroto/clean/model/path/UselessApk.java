package com.solroto.clean.model.path;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The path of an APK file kept for the junk scan (Room table useless_apk).
 */
@Entity(tableName = "useless_apk")
public class UselessApk {

    /**
     * With autoGenerate, Room assigns the id when a row is inserted with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String filePath;

    public String getFilePath() {
        return filePath;
    }
}
