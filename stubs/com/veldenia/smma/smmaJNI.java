// Stand-in for the smma native library (the recognizer engine's JNI bindings, served by no registry):
// only the functions that the SWIG proxies call. The engine is not here: objects get handle numbers,
// setters keep nothing, getters answer zero, false, empty or no object (handle 0).
package com.veldenia.smma;

public class smmaJNI {
    private static long nextHandle = 1;

    private static synchronized long handle() {
        return nextHandle++;
    }

    public static String AVDataStore_getMediaPropertyFile(long a0, AVDataStore a1, String a2) {
        return "";
    }

    public static String AVDataStore_getPath(long a0, AVDataStore a1) {
        return "";
    }

    public static String AVDataStore_getRandomSession__SWIG_0(long a0, AVDataStore a1, String a2, String a3) {
        return "";
    }

    public static String AVDataStore_getRandomSession__SWIG_1(long a0, AVDataStore a1, String a2) {
        return "";
    }

    public static String AVDataStore_getRandomUser__SWIG_0(long a0, AVDataStore a1, String a2) {
        return "";
    }

    public static String AVDataStore_getRandomUser__SWIG_1(long a0, AVDataStore a1) {
        return "";
    }

    public static String[] AVDataStore_getSessionAudio(long a0, AVDataStore a1, String a2, String a3) {
        return null;
    }

    public static String[] AVDataStore_getSessionImages(long a0, AVDataStore a1, String a2, String a3) {
        return null;
    }

    public static String AVDataStore_getSessionPath(long a0, AVDataStore a1, String a2, String a3) {
        return "";
    }

    public static String[] AVDataStore_getSessions(long a0, AVDataStore a1, String a2) {
        return null;
    }

    public static String[] AVDataStore_getUsers(long a0, AVDataStore a1) {
        return null;
    }

    public static void AVDataStore_loadUserSessions(long a0, AVDataStore a1, String a2) {
    }

    public static String AVDataStore_readMediaProperty(long a0, AVDataStore a1, String a2, String a3) {
        return "";
    }

    public static boolean AVDataStore_validSession(long a0, AVDataStore a1, String a2, String a3) {
        return false;
    }

    public static boolean AVDataStore_validUser(long a0, AVDataStore a1, String a2) {
        return false;
    }

    public static void AVDataStore_writeMediaProperty(long a0, AVDataStore a1, String a2, String a3, String a4) {
    }

    public static byte[] AdaptationData_getMedia(long a0, AdaptationData a1, int a2) {
        return null;
    }

    public static int AdaptationData_getModes(long a0, AdaptationData a1) {
        return 0;
    }

    public static long AudioContainer_SWIGSmartPtrUpcast(long a0) {
        return handle();
    }

    public static long AudioContainer_copy__SWIG_0(long a0, AudioContainer a1, long a2) {
        return 0L;
    }

    public static long AudioContainer_copy__SWIG_1(long a0, AudioContainer a1) {
        return 0L;
    }

    public static long AudioContainer_getAudioDescriptor(long a0, AudioContainer a1) {
        return 0L;
    }

    public static long AudioContainer_getLengthInMS(long a0, AudioContainer a1) {
        return 0L;
    }

    public static long AudioDescriptor_SWIGSmartPtrUpcast(long a0) {
        return handle();
    }

    public static int AudioDescriptor_getNumChannels(long a0, AudioDescriptor a1) {
        return 0;
    }

    public static int AudioDescriptor_getSampleRate(long a0, AudioDescriptor a1) {
        return 0;
    }

    public static long AudioDescriptor_getSampleSize(long a0, AudioDescriptor a1) {
        return 0L;
    }

    public static boolean AudioDescriptor_isInitialized(long a0, AudioDescriptor a1) {
        return false;
    }

    public static long AudioDescriptor_millisecondsToOffset(long a0, AudioDescriptor a1, long a2) {
        return 0L;
    }

    public static long AudioDescriptor_offsetToMilliseconds(long a0, AudioDescriptor a1, long a2) {
        return 0L;
    }

    public static void AudioDescriptor_setNumChannels(long a0, AudioDescriptor a1, int a2) {
    }

    public static void AudioDescriptor_setSampleRate(long a0, AudioDescriptor a1, int a2) {
    }

    public static void AudioDescriptor_setSampleSize(long a0, AudioDescriptor a1, long a2) {
    }

    public static boolean AuthenticationResult_getAllModesValid(long a0, AuthenticationResult a1) {
        return false;
    }

    public static boolean AuthenticationResult_getIsAuthentic(long a0, AuthenticationResult a1, int a2) {
        return false;
    }

    public static boolean AuthenticationResult_getIsValidForRequireAll(long a0, AuthenticationResult a1, int a2) {
        return false;
    }

    public static float AuthenticationResult_getMinModeScore(long a0, AuthenticationResult a1) {
        return 0;
    }

    public static int[] AuthenticationResult_getModes(long a0, AuthenticationResult a1) {
        return null;
    }

    public static float AuthenticationResult_getScore(long a0, AuthenticationResult a1, int a2) {
        return 0;
    }

    public static String AuthenticationResult_getUser(long a0, AuthenticationResult a1) {
        return "";
    }

    public static String AuthenticationResult_toString(long a0, AuthenticationResult a1) {
        return "";
    }

    public static byte[] DataContainer_getData(long a0, DataContainer a1) {
        return null;
    }

    public static long DataContainer_getDataDescriptor(long a0, DataContainer a1) {
        return 0L;
    }

    public static long DataContainer_getDataSize(long a0, DataContainer a1) {
        return 0L;
    }

    public static long DataContainer_getSourceMetadata(long a0, DataContainer a1) {
        return 0L;
    }

    public static long DataContainer_getTimestampMS(long a0, DataContainer a1) {
        return 0L;
    }

    public static int FaceLivenessChallengeState_getChallengeFailureStatus(long a0, FaceLivenessChallengeState a1) {
        return 0;
    }

    public static String FaceLivenessChallengeState_getChallengeFailureStatusString__SWIG_0(long a0, FaceLivenessChallengeState a1) {
        return "";
    }

    public static String FaceLivenessChallengeState_getChallengeFailureStatusString__SWIG_1(int a0) {
        return "";
    }

    public static int FaceLivenessChallengeState_getChallengeFeedback(long a0, FaceLivenessChallengeState a1) {
        return 0;
    }

    public static String FaceLivenessChallengeState_getChallengeFeedbackString__SWIG_0(long a0, FaceLivenessChallengeState a1) {
        return "";
    }

    public static String FaceLivenessChallengeState_getChallengeFeedbackString__SWIG_1(int a0) {
        return "";
    }

    public static int FaceLivenessChallengeState_getChallengeStatus(long a0, FaceLivenessChallengeState a1) {
        return 0;
    }

    public static String FaceLivenessChallengeState_getChallengeStatusString__SWIG_0(long a0, FaceLivenessChallengeState a1) {
        return "";
    }

    public static String FaceLivenessChallengeState_getChallengeStatusString__SWIG_1(int a0) {
        return "";
    }

    public static int FaceLivenessChallengeState_getChallengeTarget(long a0, FaceLivenessChallengeState a1) {
        return 0;
    }

    public static String FaceLivenessChallengeState_getChallengeTargetString__SWIG_0(long a0, FaceLivenessChallengeState a1) {
        return "";
    }

    public static String FaceLivenessChallengeState_getChallengeTargetString__SWIG_1(int a0) {
        return "";
    }

    public static long FaceLivenessChallengeState_getNumberChallengeTargets(long a0, FaceLivenessChallengeState a1) {
        return 0L;
    }

    public static float FaceLivenessChallengeState_getStartDelaySeconds(long a0, FaceLivenessChallengeState a1) {
        return 0;
    }

    public static float FaceLivenessChallengeState_getTargetTimeSeconds(long a0, FaceLivenessChallengeState a1) {
        return 0;
    }

    public static void FaceLivenessChallengeState_setNumberChallengeTargets(long a0, FaceLivenessChallengeState a1, long a2) {
    }

    public static void FaceLivenessChallengeState_setStartDelaySeconds(long a0, FaceLivenessChallengeState a1, float a2) {
    }

    public static void FaceLivenessChallengeState_setTargetTimeSeconds(long a0, FaceLivenessChallengeState a1, float a2) {
    }

    public static long FaceRecognizerState_SWIGUpcast(long a0) {
        return handle();
    }

    public static float FaceRecognizerState_getBrightness(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static int FaceRecognizerState_getEyesOpenSecurityLevel(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static long FaceRecognizerState_getFaceLivenessChallengeState(long a0, FaceRecognizerState a1) {
        return 0L;
    }

    public static int FaceRecognizerState_getFaceStatus(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static String FaceRecognizerState_getFaceStatusString__SWIG_0(long a0, FaceRecognizerState a1) {
        return "";
    }

    public static String FaceRecognizerState_getFaceStatusString__SWIG_1(int a0) {
        return "";
    }

    public static int FaceRecognizerState_getInitialSkipFrames(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static int FaceRecognizerState_getLightStatus(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static String FaceRecognizerState_getLightStatusString__SWIG_0(long a0, FaceRecognizerState a1) {
        return "";
    }

    public static String FaceRecognizerState_getLightStatusString__SWIG_1(int a0) {
        return "";
    }

    public static int FaceRecognizerState_getLivenessResult(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static int FaceRecognizerState_getLivenessSecurityLevel(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static int FaceRecognizerState_getLivenessType(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static long FaceRecognizerState_getNumEnrollments(long a0, FaceRecognizerState a1) {
        return 0L;
    }

    public static int FaceRecognizerState_getSessionLivenessResult(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static int[] FaceRecognizerState_getSupportedLivenessSecurityLevels(long a0, FaceRecognizerState a1, int a2) {
        return null;
    }

    public static int FaceRecognizerState_getTrackMinFrames(long a0, FaceRecognizerState a1) {
        return 0;
    }

    public static boolean FaceRecognizerState_getUseEyesOpen(long a0, FaceRecognizerState a1) {
        return false;
    }

    public static boolean FaceRecognizerState_isDone(long a0, FaceRecognizerState a1) {
        return false;
    }

    public static void FaceRecognizerState_setEyesOpenSecurityLevel(long a0, FaceRecognizerState a1, int a2) {
    }

    public static void FaceRecognizerState_setInitialSkipFrames(long a0, FaceRecognizerState a1, int a2) {
    }

    public static void FaceRecognizerState_setLivenessType__SWIG_0(long a0, FaceRecognizerState a1, int a2, int a3) {
    }

    public static void FaceRecognizerState_setLivenessType__SWIG_1(long a0, FaceRecognizerState a1, int a2) {
    }

    public static void FaceRecognizerState_setTrackMinFrames(long a0, FaceRecognizerState a1, int a2) {
    }

    public static void FaceRecognizerState_setUseEyesOpen(long a0, FaceRecognizerState a1, boolean a2) {
    }

    public static long ImageContainer_SWIGSmartPtrUpcast(long a0) {
        return handle();
    }

    public static long ImageContainer_copy__SWIG_0(long a0, ImageContainer a1, long a2) {
        return 0L;
    }

    public static long ImageContainer_copy__SWIG_1(long a0, ImageContainer a1) {
        return 0L;
    }

    public static long ImageContainer_getImageDescriptor(long a0, ImageContainer a1) {
        return 0L;
    }

    public static String SourceMetadata_getTag(long a0, SourceMetadata a1) {
        return "";
    }

    public static String SourceMetadata_toString(long a0, SourceMetadata a1) {
        return "";
    }

    public static long TOFContainer_SWIGSmartPtrUpcast(long a0) {
        return handle();
    }

    public static long TOFContainer_getConf(long a0, TOFContainer a1) {
        return 0L;
    }

    public static long TOFContainer_getDepth__SWIG_0(long a0, TOFContainer a1, float a2) {
        return 0L;
    }

    public static long TOFContainer_getDepth__SWIG_1(long a0, TOFContainer a1) {
        return 0L;
    }

    public static long TOFContainer_getImage(long a0, TOFContainer a1, String a2, boolean a3) {
        return 0L;
    }

    public static String[] TOFContainer_getImageNames() {
        return null;
    }

    public static long TOFContainer_getIr(long a0, TOFContainer a1, boolean a2) {
        return 0L;
    }

    public static long TOFContainer_getIr8(long a0, TOFContainer a1, boolean a2) {
        return 0L;
    }

    public static long TOFContainer_getNoise(long a0, TOFContainer a1) {
        return 0L;
    }

    public static long TOFContainer_getPreview(long a0, TOFContainer a1) {
        return 0L;
    }

    public static long TOFContainer_makeTOFContainer(long a0, long a1, ImageContainer a2, long a3, ImageContainer a4, long a5, ImageContainer a6, long a7, ImageContainer a8, long a9) {
        return 0L;
    }

    public static long VoiceRecognizerState_SWIGUpcast(long a0) {
        return handle();
    }

    public static long[] VoiceRecognizerState_getEndpoints(long a0, VoiceRecognizerState a1) {
        return null;
    }

    public static float VoiceRecognizerState_getEnergy(long a0, VoiceRecognizerState a1) {
        return 0;
    }

    public static int VoiceRecognizerState_getMaxEnrollments(long a0, VoiceRecognizerState a1) {
        return 0;
    }

    public static int VoiceRecognizerState_getNoiseStatus(long a0, VoiceRecognizerState a1) {
        return 0;
    }

    public static String VoiceRecognizerState_getNoiseStatusString__SWIG_0(long a0, VoiceRecognizerState a1) {
        return "";
    }

    public static String VoiceRecognizerState_getNoiseStatusString__SWIG_1(int a0) {
        return "";
    }

    public static long VoiceRecognizerState_getNumEndpoints(long a0, VoiceRecognizerState a1) {
        return 0L;
    }

    public static long VoiceRecognizerState_getNumGoodEndpoints(long a0, VoiceRecognizerState a1) {
        return 0L;
    }

    public static int VoiceRecognizerState_getQualityCheckLevel(long a0, VoiceRecognizerState a1) {
        return 0;
    }

    public static boolean VoiceRecognizerState_isDone(long a0, VoiceRecognizerState a1) {
        return false;
    }

    public static void VoiceRecognizerState_setExpectBatchAudio(long a0, VoiceRecognizerState a1, boolean a2) {
    }

    public static void VoiceRecognizerState_setQualityCheckLevel(long a0, VoiceRecognizerState a1, int a2) {
    }

    public static int combinationMethodFromString(String a0) {
        return 0;
    }

    public static String combinationMethodToString(int a0) {
        return "";
    }

    public static void delete_AVDataStore(long a0) {
    }

    public static void delete_AdaptationData(long a0) {
    }

    public static void delete_AudioContainer(long a0) {
    }

    public static void delete_AudioDescriptor(long a0) {
    }

    public static void delete_AuthenticationResult(long a0) {
    }

    public static void delete_DataContainer(long a0) {
    }

    public static void delete_DataDescriptor(long a0) {
    }

    public static void delete_FaceLivenessChallengeState(long a0) {
    }

    public static void delete_FaceRecognizerState(long a0) {
    }

    public static void delete_ImageContainer(long a0) {
    }

    public static void delete_SourceMetadata(long a0) {
    }

    public static void delete_TOFContainer(long a0) {
    }

    public static void delete_VoiceRecognizerState(long a0) {
    }

    public static long getAllCombinationMethods() {
        return 0L;
    }

    public static long getAllImageTypes() {
        return 0L;
    }

    public static long getAllLivenessResults() {
        return 0L;
    }

    public static long getAllLivenessTypes() {
        return 0L;
    }

    public static long getAllLoadCompatibilities() {
        return 0L;
    }

    public static long getAllModes() {
        return 0L;
    }

    public static int[] getAllSecurityLevels() {
        return null;
    }

    public static String[] getFilteredDirListing__SWIG_0(String a0, String a1, String a2) {
        return null;
    }

    public static String[] getFilteredDirListing__SWIG_1(String a0, String a1, String a2, String a3) {
        return null;
    }

    public static String getSmmaCopyright() {
        return "";
    }

    public static long getSmmaExpiration() {
        return 0L;
    }

    public static String getSmmaVersion() {
        return "";
    }

    public static String getSmmamVersion() {
        return "";
    }

    public static int imageTypeFromString(String a0) {
        return 0;
    }

    public static String imageTypeToString(int a0) {
        return "";
    }

    public static boolean isSingleMode(int a0) {
        return false;
    }

    public static boolean isSmmaExpired() {
        return false;
    }

    public static int livenessResultFromString(String a0) {
        return 0;
    }

    public static String livenessResultToString(int a0) {
        return "";
    }

    public static int livenessTypeFromString(String a0) {
        return 0;
    }

    public static String livenessTypeToString(int a0) {
        return "";
    }

    public static int loadCompatibilityFromString(String a0) {
        return 0;
    }

    public static String loadCompatibilityToString(int a0) {
        return "";
    }

    public static long makeAudioContainer(long a0, byte[] a1, long a2, AudioDescriptor a3) {
        return handle();
    }

    public static long makeCameraSequence__SWIG_0(int a0, int a1) {
        return handle();
    }

    public static long makeCameraSequence__SWIG_1(int a0) {
        return handle();
    }

    public static long makeCameraSequence__SWIG_2() {
        return handle();
    }

    public static long makeImageContainer__SWIG_0(long a0, byte[] a1, long a2, ImageDescriptor a3, long a4) {
        return handle();
    }

    public static long makeImageContainer__SWIG_1(long a0, byte[] a1, long a2, ImageDescriptor a3) {
        return handle();
    }

    public static long makeReferenceAudioContainer(long a0, byte[] a1, long a2, AudioDescriptor a3) {
        return handle();
    }

    public static int modeFromString(String a0) {
        return 0;
    }

    public static String modeToString(int a0) {
        return "";
    }

    public static long new_AVDataStore__SWIG_0(String a0, String a1) {
        return handle();
    }

    public static long new_AVDataStore__SWIG_1(String a0) {
        return handle();
    }

    public static long new_AudioDescriptor__SWIG_0() {
        return handle();
    }

    public static long new_AudioDescriptor__SWIG_1(int a0, long a1, int a2) {
        return handle();
    }

    public static long new_AudioDescriptor__SWIG_2(long a0, AudioDescriptor a1) {
        return handle();
    }

    public static long new_DataDescriptor__SWIG_0() {
        return handle();
    }

    public static long new_DataDescriptor__SWIG_1(long a0, DataDescriptor a1) {
        return handle();
    }

    public static long new_SourceMetadata__SWIG_0(String a0) {
        return handle();
    }

    public static long new_SourceMetadata__SWIG_1() {
        return handle();
    }

    public static void overrideTempDir(String a0) {
    }

    public static long readAudio__SWIG_0(String a0, int a1, boolean a2, long a3) {
        return 0L;
    }

    public static long readAudio__SWIG_1(String a0, int a1, boolean a2) {
        return 0L;
    }

    public static long readAudio__SWIG_2(String a0, int a1) {
        return 0L;
    }

    public static long readAudio__SWIG_3(String a0) {
        return 0L;
    }

    public static long readAudio__SWIG_4(String[] a0, int a1, int a2) {
        return 0L;
    }

    public static long readAudio__SWIG_5(String[] a0, int a1) {
        return 0L;
    }

    public static long readAudio__SWIG_6(String[] a0) {
        return 0L;
    }

    public static long readImageSequence__SWIG_0(String a0) {
        return 0L;
    }

    public static long readImageSequence__SWIG_1(String[] a0) {
        return 0L;
    }

    public static long readImageSequence__SWIG_2(String a0, String a1, String a2) {
        return 0L;
    }

    public static long readImageSequence__SWIG_3(String a0, String a1, String a2, String a3) {
        return 0L;
    }

    public static long readImage__SWIG_0(String a0, boolean a1, long a2) {
        return 0L;
    }

    public static long readImage__SWIG_1(String a0, boolean a1) {
        return 0L;
    }

    public static long readImage__SWIG_2(String a0) {
        return 0L;
    }

    public static long readImage__SWIG_3(long a0, String a1, long a2, long a3) {
        return 0L;
    }

    public static long readImage__SWIG_4(long a0, String a1, long a2) {
        return 0L;
    }

    public static void saveAssetManager(android.content.res.AssetManager a0) {
    }

    public static byte[] saveBitmap(long a0, ImageContainer a1) {
        return null;
    }

    public static int securityLevelFromString(String a0) {
        return 0;
    }

    public static String securityLevelToString(int a0) {
        return "";
    }

}
