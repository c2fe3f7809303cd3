// Stand-in for Crashlytics' file store (not on Maven Central): a file by name under a folder.
package files;

import java.io.File;

public class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File getFile(String name) {
        return new File(root, name);
    }
}
