/*
 * Holds the settings for an enrollment run, adding a user id and a media store to the superclass's
 * shared fields. makeRecognizer creates an EncryptedMultiEnroller, and loadRecognizer feeds it
 * models, enrollment bytes and, when present, media bytes. makeRecognitionSession builds an
 * EnrollSession with an overall timeout and, for mode 1, a silence timeout. saveEnrollment then
 * writes the enroller's enrollment and media back into the stores, while regenerate rebuilds an
 * enrollment from the stored media.
 */
package com.veldenia.smma.param;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.encrypt.EncryptedMultiEnroller;
import com.veldenia.smma.enrollment.EnrollmentStore;
import com.veldenia.smma.enrollment.FileEnrollmentStore;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.time.TimeoutProvider;
import com.veldenia.util.ContextUtils;
import com.veldenia.video.CameraPreview;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ObfuscatedStrings.StringDecoder;

public class EnrollParams extends SmmaParams<MultiEnroller> {
    static {
        StringDecoder.init(EnrollParams.class, 1431);
    }

    public static final Parcelable.Creator<EnrollParams> CREATOR = new Parcelable.Creator<EnrollParams>() {
        @Override
        public EnrollParams createFromParcel(Parcel in) {
            return new EnrollParams(in);
        }

        @Override
        public EnrollParams[] newArray(int size) {
            return new EnrollParams[size];
        }
    };
    public static final String DEFAULT_BROADCAST_NAME = null;
    public EnrollmentStore mediaStore;
    public String userId;

    /**
     * Overrides the superclass values set by super(context): 30000 ms overall, 10000 ms of allowed
     * silence, and an audio quality level of 3.
     */
    public EnrollParams(Context context) {
        super(context);
        timeoutMS = 30000;
        silenceTimeoutMS = 10000;
        audioQualityLevel = 3;
        broadcastName = StringDecoder.decode(59512);
    }

    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        super.fromJSON(json);
        String key = StringDecoder.decode(59513);
        if (json.has(key)) {
            userId = json.getString(key);
        }

        key = StringDecoder.decode(59514);
        if (json.has(key)) {
            mediaStore = new FileEnrollmentStore(new File(json.getString(key)));
        }
    }

    @Override
    public MultiEnroller loadRecognizer(MultiEnroller enroller) {
        enroller.setUseHardwareAcceleration(useHardwareAcceleration);
        enroller.load(getModelAssetsForModes(), enrollmentStore.getBytes());
        // Media bytes are loaded only when a media store exists, and only after load has taken the
        // models and enrollment.
        if (mediaStore != null) {
            enroller.loadMedia(mediaStore.getBytes());
        }

        enroller.setAuthStatePath(authStatePath.toString());
        enroller.setLogPath(logDir.toString());
        if (passphrase != null) {
            enroller.addMetadata(StringDecoder.decode(59516), passphrase);
        }

        transferMetadata(enroller);
        // With a null userId, setCurrUser is never called, leaving whatever current user the
        // enroller already has.
        if (userId != null) {
            enroller.setCurrUser(userId);
        }

        // Only the liveness type and level are configured for faces here; the eyes-open and
        // challenge settings belong to authentication.
        if (usesMode(2)) {
            enroller.getFaceRecognizerState().setLivenessType(livenessType, livenessSecurityLevel);
        }

        if (usesMode(1)) {
            enroller.getVoiceRecognizerState().setQualityCheckLevel(audioQualityLevel);
        }

        return enroller;
    }

    public EnrollSession makeRecognitionSession(CameraPreview camera) {
        ArrayList<RecognizerDataProvider> dataProviders = new ArrayList<>();
        if (usesMode(2)) {
            dataProviders.add(makeImageDataProvider(camera.getContext(), camera));
        }

        if (usesMode(1)) {
            dataProviders.add(makeAudioDataProvider());
        }

        // The silence timeout exists only when mode 1 is used; otherwise EnrollSession receives
        // null for it.
        TimeoutProvider audioTimeout = null;
        if (usesMode(1)) {
            audioTimeout = makeTimeoutProvider(silenceTimeoutMS);
        }

        return new EnrollSession(ContextUtils.getActivity(camera), this, dataProviders, makeTimeoutProvider(timeoutMS), audioTimeout, makeForegroundExecutor(), getBackgroundExecutor());
    }

    @Override
    public MultiEnroller makeRecognizer() {
        return loadRecognizer(newRecognizer());
    }

    @Override
    public MultiEnroller newRecognizer() {
        return new EncryptedMultiEnroller(encryptor);
    }

    /**
     * Uses a fresh, unloaded enroller and passes the full getModelAssets result, the media, the
     * enrollment and the auth state path, returning the enroller's bytes. getMediaStore must be
     * non-null, or a NullPointerException results.
     */
    public byte[] regenerate() {
        MultiEnroller enroller = this.newRecognizer();
        return enroller.regenerate(this.getModelAssets(), this.getMediaStore().getBytes(), this.getEnrollmentStore().getBytes(), this.getAuthStatePath().toString());
    }

    public EnrollmentStore getMediaStore() {
        return mediaStore;
    }

    public void setMediaStore(EnrollmentStore mediaStore) {
        this.mediaStore = mediaStore;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * When an encryptor exists without a key, a key is generated before anything is written. Any
     * exception from that check is rethrown as a RuntimeException, so neither store is touched.
     * Media is saved only if a media store is set.
     */
    public void saveEnrollment(Context ctx, MultiEnroller enroller) {
        try {
            if (encryptor != null && !encryptor.hasKey()) {
                encryptor.generateKey(ctx);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        enrollmentStore.setBytes(enroller.getEnrollment());
        if (mediaStore != null) {
            mediaStore.setBytes(enroller.getMedia());
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        String key = StringDecoder.decode(59517);
        Object val = userId;
        json.put(key, val);
        key = StringDecoder.decode(59518);
        // fromJSON rebuilds the store from this string as a file path, so a round trip depends on
        // toString yielding that path. A null mediaStore leaves the key out.
        val = mediaStore != null ? mediaStore.toString() : null;
        json.put(key, val);
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Appends userId and then mediaStore after the superclass data, in the order the Parcel
        // constructor reads them; writeParcelable accepts a null store.
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeParcelable(mediaStore, flags);
    }

    public EnrollParams(Parcel in) {
        super(in);
        // The class loader lets readParcelable rebuild the concrete store class that was written.
        ClassLoader loader = EnrollParams.class.getClassLoader();
        userId = in.readString();
        mediaStore = (EnrollmentStore) in.readParcelable(loader);
    }

    @Override
    public void initDefaults(Context ctx, File dataDir) {
        super.initDefaults(ctx, dataDir);
        mediaStore = new FileEnrollmentStore(new File(dataDir, StringDecoder.decode(59515)));
    }
}
