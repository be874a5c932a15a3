/*
 * Reports whether anything, file or directory, exists at a path.
 */
package files;

import java.io.File;

public final class FileChecks {

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
