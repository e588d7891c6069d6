/*
 * Holds the settings for an authentication run and turns them into a configured MultiAuthenticator
 * and an AuthSession. Values start from the constructor defaults and can then be overwritten by
 * fromJSON or restored from a Parcel; toJSON and writeToParcel write them back out. These fields
 * sit alongside the superclass's shared state, such as timeouts, stores, paths, passphrase and
 * encryptor. makeRecognizer builds a fresh EncryptedMultiAuthenticator through newRecognizer and
 * passes it to loadRecognizer, which pushes the settings into it. makeRecognitionSession
 * separately gathers data providers for whichever modes are active.
 */
package com.veldenia.smma.param;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.encrypt.EncryptedMultiAuthenticator;
import com.veldenia.smma.session.AuthSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.smma;
import com.veldenia.smma.view.TransparentFrameView.FrameTransparency;
import com.veldenia.util.ContextUtils;
import com.veldenia.video.CameraPreview;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ObfuscatedStrings.StringDecoder;

public class AuthParams extends SmmaParams<MultiAuthenticator> {
    public static final String DEFAULT_BROADCAST_NAME = null;

    static {
        // Runs once when the class is initialized, so StringDecoder is set up for this class
        // before any decode call below executes.
        StringDecoder.init(AuthParams.class, 1170);
    }

    /**
     * Android requires this public static creator for Parcelable types; createFromParcel delegates
     * to the Parcel constructor, which must read fields in exactly the order writeToParcel wrote
     * them.
     */
    public static final Parcelable.Creator<AuthParams> CREATOR = new Parcelable.Creator<AuthParams>() {
        @Override
        public AuthParams createFromParcel(Parcel in) {
            return new AuthParams(in);
        }

        @Override
        public AuthParams[] newArray(int size) {
            return new AuthParams[size];
        }
    };
    public static final int DEFAULT_SECURITY_LEVEL = 0;
    public static final int MIN_SECURITY_LEVEL = 0;
    public static final int MAX_SECURITY_LEVEL = 0;
    public int securityLevel;
    public int combinationMethod;
    public int eyesOpenSecurityLevel;
    public int numLivenessChallengeTargets;
    public FrameTransparency faceTransparency;
    /**
     * getIconDrawable handles an Integer or a String specially and falls back to the activity icon
     * for anything else, including null; the value must also be something Parcel.writeValue and
     * JSONObject.put accept.
     */
    public Object targetIcon;
    public Object altAuthIcon;
    public boolean eyesOpenDetection;

    /**
     * super(context) runs first, so these assignments override whatever the superclass set for
     * timeoutMS and audioQualityLevel: 7000 ms timeout, security levels of 3, eyes-open off, 3
     * challenge targets and a clear face frame.
     */
    public AuthParams(Context context) {
        super(context);
        securityLevel = 3;
        combinationMethod = 0;
        eyesOpenDetection = false;
        eyesOpenSecurityLevel = 3;
        numLivenessChallengeTargets = 3;
        faceTransparency = FrameTransparency.CLEAR;
        timeoutMS = 7000;
        audioQualityLevel = 0;
        broadcastName = StringDecoder.decode(16435);
    }

    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        super.fromJSON(json);
        String key = StringDecoder.decode(16436);
        if (json.has(key)) {
            securityLevel = smma.securityLevelFromString(json.getString(key));
        }

        key = StringDecoder.decode(16437);
        if (json.has(key)) {
            combinationMethod = smma.combinationMethodFromString(json.getString(key));
        }

        key = StringDecoder.decode(16438);
        if (json.has(key)) {
            // json.get keeps the raw JSON value, so a string stays a String while a number comes
            // back as some Number subtype; only an Integer is treated as a resource by
            // getIconDrawable.
            targetIcon = json.get(key);
        }

        key = StringDecoder.decode(16439);
        if (json.has(key)) {
            altAuthIcon = json.get(key);
        }

        key = StringDecoder.decode(16440);
        if (json.has(key)) {
            // valueOf throws IllegalArgumentException, not JSONException, when the string does not
            // name a FrameTransparency constant.
            faceTransparency = FrameTransparency.valueOf(json.getString(key));
        }

        key = StringDecoder.decode(16441);
        if (json.has(key)) {
            numLivenessChallengeTargets = json.getInt(key);
        }

        key = StringDecoder.decode(16442);
        if (json.has(key)) {
            eyesOpenDetection = json.getBoolean(key);
        }

        key = StringDecoder.decode(16443);
        if (json.has(key)) {
            eyesOpenSecurityLevel = smma.securityLevelFromString(json.getString(key));
        }
    }

    @Override
    public MultiAuthenticator loadRecognizer(MultiAuthenticator auth) {
        auth.setUseHardwareAcceleration(useHardwareAcceleration);
        auth.load(getModelAssetsForModes(), enrollmentStore.getBytes());
        auth.setAuthStatePath(authStatePath.toString());
        auth.setLogPath(logDir.toString());
        auth.setSecurityLevel(securityLevel);
        auth.setCombinationMethod(combinationMethod);
        // The passphrase is added as metadata only when one is set, and before transferMetadata
        // copies the remaining metadata.
        if (passphrase != null) {
            auth.addMetadata(StringDecoder.decode(16444), passphrase);
        }

        transferMetadata(auth);
        // Face recognizer settings apply only when mode 2 is in use; the challenge-target count is
        // passed only when livenessType is 2.
        if (this.usesMode(2)) {
            auth.getFaceRecognizerState().setLivenessType(livenessType, livenessSecurityLevel);
            auth.getFaceRecognizerState().setUseEyesOpen(eyesOpenDetection);
            auth.getFaceRecognizerState().setEyesOpenSecurityLevel(eyesOpenSecurityLevel);
            if (livenessType == 2) {
                auth.getFaceRecognizerState().getFaceLivenessChallengeState().setNumberChallengeTargets(numLivenessChallengeTargets);
            }
        }

        // Both blocks run when both modes are in use; with neither mode, only the shared settings
        // above are applied.
        if (usesMode(1)) {
            auth.getVoiceRecognizerState().setQualityCheckLevel(audioQualityLevel);
        }

        return auth;
    }

    /**
     * Each call builds a new provider list, adding the image provider before the audio provider;
     * the list is empty if neither mode is used. The Activity is found from the camera view, and
     * the overall timeout comes from timeoutMS.
     */
    public AuthSession makeRecognitionSession(CameraPreview camera) {
        ArrayList<RecognizerDataProvider> dataProviders = new ArrayList<>();
        if (usesMode(2)) {
            dataProviders.add(makeImageDataProvider(camera.getContext(), camera));
        }

        if (usesMode(1)) {
            dataProviders.add(makeAudioDataProvider());
        }

        return new AuthSession(ContextUtils.getActivity(camera), this, dataProviders, makeTimeoutProvider(timeoutMS), makeForegroundExecutor(), getBackgroundExecutor());
    }

    @Override
    public MultiAuthenticator makeRecognizer() {
        // newRecognizer alone yields an unloaded instance; this pairs it with loadRecognizer so
        // callers get one ready to use.
        return loadRecognizer(newRecognizer());
    }

    @Override
    public MultiAuthenticator newRecognizer() {
        return new EncryptedMultiAuthenticator(encryptor);
    }

    public Object getAltAuthIcon() {
        return altAuthIcon;
    }

    public void setAltAuthIcon(Object altAuthIcon) {
        this.altAuthIcon = altAuthIcon;
    }

    public int getCombinationMethod() {
        return combinationMethod;
    }

    public void setCombinationMethod(int combinationMethod) {
        this.combinationMethod = combinationMethod;
    }

    public boolean getEyesOpenDetection() {
        return eyesOpenDetection;
    }

    public void setEyesOpenDetection(boolean eyesOpenDetection) {
        this.eyesOpenDetection = eyesOpenDetection;
    }

    public int getEyesOpenSecurityLevel() {
        return eyesOpenSecurityLevel;
    }

    public void setEyesOpenSecurityLevel(int securityLevel) {
        this.eyesOpenSecurityLevel = securityLevel;
    }

    public FrameTransparency getFaceTransparency() {
        return faceTransparency;
    }

    public void setFaceTransparency(FrameTransparency faceTransparency) {
        this.faceTransparency = faceTransparency;
    }

    public int getNumLivenessChallengeTargets() {
        return numLivenessChallengeTargets;
    }

    public void setNumLivenessChallengeTargets(int numLivenessChallengeTargets) {
        this.numLivenessChallengeTargets = numLivenessChallengeTargets;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(int securityLevel) {
        this.securityLevel = securityLevel;
    }

    public Object getTargetIcon() {
        return targetIcon;
    }

    public void setTargetIcon(Object targetIcon) {
        this.targetIcon = targetIcon;
    }

    /**
     * An Integer is loaded as a drawable resource id, and a String goes to
     * ContextUtils.getPackageIcon. Any other value, null included, yields the icon of the Activity
     * found from ctx. For example, an icon read from JSON as a long number is not an Integer, so
     * it falls through to the activity icon.
     */
    public Drawable getIconDrawable(Context ctx, Object icon) {
        return (icon instanceof Integer) ? ContextCompat.getDrawable(ctx, (Integer) icon) : (icon instanceof String) ? ContextUtils.getPackageIcon(ctx, (String) icon) : ContextUtils.getActivityIcon(ContextUtils.getActivity(ctx));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Writes the same keys fromJSON reads, turning levels and the combination method into
        // strings so the matching FromString helpers can parse them back. JSONObject.put with null
        // removes the key, so unset icons are left out.
        JSONObject json = super.toJSON();
        String key = StringDecoder.decode(16445);
        String val = smma.securityLevelToString(securityLevel);
        json.put(key, val);
        key = StringDecoder.decode(16446);
        val = smma.combinationMethodToString(combinationMethod);
        json.put(key, val);
        key = StringDecoder.decode(16447);
        Object val2 = targetIcon;
        json.put(key, val2);
        key = StringDecoder.decode(16448);
        val2 = altAuthIcon;
        json.put(key, val2);
        key = StringDecoder.decode(16449);
        val = faceTransparency.toString();
        json.put(key, val);
        key = StringDecoder.decode(16450);
        json.put(key, numLivenessChallengeTargets);
        key = StringDecoder.decode(16451);
        json.put(key, eyesOpenDetection);
        key = StringDecoder.decode(16452);
        val = smma.securityLevelToString(eyesOpenSecurityLevel);
        json.put(key, val);
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, then these fields in the fixed order the Parcel constructor
        // reads. Icons use writeValue so Integer, String or null survive, the enum is stored as
        // its ordinal, and the boolean is stored as 1 or 0.
        super.writeToParcel(dest, flags);
        dest.writeInt(securityLevel);
        dest.writeInt(combinationMethod);
        dest.writeValue(targetIcon);
        dest.writeValue(altAuthIcon);
        dest.writeInt(faceTransparency.ordinal());
        dest.writeInt(numLivenessChallengeTargets);
        dest.writeInt(eyesOpenDetection ? 1 : 0);
        dest.writeInt(eyesOpenSecurityLevel);
    }

    /**
     * readValue needs a class loader to rebuild the icon objects. The ordinal indexes values(), so
     * the enum's constant order must be the same when reading and writing. Any int other than 1
     * reads back as false.
     */
    public AuthParams(Parcel in) {
        super(in);
        securityLevel = in.readInt();
        combinationMethod = in.readInt();
        targetIcon = in.readValue(AuthParams.class.getClassLoader());
        altAuthIcon = in.readValue(AuthParams.class.getClassLoader());
        faceTransparency = FrameTransparency.values()[in.readInt()];
        numLivenessChallengeTargets = in.readInt();
        eyesOpenDetection = in.readInt() == 1;
        eyesOpenSecurityLevel = in.readInt();
    }
}
