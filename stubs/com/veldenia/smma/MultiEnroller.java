// Stand-in for the smma recognizer engine (native SDK behind SWIG proxies, served by no registry): only
// the members that this project calls. Enrolment: the engine would build a user's enrollment from the data it processed; without it the
// enrollment is the one loaded (or empty) and the media is kept as given.
package com.veldenia.smma;

public class MultiEnroller extends MultiRecognizer {
    protected byte[] media = new byte[0];

    public MultiEnroller() {
    }

    public byte[] getEnrollment() {
        return enrollment == null ? new byte[0] : enrollment.clone();
    }

    public byte[] getMedia() {
        return media.clone();
    }

    public void loadMedia(byte[] mediaData) {
        media = mediaData == null ? new byte[0] : mediaData.clone();
    }

    public void loadMedia(String mediaFilePath) {
    }

    public void save(String enrollmentFilePath) {
    }

    public void saveMedia(String mediaFilePath) {
    }

    public void regenerate(String[] localPasswords, String enrollmentFilePath, String mediaFilePath) {
    }

    public void regenerate(String[] localPasswords, String enrollmentFilePath, String mediaFilePath, String configuration) {
    }

    /** A new enrollment for new models from the old one and its media; the stand-in keeps the old one. */
    public byte[] regenerate(String[] localPasswords, byte[] enrollmentData, byte[] mediaData) {
        return enrollmentData;
    }

    public byte[] regenerate(String[] localPasswords, byte[] enrollmentData, byte[] mediaData, String configuration) {
        return enrollmentData;
    }
}
