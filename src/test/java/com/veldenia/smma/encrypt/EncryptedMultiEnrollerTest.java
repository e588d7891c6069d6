package com.veldenia.smma.encrypt;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptedMultiEnrollerTest {

    /** Regenerating from an enrollment file and a media file writes the new enrollment to the enrollment file. */
    @Test
    public void regenerateByPathWritesTheEnrollmentAndKeepsTheMedia() throws Exception {
        File enrollment = File.createTempFile("enrollment", ".bin");
        File media = File.createTempFile("media", ".bin");
        Files.write(enrollment.toPath(), new byte[] {1, 2, 3});
        Files.write(media.toPath(), new byte[] {9, 8});

        new EncryptedMultiEnroller(null).regenerate(new String[0], enrollment.getPath(), media.getPath(), "config");

        assertArrayEquals(new byte[] {9, 8}, Files.readAllBytes(media.toPath()));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(enrollment.toPath()));
    }
}
