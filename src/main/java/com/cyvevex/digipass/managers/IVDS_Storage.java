package com.cyvevex.digipass.managers;

/**
 * Storage of a Digipass's vectors that the application gives to {@link VDS_ApplicationManager}: entries of bytes
 * under a name, refreshed with {@link #update()} and saved with {@link #write()}. Failures are reported as
 * {@link com.cyvevex.digipass.managers.excxeption.VDS_StorageException}.
 */
public interface IVDS_Storage {

    void update();

    byte[] getBytes(String name);

    void setBytes(String name, byte[] value);

    void write();
}
