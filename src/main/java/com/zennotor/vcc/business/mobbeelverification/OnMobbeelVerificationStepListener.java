/*
 * Callbacks for the verification flow. MobbeelVerificationManager calls the ask, clear, create and
 * verify methods from stream events on the main thread, and calls allow and deny from its own
 * methods on the caller's thread.
 */
package com.zennotor.vcc.business.mobbeelverification;

public interface OnMobbeelVerificationStepListener {
    void onMobbeelVerificationAskPermission();

    void onMobbeelVerificationAllow();

    void onMobbeelVerificationDeny();

    void onMobbeelVerificationClearProfile();

    void onMobbeelVerificationCreateFaceProfile();

    void onMobbeelVerificationCreateVoiceProfile();

    void onMobbeelVerificationCreateSignatureProfile();

    void onMobbeelVerificationVerifySignatureProfile();

    void onMobbeelVerificationVerifyFaceProfile();

    void onMobbeelVerificationVerifyVoiceProfile();
}
