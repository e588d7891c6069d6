/*
 * Adds a decryption step in front of the authenticator's enrollment-reading calls. Each file-path
 * overload reads the whole file into memory and hands the bytes to the matching byte-array
 * overload. That overload passes the bytes through the encryptor's decrypt before calling the
 * superclass, or passes them unchanged when the encryptor field is null. The field is read on
 * every call, so setEncryptor affects only later calls. Checked failures reach callers wrapped in
 * RuntimeException.
 */
package com.veldenia.smma.encrypt;

import com.veldenia.encryptor.Encryptor;
import com.veldenia.smma.MultiAuthenticator;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * Wrapper class for MultiRecognizer that supports enrollments that are encrypted, with the
 * specified {@link Encryptor} class.
 */

public class EncryptedMultiAuthenticator extends MultiAuthenticator {
  /**
   * Public and mutable; a null value means enrollment data is handled as plain bytes.
   */
  public Encryptor encryptor;

  public EncryptedMultiAuthenticator(Encryptor encryptor) {
    super();
    this.encryptor = encryptor;
  }

  @Override
  public int canLoad(String[] localPasswords, String enrollmentFilePath) {
    // An IOException from reading the file, such as a missing path, surfaces as an unchecked
    // RuntimeException wrapping it.
    try {
      byte[] buf = FileUtils.readFileToByteArray(new File(enrollmentFilePath));
      // Dispatches to the byte-array overload below, so decryption happens there rather than here.
      return canLoad(localPasswords, buf);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public Encryptor getEncryptor() {
    return encryptor;
  }

  @Override
  public String[] getEnrollmentModelTypes(String filePath) {
    try {
      byte[] modelData = FileUtils.readFileToByteArray(new File(filePath));
      return getEnrollmentModelTypes(modelData);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public String[] getEnrollmentModelVersions(String filePath) {
    try {
      byte[] modelData = FileUtils.readFileToByteArray(new File(filePath));
      return getEnrollmentModelVersions(modelData);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void load(String[] localPasswords, String filePath) {
    try {
      byte[] modelData = FileUtils.readFileToByteArray(new File(filePath));
      // Same pattern as canLoad: the file is read in full, and the byte-array load does the
      // decrypting.
      load(localPasswords, modelData);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public void setEncryptor(Encryptor encryptor) {
    this.encryptor = encryptor;
  }

  @Override
  public int canLoad(String[] localPasswords, byte[] enrollmentData) {
    // The catch covers any Exception, so decrypt failures and exceptions from the superclass both
    // reach the caller wrapped in one more RuntimeException.
    try {
      byte[] decrypted;
      if (encryptor != null) {
        decrypted = encryptor.decrypt(enrollmentData);
      } else {
        decrypted = enrollmentData;
      }
      return super.canLoad(localPasswords, decrypted);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public String[] getEnrollmentModelTypes(byte[] modelData) {
    try {
      byte[] decrypted;
      if (encryptor != null) {
        decrypted = encryptor.decrypt(modelData);
      } else {
        decrypted = modelData;
      }
      return super.getEnrollmentModelTypes(decrypted);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public String[] getEnrollmentModelVersions(byte[] modelData) {
    try {
      byte[] decrypted;
      if (encryptor != null) {
        decrypted = encryptor.decrypt(modelData);
      } else {
        decrypted = modelData;
      }
      return super.getEnrollmentModelVersions(decrypted);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void load(String[] localPasswords, byte[] enrollmentData) {
    try {
      byte[] decrypted;
      if (encryptor != null) {
        decrypted = encryptor.decrypt(enrollmentData);
      } else {
        decrypted = enrollmentData;
      }
      super.load(localPasswords, decrypted);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
