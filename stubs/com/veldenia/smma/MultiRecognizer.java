// Stand-in for the smma recognizer engine (native SDK behind SWIG proxies, served by no registry): only
// the members that this project calls. The engine that takes camera and microphone data (processData) and recognises the user. The engine
// is not here: it keeps the enrollment bytes and metadata it is given and recognises nothing.
package com.veldenia.smma;

import java.util.LinkedHashMap;
import java.util.Map;

public class MultiRecognizer {
    protected byte[] enrollment;
    protected final Map<String, String> metadata = new LinkedHashMap<>();
    protected boolean started;
    private final FaceRecognizerState faceState = new FaceRecognizerState(0, false);
    private final VoiceRecognizerState voiceState = new VoiceRecognizerState(0, false);

    /** 0: the enrollment suits these models, 1: it must be regenerated, 2: it cannot be used. The stand-in loads anything. */
    public int canLoad(String[] localPasswords, byte[] enrollmentData) {
        return 0;
    }

    public int canLoad(String[] localPasswords, String enrollmentFilePath) {
        return 0;
    }

    public void load(String[] localPasswords, byte[] enrollmentData) {
        enrollment = enrollmentData;
    }

    public void load(String[] localPasswords, String filePath) {
    }

    public String[] getEnrollmentModelTypes(byte[] modelData) {
        return new String[0];
    }

    public String[] getEnrollmentModelTypes(String filePath) {
        return new String[0];
    }

    public String[] getEnrollmentModelVersions(byte[] modelData) {
        return new String[0];
    }

    public String[] getEnrollmentModelVersions(String filePath) {
        return new String[0];
    }

    public String[] getLoadedModelTypes() {
        return new String[0];
    }

    public String[] getLoadedModelVersions() {
        return new String[0];
    }

    public void addMetadata(String key, String value) {
        metadata.put(key, value);
    }

    public void setLogPath(String path) {
    }

    public void setAuthStatePath(String path) {
    }

    public void setCurrUser(String user) {
    }

    public void setUseHardwareAcceleration(boolean use) {
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** The engine reads one camera frame or audio block; without the engine nothing is recognised. */
    public void processData(int mask, DataContainer data) {
    }

    public FaceRecognizerState getFaceRecognizerState() {
        return faceState;
    }

    public VoiceRecognizerState getVoiceRecognizerState() {
        return voiceState;
    }

    public synchronized void delete() {
        started = false;
    }
}
