/*
 * Wraps the enroller so that enrollment and media bytes are decrypted on the way in and encrypted
 * on the way out, using the encryptor field. A null encryptor turns both steps into pass-throughs.
 * Path overloads read whole files and delegate to byte-array overloads, which decrypt before
 * calling the superclass. getEnrollment and getMedia encrypt the superclass output, and save and
 * saveMedia write exactly those bytes. Regeneration decrypts both inputs, lets the superclass
 * build new enrollment bytes, and re-encrypts them. The path form writes the result over the
 * enrollment file only.
 */
package com.veldenia.smma.encrypt;

import com.veldenia.encryptor.Encryptor;
import com.veldenia.smma.MultiEnroller;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import strings.StringDecoder;

/**
 * Wrapper class for MultiRecognizer that supports enrollments that are encrypted, with the
 * specified {@link Encryptor} class.
 */

public class EncryptedMultiEnroller extends MultiEnroller {
  /**
   * Read on every call; null disables both encryption and decryption.
   */
  public Encryptor encryptor;

  public EncryptedMultiEnroller(Encryptor encryptor) {
    super();
    this.encryptor = encryptor;
  }

  @Override
  public int canLoad(String[] localPasswords, String enrollmentFilePath) {
    try {
      byte[] buf = FileUtils.readFileToByteArray(new File(enrollmentFilePath));
      // Delegates to the byte-array canLoad, where decryption happens.
      return canLoad(localPasswords, buf);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public Encryptor getEncryptor() {
    return encryptor;
  }

  @Override
  public byte[] getEnrollment() {
    try {
      // super.getEnrollment supplies the unencrypted bytes; encrypting them here is what makes
      // save write encrypted data, since save goes through this method.
      byte[] enrollment = super.getEnrollment();
      if (encryptor != null) {
        enrollment = encryptor.encrypt(enrollment);
      }
      return enrollment;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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
  public byte[] getMedia() {
    try {
      byte[] media = super.getMedia();
      // Same step as getEnrollment, so saveMedia writes encrypted media when an encryptor is set.
      if (encryptor != null) {
        media = encryptor.encrypt(media);
      }
      return media;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void load(String[] localPasswords, String enrollmentFilePath) {
    try {
      byte[] buf = FileUtils.readFileToByteArray(new File(enrollmentFilePath));
      load(localPasswords, buf);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void loadMedia(String mediaFilePath) {
    try {
      byte[] buf = FileUtils.readFileToByteArray(new File(mediaFilePath));
      loadMedia(buf);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void regenerate(
      String[] localPasswords, String enrollmentFilePath, String mediaFilePath) {
    // Supplies a fixed default configuration string and defers to the four-argument path overload.
    regenerate(localPasswords, enrollmentFilePath, mediaFilePath, StringDecoder.decode(33635));
  }

  @Override
  public void save(String enrollmentFilePath) {
    try {
      // Calls the overridden getEnrollment, so the file gets encrypted bytes when an encryptor is
      // set. writeByteArrayToFile replaces any existing file content.
      byte[] data = getEnrollment();
      File target = new File(enrollmentFilePath);
      FileUtils.writeByteArrayToFile(target, data);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void saveMedia(String mediaFilePath) {
    try {
      // As with save, the bytes come from the encrypting getMedia.
      byte[] data = getMedia();
      File target = new File(mediaFilePath);
      FileUtils.writeByteArrayToFile(target, data);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void setEncryptor(Encryptor encryptor) {
    this.encryptor = encryptor;
  }

  @Override
  public void regenerate(String[] localPasswords, String enrollmentFilePath, String mediaFilePath,
      String configuration) {
    try {
      // Both files are read in full before regeneration, so a missing media file fails here before
      // the enrollment file is touched.
      byte[] enrollmentData = FileUtils.readFileToByteArray(new File(enrollmentFilePath));
      byte[] mediaData = FileUtils.readFileToByteArray(new File(mediaFilePath));

      // The byte-array overload already returns re-encrypted bytes, so they can be written
      // straight back.
      byte[] newEnrollmentData = regenerate(
          localPasswords, enrollmentData, mediaData, configuration);

      // Only the enrollment file is rewritten; the media file keeps its prior contents.
      FileUtils.writeByteArrayToFile(new File(enrollmentFilePath), newEnrollmentData);
    } catch (IOException e) {
      // Only IOException is wrapped here, because the byte-array overload already throws unchecked
      // exceptions.
      throw new RuntimeException(e);
    }
  }

  @Override
  public int canLoad(String[] localPasswords, byte[] enrollmentData) {
    try {
      byte[] decrypted;
      if (encryptor != null) {
        decrypted = encryptor.decrypt(enrollmentData);
      } else {
        decrypted = enrollmentData;
      }
      // The superclass only ever sees decrypted bytes.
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

  @Override
  public void loadMedia(byte[] mediaData) {
    try {
      byte[] decrypted;
      if (encryptor != null) {
        // Media takes the same decrypt-or-pass-through step as enrollment data.
        decrypted = encryptor.decrypt(mediaData);
      } else {
        decrypted = mediaData;
      }
      super.loadMedia(decrypted);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public byte[] regenerate(String[] localPasswords, byte[] enrollmentData, byte[] mediaData) {
    // Default configuration for the byte-array form, taken from a separately coded string rather
    // than the path form's default.
    return regenerate(localPasswords, enrollmentData, mediaData, StringDecoder.decode(33636));
  }

  @Override
  public byte[] regenerate(String[] localPasswords, byte[] enrollmentData, byte[] mediaData,
      String configuration) {
    try {
      byte[] decryptedEnrollmentData;
      // Each input is decrypted on its own with the same encryptor field; with no encryptor, both
      // are passed through as given.
      if (encryptor != null) {
        decryptedEnrollmentData = encryptor.decrypt(enrollmentData);
      } else {
        decryptedEnrollmentData = enrollmentData;
      }

      byte[] decryptedMediaData;
      if (encryptor != null) {
        decryptedMediaData = encryptor.decrypt(mediaData);
      } else {
        decryptedMediaData = mediaData;
      }

      byte[] newEnrollmentData =
          super.regenerate(localPasswords, decryptedEnrollmentData, decryptedMediaData,
              configuration);

      // The result is encrypted before it is returned, matching the form getEnrollment produces.
      if (encryptor != null) {
        newEnrollmentData = encryptor.encrypt(newEnrollmentData);
      }

      return newEnrollmentData;
    } catch (Exception e) {
      // Wraps any failure, including one from the superclass regeneration, in a RuntimeException.
      throw new RuntimeException(e);
    }
  }
}
