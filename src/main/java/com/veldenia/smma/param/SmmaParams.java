package com.veldenia.smma.param;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import bolts.Task;

import com.veldenia.audio.AudioUtil;
import com.veldenia.encryptor.Encryptor;
import com.veldenia.encryptor.EncryptorFactory;
import com.veldenia.smma.AudioDescriptor;
import com.veldenia.smma.ImageDescriptor;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.enrollment.EnrollmentStore;
import com.veldenia.smma.enrollment.FileEnrollmentStore;
import com.veldenia.smma.session.dataprovider.AudioDataProvider;
import com.veldenia.smma.session.dataprovider.ImageDataProvider;
import com.veldenia.smma.session.executors.HandlerExecutor;
import com.veldenia.smma.session.executors.HandlerThreadResourceExecutor;
import com.veldenia.smma.session.executors.ResourceExecutor;
import com.veldenia.smma.session.time.TimeoutProvider;
import com.veldenia.smma.session.time.TimerTimeoutProvider;
import com.veldenia.smma.smma;
import com.veldenia.util.AssetHelper;
import com.veldenia.video.CameraPreview;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

/**
 * This class represents the parameters necessary to initialize a derived class of {@link MultiRecognizer}.
 * <p>
 * A <code>SmmaParams</code> object is used to initialize and configure the smma recognition framework.
 *
 * @param <T> - the type {@link MultiRecognizer} this class represents.
 */
public abstract class SmmaParams<T extends MultiRecognizer> implements Parcelable {

    /**
     * Standard parcelable method.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Standard parcelable method.
     *
     * @param dest  - the parcel to write to.
     * @param flags - parcelable write flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order. Adding, removing or reordering a field here requires the same change there, or
        // every later field is misread.
        dest.writeStringArray(modelAssets);
        dest.writeParcelable(enrollmentStore, flags);
        // authStatePath and logDir must be non-null here because toString() is called on them
        // directly. The no-arg constructor sets only logDir, so authStatePath must be set before
        // such an object is parceled.
        dest.writeString(authStatePath.toString());
        dest.writeString(logDir.toString());
        dest.writeInt(modes);
        dest.writeInt(timeoutMS);
        dest.writeInt(silenceTimeoutMS);
        // The boolean is carried as an int: 1 for true, 0 for false. The reader treats only 1 as
        // true.
        dest.writeInt(useHardwareAcceleration ? 1 : 0);
        dest.writeInt(livenessType);
        dest.writeInt(livenessSecurityLevel);
        dest.writeInt(audioQualityLevel);
        dest.writeString(passphrase);
        // writeValue is used so a null metadata map survives the round trip as null.
        dest.writeValue(metadata);
        dest.writeString(broadcastName);
        dest.writeParcelable(encryptor, flags);
    }

    /**
     * Constructs a new object with default values.
     */
    public SmmaParams() {
        // Only logDir gets a value here. Every other field keeps its declared initializer or stays
        // null until set.
        logDir = new File(StringDecoder.decode(6593));
    }

    /**
     * Restores a SmmaParams object from a parcel.
     *
     * @param in - the parcel to read from.
     */
    public SmmaParams(Parcel in) {
        logDir = new File(StringDecoder.decode(6595));
        // The class's own loader resolves the parcelable enrollment store and encryptor, whatever
        // their concrete types are.
        ClassLoader loader = getClass().getClassLoader();
        // Must mirror the write order in writeToParcel exactly.
        modelAssets = in.createStringArray();
        enrollmentStore = in.readParcelable(loader);
        authStatePath = new File(in.readString());
        // Replaces the logDir default assigned just above with the parceled value.
        logDir = new File(in.readString());
        modes = in.readInt();
        timeoutMS = in.readInt();
        silenceTimeoutMS = in.readInt();
        useHardwareAcceleration = in.readInt() == 1;
        livenessType = in.readInt();
        livenessSecurityLevel = in.readInt();
        audioQualityLevel = in.readInt();
        passphrase = in.readString();
        // Unchecked cast: the value read back is the map written by writeToParcel, or null.
        metadata = (Map<String, String>) in.readValue(loader);
        broadcastName = in.readString();
        encryptor = in.readParcelable(loader);
    }

    /**
     * Constructs a new SmmaParams object with default values.
     *
     * @param context - The application context.
     */
    public SmmaParams(Context context) {
        logDir = new File(StringDecoder.decode(6594));
        // Loads the native library before the defaults are built from assets and the encryptor
        // factory.
        init(context);
        initDefaults(context, getDefaultEnrollPath(context));
    }

    /**
     * Retrieves a parameters object from the bundle. The object's
     * <code>init()</code> method is also called.
     *
     * @param params  - the bundle to extract the parameters from.
     * @param context - the application context.
     * @param <T>     - the type of SmmaParams.
     */
    public static <T extends SmmaParams> T fromBundle(Bundle params, Context context) {
        // The bundle must hold a SmmaParams under FIELD_NAME. A missing entry yields null and the
        // next line throws.
        T ret = (T) params.getParcelable(SmmaParams.FIELD_NAME);
        // Unparceling does not load the native library, so init runs here before the object is
        // returned.
        ret.init(context);
        return ret;
    }

    public static File getDefaultEnrollPath(Context context) {
        // Private app directory, created by getDir if absent.
        return context.getDir(StringDecoder.decode(6596), Context.MODE_PRIVATE);
    }

    public static File getDefaultLogDir(Context context) {
        return new File(context.getCacheDir(), StringDecoder.decode(6597));
    }

    /**
     * Returns the path to the optional dynamic library in the
     * application's private storage.
     *
     * @param context - The application context.
     * @return The path to the dynamic library.
     */
    public static File getDynamicLibPath(Context context) {
        return new File(context.getDir(StringDecoder.decode(6598), Context.MODE_PRIVATE),
                StringDecoder.decode(6599));
    }

    /**
     * Retrieves the audio descriptor.
     *
     * @param rec - the AudioRecord to represent.
     * @return the audio descriptor.
     */
    public static AudioDescriptor makeAudioDescriptor(AudioRecord rec) {
        // Sample width comes from the record's encoding via AudioUtil, not from the sample rate or
        // channel count.
        int sampleWidth = AudioUtil.getSampleSizeFromAudioFormat(rec.getAudioFormat());
        return new AudioDescriptor(rec.getSampleRate(), sampleWidth, rec.getChannelCount());
    }

    /**
     * Retrieves the image descriptor.
     *
     * @param camera   - the camera to represent.
     * @param rotation - the rotation the camera is set for.
     * @return the image descriptor.
     */
    public static ImageDescriptor makeImageDescriptor(Camera camera, int rotation) {
        Camera.Parameters params = camera.getParameters();
        Camera.Size imageSize = params.getPreviewSize();
        return new ImageDescriptor(imageSize.height,
                imageSize.width,
                rotation,
                false,
                imageTypeFromImageFormat(params.getPreviewFormat()));
    }

    // maps an Android preview format to the engine's image type; only NV21 is recognized
    public static int imageTypeFromImageFormat(int fmt) {
        switch (fmt) {
            case ImageFormat.NV21:
                return 11;
        }
        // Every format other than NV21 maps to 0.
        return 0;
    }

    public static String modesToString(int[] modes) {
        StringBuilder sb = new StringBuilder();
        for (int m : modes) {
            // A separator follows every mode, including the last one.
            sb.append(smma.modeToString(m)).append(StringDecoder.decode(6600));
        }
        // Drops the trailing separator by cutting two characters. An empty modes array makes the
        // length negative and throws, so the array must be non-empty.
        sb.setLength(sb.length() - 2);
        return sb.toString();
    }

    public static JSONArray toJSONArray(String[] array) throws JSONException {
        JSONArray ret = new JSONArray();
        for (int i = 0; i < array.length; ++i) {
            // Indices run 0..length-1, so the JSON array keeps the input order.
            ret.put(i, array[i]);
        }
        return ret;
    }

    public static String[] toStringArray(JSONArray array) throws JSONException {
        String[] ret = new String[array.length()];
        for (int i = 0; i < array.length(); ++i) {
            ret[i] = array.getString(i);
        }
        return ret;
    }

    /**
     * Only keys present in obj overwrite fields. Absent keys leave the current values untouched,
     * so this layers JSON over existing settings.
     */
    public void fromJSON(JSONObject obj) throws JSONException {
        String field;
        if (obj.has(field = StringDecoder.decode(6601))) {
            modelAssets = toStringArray(obj.getJSONArray(field));
        }
        if (obj.has(field = StringDecoder.decode(6602))) {
            // The store is always rebuilt as a FileEnrollmentStore rooted at the given path,
            // whatever type was set before.
            enrollmentStore = new FileEnrollmentStore(new File(obj.getString(field)));
        }
        if (obj.has(field = StringDecoder.decode(6603))) {
            authStatePath = new File(obj.getString(field));
        }
        if (obj.has(field = StringDecoder.decode(6604))) {
            logDir = new File(obj.getString(field));
        }
        if (obj.has(field = StringDecoder.decode(6605))) {
            // Modes, liveness type and security level are parsed from their names, matching the
            // *ToString forms written by toJSON.
            modes = smma.modeFromString(obj.getString(field));
        }
        if (obj.has(field = StringDecoder.decode(6606))) {
            timeoutMS = obj.getInt(field);
        }
        if (obj.has(field = StringDecoder.decode(6607))) {
            silenceTimeoutMS = obj.getInt(field);
        }
        if (obj.has(field = StringDecoder.decode(6608))) {
            useHardwareAcceleration = obj.getBoolean(field);
        }
        if (obj.has(field = StringDecoder.decode(6609))) {
            livenessType = smma.livenessTypeFromString(obj.getString(field));
        }
        if (obj.has(field = StringDecoder.decode(6610))) {
            livenessSecurityLevel = smma.securityLevelFromString(obj.getString(field));
        }
        if (obj.has(field = StringDecoder.decode(6611))) {
            audioQualityLevel = obj.getInt(field);
        }
        if (obj.has(field = StringDecoder.decode(6612))) {
            passphrase = obj.getString(field);
        }
        if (obj.has(field = StringDecoder.decode(6613))) {
            broadcastName = obj.getString(field);
        }
        if (obj.has(field = StringDecoder.decode(6614))) {
            JSONObject map = obj.getJSONObject(field);
            // The metadata map is replaced, not merged. Keys set earlier but absent from the JSON
            // are lost.
            metadata = new HashMap<>();
            Iterator<String> iter = map.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                metadata.put(key, map.getString(key));
            }
        }
    }

    /**
     * Retrieves the audio quality level set for this parameters object.
     *
     * @return the audio quality level currently used by this parameters object.
     */
    public int getAudioQualityLevel() {
        return audioQualityLevel;
    }

    /**
     * Retrieves the path to the authentication state file.
     */
    public File getAuthStatePath() {
        return authStatePath;
    }

    /**
     * Retrieves the {@link Executor} that should be used by recognizer events which occur in the background.
     *
     * @return the background executor to be used by recognition events.
     */
    public Executor getBackgroundExecutor() {
        // This is the shared Bolts background executor, the same for every instance. It is not
        // created per call.
        return Task.BACKGROUND_EXECUTOR;
    }

    /**
     * Retrieves the base broadcast name.
     *
     * @return the base name of the broadcasts.
     */
    public String getBroadcastName() {
        return broadcastName;
    }

    /**
     * Retrieves the current encryptor object.
     *
     * @return the encryptor object associated with these parameters.
     */
    public Encryptor getEncryptor() {
        return encryptor;
    }

    /**
     * Retrieves the enrollment store.
     */
    public EnrollmentStore getEnrollmentStore() {
        return enrollmentStore;
    }

    /**
     * Retrieves the broadcast name for initialization broadcasts, derived
     * from the base broadcast name.
     *
     * @return the name of the initialization broadcasts.
     */
    public String getInitBroadcastName() {
        // String concatenation turns a null base name into the text "null" followed by the suffix.
        return getBroadcastName() + StringDecoder.decode(6615);
    }

    /**
     * Retrieves the liveness security level.
     */
    public int getLivenessSecurityLevel() {
        return livenessSecurityLevel;
    }

    /**
     * Retrieves the type of liveness that will be used in this process.
     *
     * @return the type of liveness.
     */
    public int getLivenessType() {
        return livenessType;
    }

    /**
     * Retrieves the path to the smma logging directory.
     */
    public File getLogDir() {
        return logDir;
    }

    /**
     * Retrieves the metadata map.
     *
     * @return the metadata map.
     */
    public Map<String, String> getMetadata() {
        return metadata;
    }

    public String getModelAssetForMode(int mode) {
        String prefix;
        // Modes 2 and 1 each have their own file-name prefix. Every other value, including the
        // combined mask 3, uses the third prefix.
        if (mode == 2) {
            prefix = StringDecoder.decode(6616);
        } else if (mode == 1) {
            prefix = StringDecoder.decode(6617);
        } else {
            prefix = StringDecoder.decode(6618);
        }
        // modelAssets must be non-null. The first asset whose file name, not its full path, starts
        // with the prefix wins, so array order decides between duplicates.
        for (String asset : modelAssets) {
            if (new File(asset).getName().startsWith(prefix)) {
                return asset;
            }
        }
        // Returns null when no asset matches.
        return null;
    }

    /**
     * Retrieves the list of model assets. Returns <code>null</code>
     * if none have been set.
     */
    public String[] getModelAssets() {
        return modelAssets;
    }

    /**
     * Retrieves the list of model assets necessary for the modes
     * currently set by the parameters object.
     *
     * @return the list of model assets necessary for each mode set.
     */
    public String[] getModelAssetsForModes() {
        // With both bits set, three lookups are made in the order 3, 1, 2. Unlike the single-mode
        // branch, any of these entries may be null.
        if (modes == 3) {
            return new String[]{
                    getModelAssetForMode(3),
                    getModelAssetForMode(1),
                    getModelAssetForMode(2)
            };
        }
        String asset = getModelAssetForMode(modes);
        // A missing asset gives an empty array rather than an array holding null.
        return asset == null ? new String[0] : new String[]{asset};
    }

    /**
     * Retrieves the bitmask of SMMA modes this object uses.
     */
    public int getModes() {
        return modes;
    }

    /**
     * Retrieves the passphrase.
     */
    public String getPassphrase() {
        return passphrase;
    }

    /**
     * Retrieves the duration of silence that will terminate audio.
     */
    public int getSilenceTimeoutMS() {
        return silenceTimeoutMS;
    }

    /**
     * Retrieves the expiration of the SMMA library.
     *
     * @return The expiration of the SMMA library.
     */
    public long getSmmaExpiration() {
        return smma.getSmmaExpiration();
    }

    /**
     * Retrieves the SMMA version.
     *
     * @return - the SMMA version.
     */
    public String getSmmaVersion() {
        return smma.getSmmaVersion();
    }

    /**
     * Retrieves the SMMAM version
     *
     * @return - the SMMAM version.
     */
    public String getSmmamVersion() {
        return smma.getSmmamVersion();
    }

    /**
     * Retrieves the default session timeout.
     */
    public int getTimeoutMS() {
        return timeoutMS;
    }

    /**
     * Whether hardware acceleration will be used.
     */
    public boolean getUseHardwareAcceleration() {
        return useHardwareAcceleration;
    }

    /**
     * Initializes the SMMA library if it is not initialized yet. If the bundled
     * library cannot be linked, the dynamic library path is tried instead.
     *
     * @param context - the application context.
     */
    public void init(Context context) {
        // The library is loaded once per process. Later calls do nothing.
        if (!smma.isInitialized) {
            try {
                smma.init(context);
            } catch (UnsatisfiedLinkError e) {
                File libPath = getDynamicLibPath(context);
                if (libPath.exists()) {
                    smma.init(context, libPath.toString());
                } else {
                    throw e;
                }
            }
        }
    }

    /**
     * Initializes all required parameters
     *
     * @param context               - the application context.
     * @param defaultEnrollmentPath - the path to store default enrollment data.
     */
    public void initDefaults(Context context, File defaultEnrollmentPath) {
        String password = null;
        // Defaults always clear the passphrase, even one set earlier.
        passphrase = password;
        // The same name serves as both the enrollment subdirectory and the encryptor name.
        String enrollEncryptorName = StringDecoder.decode(6619);
        enrollmentStore = new FileEnrollmentStore(new File(defaultEnrollmentPath, enrollEncryptorName));
        authStatePath = new File(defaultEnrollmentPath, StringDecoder.decode(6620));
        try {
            // If listing fails and no list was set before, modelAssets stays null and the mode
            // loop below throws.
            modelAssets = AssetHelper.listAssetPaths(context, StringDecoder.decode(6621));
        } catch (IOException e) {
            // keep the previous model asset list
        }
        // Modes are rebuilt from scratch. A bit is kept only if a matching model asset exists, so
        // with no matching assets modes ends at 0. For example, assets matching only mode 2 give
        // modes = 2.
        modes = 0;
        int[] allModes = {2, 1};
        for (int mode : allModes) {
            if (getModelAssetForMode(mode) != null) {
                modes |= mode;
            }
        }
        // The encryptor is tied to the default enroll directory even when a different
        // defaultEnrollmentPath was passed.
        encryptor = EncryptorFactory.makeEncryptorForPlatform(enrollEncryptorName, getDefaultEnrollPath(context));
    }

    /**
     * True if the SMMA library is expired, false if not.
     */
    public boolean isSmmaExpired() {
        return smma.isSmmaExpired();
    }

    public abstract T loadRecognizer(T rec);

    public abstract T makeRecognizer();

    /**
     * Creates an audio data provider.
     */
    public AudioDataProvider makeAudioDataProvider() {
        return new AudioDataProvider();
    }

    /**
     * Creates a thread-based executor.
     */
    public ResourceExecutor makeExecutor(String name) {
        return new HandlerThreadResourceExecutor(name);
    }

    /**
     * Creates the executor used for running in the foreground.
     */
    public Executor makeForegroundExecutor() {
        // Work is posted to the main thread. Each call creates a new executor.
        return new HandlerExecutor(new Handler(Looper.getMainLooper()));
    }

    /**
     * Creates an image data provider.
     */
    public ImageDataProvider makeImageDataProvider(Context context, CameraPreview cameraPreview) {
        // Foreground callbacks run on the main thread. The named worker thread handles background
        // image work.
        return new ImageDataProvider(context,
                cameraPreview,
                makeForegroundExecutor(),
                makeExecutor(StringDecoder.decode(6622)));
    }

    public abstract T newRecognizer();

    /**
     * Creates a timeout provider for the specified amount of time.
     *
     * @param timeoutMS - the number of milliseconds to wait.
     */
    public TimeoutProvider makeTimeoutProvider(int timeoutMS) {
        // A new provider is created on each call, with its own timeout.
        return new TimerTimeoutProvider(timeoutMS);
    }

    /**
     * Sets the list of metadata pairs to pass to the SMMA engine.
     *
     * @param metadata - the list of metadata pairs.
     */
    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    /**
     * Sets the audio quality level.
     *
     * @param audioQualityLevel - the quality level to use.
     */
    public void setAudioQualityLevel(int audioQualityLevel) {
        this.audioQualityLevel = audioQualityLevel;
    }

    /**
     * The path to the authentication state file.
     *
     * @param path - the path to the authentication state file, or <code>null</code> for the default.
     */
    public void setAuthStatePath(File path) {
        // null selects a fixed default path rather than clearing the field.
        authStatePath = path == null ? new File(StringDecoder.decode(6623)) : path;
    }

    /**
     * Sets the base broadcast name.
     *
     * @param broadcastName - the base name of the broadcast.
     */
    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    /**
     * Creates the path <code>defaultEnrollmentPath</code> and initializes
     * the default parameters within it.
     *
     * @param context               - the application context.
     * @param defaultEnrollmentPath - the path to store default enrollment data.
     */
    public void setDefaultEnrollPath(Context context, File defaultEnrollmentPath) {
        // The result of mkdirs is ignored. An existing directory is fine, and initDefaults runs
        // either way.
        defaultEnrollmentPath.mkdirs();
        initDefaults(context, defaultEnrollmentPath);
    }

    /**
     * Sets the encryptor object.
     *
     * @param encryptor - The encryptor to set on these parameters.
     */
    public void setEncryptor(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    /**
     * Sets the enrollment store.
     *
     * @param store - the enrollment store, or <code>null</code> for the default.
     */
    public void setEnrollmentStore(EnrollmentStore store) {
        // null selects a file store at a fixed default path rather than clearing the field.
        enrollmentStore = store == null ? new FileEnrollmentStore(new File(StringDecoder.decode(6624))) : store;
    }

    /**
     * Sets the liveness security level.
     *
     * @param level - the security level of liveness to be used.
     */
    public void setLivenessSecurityLevel(int level) {
        livenessSecurityLevel = level;
    }

    /**
     * Sets the type of liveness that will be used.
     *
     * @param type - the liveness type.
     */
    public void setLivenessType(int type) {
        livenessType = type;
    }

    /**
     * Sets the type and security level of liveness that will be used.
     *
     * @param type          - the liveness type.
     * @param securityLevel - the security level of liveness to be used.
     */
    public void setLivenessType(int type, int securityLevel) {
        setLivenessType(type);
        setLivenessSecurityLevel(securityLevel);
    }

    /**
     * Sets the path to the smma log directory.
     *
     * @param path - the path to a directory to store smma log files.
     */
    public void setLogDir(File path) {
        // null selects a fixed default directory rather than clearing the field.
        logDir = path == null ? new File(StringDecoder.decode(6625)) : path;
    }

    /**
     * Sets the list of model assets to load.
     *
     * @param asset - the full list of model assets to load.
     */
    public void setModelAssets(String[] asset) {
        modelAssets = asset;
    }

    /**
     * Sets the bitmask of SMMA modes this object uses.
     *
     * @param mode - a bitwise OR combination of smma mode values.
     */
    public void setModes(int mode) {
        // The value is stored as given, with no check against the available model assets.
        modes = mode;
    }

    /**
     * Sets the passphrase.
     *
     * @param passphrase - the passphrase to use.
     */
    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    /**
     * Sets the amount of silence that will end the active session.
     */
    public void setSilenceTimeoutMS(int timeout) {
        silenceTimeoutMS = timeout;
    }

    /**
     * Sets the default session timeout.
     *
     * @param timeoutMS - the default time out of a session.
     */
    public void setTimeoutMS(int timeoutMS) {
        this.timeoutMS = timeoutMS;
    }

    /**
     * Sets whether hardware acceleration will be used.
     */
    public void setUseHardwareAcceleration(boolean useHardwareAcceleration) {
        this.useHardwareAcceleration = useHardwareAcceleration;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject ret = new JSONObject();

        // modelAssets, enrollmentStore, authStatePath and logDir must be non-null, or this throws
        // NullPointerException, which the catch in toString does not handle.
        JSONArray arr = toJSONArray(modelAssets);
        ret.put(StringDecoder.decode(6626), arr);

        // Only the store's toString() is saved. fromJSON reads this value back as a file path.
        String str = enrollmentStore.toString();
        ret.put(StringDecoder.decode(6627), str);

        str = authStatePath.toString();
        ret.put(StringDecoder.decode(6628), str);

        str = logDir.toString();
        ret.put(StringDecoder.decode(6629), str);

        str = smma.modeToString(modes);
        ret.put(StringDecoder.decode(6630), str);

        int inte = timeoutMS;
        ret.put(StringDecoder.decode(6631), inte);

        inte = silenceTimeoutMS;
        ret.put(StringDecoder.decode(6632), inte);

        boolean bool = useHardwareAcceleration;
        ret.put(StringDecoder.decode(6633), bool);

        str = smma.livenessTypeToString(livenessType);
        ret.put(StringDecoder.decode(6634), str);

        str = smma.securityLevelToString(livenessSecurityLevel);
        ret.put(StringDecoder.decode(6635), str);

        inte = audioQualityLevel;
        ret.put(StringDecoder.decode(6636), inte);

        // In org.json, putting a null value removes the key, so a null passphrase or broadcastName
        // is simply left out.
        str = passphrase;
        ret.put(StringDecoder.decode(6637), str);

        str = broadcastName;
        ret.put(StringDecoder.decode(6638), str);

        // Metadata is written only when set, which matches fromJSON leaving the field alone when
        // the key is absent.
        if (metadata != null) {
            JSONObject map = new JSONObject();
            for (Map.Entry<String, String> entry : metadata.entrySet()) {
                String key = entry.getKey();
                str = entry.getValue();
                map.put(key, str);
            }
            ret.put(StringDecoder.decode(6639), map);
        }

        return ret;
    }

    @Override
    public String toString() {
        try {
            return toJSON().toString();
        } catch (JSONException e) {
            // Returns the error text instead of throwing, so toString never fails on a JSON error.
            return e.toString();
        }
    }

    public void transferMetadata(T rec) {
        // A null map transfers nothing.
        if (metadata == null) return;
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            rec.addMetadata(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Checks whether this set of parameters uses the given SMMA mode.
     *
     * @param mode - the mode to check for.
     * @return <code>true</code> if this set of parameters uses <code>mode</code>.
     */
    public boolean usesMode(int mode) {
        // True only if every bit of mode is set. With modes = 3, mode 1 gives true. With modes =
        // 1, mode 3 gives false. mode 0 is always true.
        return (modes & mode) == mode;
    }

    // audio quality level
    public int audioQualityLevel;

    // passphrase
    public String passphrase;

    // base broadcast name
    public String broadcastName;

    /**
     * This is the bundle key used by fromBundle. It is the simple name of SmmaParams itself, so it
     * stays the same for every subclass.
     */
    public static final String FIELD_NAME;
    public static final String PASSPHRASE_FIELD_NAME = null;

    static {
        // The decoder table must be loaded before any StringDecoder.decode call in this class,
        // including those made from constructors.
        StringDecoder.load(SmmaParams.class, 1659);
        FIELD_NAME = SmmaParams.class.getSimpleName();
    }

    // encryptor
    public Encryptor encryptor;

    // paths to model files
    public String[] modelAssets;

    // enrollment store
    public EnrollmentStore enrollmentStore;

    // auth state path
    public File authStatePath;

    // default session timeout
    public int timeoutMS;

    // silence timeout to end an active session
    public int silenceTimeoutMS;

    // Log directory path
    public File logDir;

    // bitmask of SMMA modes
    public int modes = 3;

    // whether hardware acceleration is used
    public boolean useHardwareAcceleration = false;

    // Liveness type
    public int livenessType = 0;

    // Liveness security level
    public int livenessSecurityLevel = 3;

    // Map of metadata to pass to smma
    public Map<String, String> metadata;
}
