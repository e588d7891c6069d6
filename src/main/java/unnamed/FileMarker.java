package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.IOException;

import decoder.StringDecoder;

/**
 * A named marker file in the files directory of a {@link FileStore}.
 *
 */
public class FileMarker {

    public final String markerName;
    public final FileStore fileStore;

    public FileMarker(String markerName, FileStore fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    // Creates an empty marker file in the files directory.
    // Returns true if marker file is created successfully else false.
    public boolean createMarker() {
        try {
            // createNewFile returns false when the file already exists, so false does not always
            // mean an error. An IOException is logged and also gives false.
            return markerFile().createNewFile();
        } catch (IOException e) {
            Logger.getLogger().e(StringUtils2.newBuilder(StringDecoder.decode(8017)).append(this.markerName).toString(), e);
            return false;
        }
    }

    /**
     * The path is rebuilt on every call from the store's current files directory.
     */
    public final File markerFile() {
        return new File(fileStore.getFilesDir(), markerName);
    }
}
