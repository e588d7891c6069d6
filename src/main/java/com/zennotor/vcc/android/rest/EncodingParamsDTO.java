package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class EncodingParamsDTO {

    /**
     * Codec and CodecVersion are plain ints defaulting to 0; no range is checked here.
     */
    public int Codec;

    public int CodecVersion;

    /**
     * Stored and returned by reference, never copied.
     */
    public byte[] CodecPrivateData;

    
    /**
     * @return the codec
     */
    public int getCodec() {
        return Codec;
    }

    
    /**
     * @return the codecVersion
     */
    public int getCodecVersion() {
        return CodecVersion;
    }

    
    /**
     * @return the codecPrivateData
     */
    public byte[] getCodecPrivateData() {
        return CodecPrivateData;
    }

    
    /**
     * @param codec the codec to set
     */
    public void setCodec(int codec) {
        Codec = codec;
    }

    
    /**
     * @param codecVersion the codecVersion to set
     */
    public void setCodecVersion(int codecVersion) {
        CodecVersion = codecVersion;
    }

    
    /**
     * @param codecPrivateData the codecPrivateData to set
     */
    public void setCodecPrivateData(byte[] codecPrivateData) {
        CodecPrivateData = codecPrivateData;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // CodecPrivateData shows as the array's type and identity hash, not its contents, because
        // byte[] goes through append(Object).
        return StringBuilderFactory.newBuilder(StringDecoder.decode(10967)).append(Codec).append(StringDecoder.decode(10968))
                .append(CodecVersion).append(StringDecoder.decode(10969)).append(CodecPrivateData)
                .append(StringDecoder.decode(10970)).toString();
    }
    
}
