/*
 * Wraps the Samsung Pass fingerprint SDK so callers can check device support, read registered
 * fingerprint IDs and names, send the user to enrol a finger, and run an identify dialog. init
 * must be called first: it creates and initializes the Spass instance, records whether the
 * fingerprint feature is enabled and, only in that case, creates the SpassFingerprint that the
 * other methods use. Until then spassFingerprint is null; most methods test it and return their
 * starting value or do nothing, but checkForRegisterFingers calls it directly. All state lives in
 * the public fields shared by every call on one instance.
 */
package air.app.scb.breeze.android.main.my.prod.samsung;

import android.app.Activity;
import android.util.SparseArray;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.welnozo.breeze.service.utils.BreezeLog;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class Samsung_Touch {
    public static String TAG;

    public Spass spass;
    /**
     * Set by init from spass.isFeatureEnabled(0) and read by checkSamsungPassSupport; it stays
     * false if init returns early.
     */
    public boolean fingerprintEnabled = false;
    /**
     * Created by init only when the fingerprint feature is enabled, so it stays null on
     * unsupported devices or when initialization throws.
     */
    public SpassFingerprint spassFingerprint;

    static {
        // registers this class with the string decoder
        StringDecoder.initClass(Samsung_Touch.class, 2167);
    }

    /**
     * Does no setup and does not use the activity, so init(activity) must still be called before
     * the other methods.
     */
    public Samsung_Touch(Activity activity) {
    }

    /**
     * checks whether at least one finger is registered
     */
    public boolean checkForRegisterFingers() {
        // Has no null check, so this needs a prior init that created spassFingerprint.
        if (spassFingerprint.hasRegisteredFinger()) {
            return true;
        }
        return false;
    }

    /**
     * Checks in order that init has run, that the device passes the Samsung vendor check, and that
     * the fingerprint feature was enabled; the first failing check returns false. Because init
     * assigns spass before initialize can fail, spass may be non-null while fingerprintEnabled is
     * still false, which also gives false.
     */
    public boolean checkSamsungPassSupport(){
        if(spass == null){
            return false;

        }else if(!SsdkVendorCheck.isSamsungDevice()) {
            return false;

        }else if(fingerprintEnabled){
            return true;

        }
        return false;

    }

    /**
     * Appends every registered fingerprint unique ID, with no separator and in ascending key
     * order, to a decoded starting string. For example, IDs a at key 1 and b at key 3 give the
     * start plus ab. If spassFingerprint is null, the SDK returns null or it throws
     * IllegalStateException, the starting string is returned unchanged.
     */
    public String getAllFingerprintUniqueIDsInOneString(){

        String fingerPrintIdString= StringDecoder.decode(50983);
        try {
            SparseArray<String> fingerIndex = null;
            if (spassFingerprint != null) {
                fingerIndex = spassFingerprint.getRegisteredFingerprintUniqueID();
            }

            if (fingerIndex == null) {
                BreezeLog.d(TAG,StringDecoder.decode(50984));
            } else {
                for (int i = 0; i < fingerIndex.size(); i++) {
                    // Reads by key rather than by position, because keyAt(i) yields the i-th key
                    // and the keys need not run 0, 1, 2.
                    String index = (fingerIndex.get(fingerIndex.keyAt(i)));;
                    fingerPrintIdString= fingerPrintIdString+index;
                }
            }
        }catch (IllegalStateException e){
            BreezeLog.d(TAG, e.getMessage() );
        }
        BreezeLog.d(TAG, StringDecoder.decode(50985)+ fingerPrintIdString);

        return fingerPrintIdString;
    }
    /**
     * The index is used as a SparseArray key, not a list position. Returns null when
     * spassFingerprint is null, the SDK returns no map, the key is absent, or
     * IllegalStateException is thrown.
     */
    public String getFingerPrintNames(int index){
        String fingerPrintNames=null;
        try {
            BreezeLog.d(TAG, StringDecoder.decode(50986));
            SparseArray<String> fingerIndex = null;
            if (spassFingerprint != null) {
                fingerIndex = spassFingerprint.getRegisteredFingerprintName();
            }

            if (fingerIndex == null) {
                BreezeLog.d(TAG, StringDecoder.decode(50987));
            }else {
                fingerPrintNames = (fingerIndex.get(index));
                BreezeLog.d(TAG, StringDecoder.decode(50988) + index + StringDecoder.decode(50989) + fingerPrintNames);
            }
        }catch (IllegalStateException e){
            e.printStackTrace();
        }

        return fingerPrintNames;

    }

    /**
     * Same lookup as getFingerPrintNames but over unique IDs; an IllegalStateException is logged
     * as an error and null is returned.
     */
    public String getFingerPrintUniqueIdForFingerIndex(int index){
        String fingerPrintUniqueID=null;
        try {

            BreezeLog.d(TAG, StringDecoder.decode(50990));
            SparseArray<String> fingerIndex = null;
            if (spassFingerprint != null) {
                fingerIndex = spassFingerprint.getRegisteredFingerprintUniqueID();
            }

            if (fingerIndex == null) {
                BreezeLog.d(TAG, StringDecoder.decode(50991));
            } else {
                fingerPrintUniqueID = (fingerIndex.get(index));
                BreezeLog.d(TAG, StringDecoder.decode(50992) + index + StringDecoder.decode(50993) + fingerPrintUniqueID);
            }
        }catch (IllegalStateException e){
            BreezeLog.e(TAG, e.getMessage());
        }
        return fingerPrintUniqueID;

    }

    public void init(Activity activity) {

        String methodTag= StringDecoder.decode(50994);
        // Assigned before initialize, so spass is non-null even when the next call throws and this
        // method returns early.
        spass = new Spass();
        try {
            BreezeLog.d(methodTag, StringDecoder.decode(50995));
            spass.initialize(activity);
        } catch (SsdkUnsupportedException e) {
            BreezeLog.d(TAG, StringBuilderFactory.builderOf(StringDecoder.decode(50999)).append(e.getMessage()).toString());
            return;
        } catch (Exception e1) {
            return;
        }
        BreezeLog.d(methodTag, StringDecoder.decode(50996));
        // Only this feature result decides whether a SpassFingerprint is created.
        fingerprintEnabled = spass.isFeatureEnabled(0);
        if (fingerprintEnabled) {
            spassFingerprint = new SpassFingerprint(activity);
            BreezeLog.d(TAG, StringDecoder.decode(50997));
            spass.isFeatureEnabled(1);
            spass.isFeatureEnabled(2);
            spass.isFeatureEnabled(3);
            spass.isFeatureEnabled(4);
        }else{
            BreezeLog.d(TAG, StringDecoder.decode(50998));
        }

    }
    public void redirectUserToRegisterFingerprint(Activity activity, SpassFingerprint.RegisterListener fingerprintListener)
    {
        // Does nothing when init did not create spassFingerprint; otherwise the SDK's enrolment
        // flow reports back through the listener.
        if(spassFingerprint!=null) {
            spassFingerprint.registerFinger(activity, fingerprintListener);
        }
    }

    public void startIdentifyWithDialog(Activity activity,SpassFingerprint.IdentifyListener fingerprintScanListener){
        if(spassFingerprint!=null) {


            spassFingerprint.setDialogTitle(StringDecoder.decode(51000), 983040);

            try {
                // Uses the application context rather than the activity; any exception is printed
                // and swallowed, so the listener may never be called when starting fails.
                spassFingerprint.startIdentifyWithDialog(activity.getApplicationContext(), fingerprintScanListener, false);

            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }

    public SpassFingerprint getmSpassFingerprint(){
        return spassFingerprint;
    }
}
