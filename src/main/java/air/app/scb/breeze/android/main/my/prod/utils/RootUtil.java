/*
 * Reports root by running a decoded command on each of two decoded paths and looking at one
 * character of its output. The check runs only when the ENABLE_CERTIFICATE_PINNING_CHECK config
 * value parses as true; otherwise it returns false.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import com.welnozo.breeze.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import ObfuscatedStrings.StringDecoder;

public class RootUtil {
    public static boolean isDeviceRooted() {
        // Boolean.valueOf is true only for the text "true", ignoring case; null or any other text
        // turns the check off.
        if(Boolean.valueOf(Config.getInstance().ENABLE_CERTIFICATE_PINNING_CHECK)) {
            String[] paths = { StringDecoder.decode(42053), StringDecoder.decode(42054) };
            for (String path : paths) {
                // A path that does not exist is skipped without running a process.
                if (new File(path).exists()) {
                    Process process = null;
                    String output;
                    boolean isRoot = false;
                    try {
                        process = Runtime.getRuntime().exec(StringDecoder.decode(42055) + path);
                        InputStream inputStream = process.getInputStream();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int bufferLen;
                        while((bufferLen = inputStream.read(buffer)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, bufferLen);
                        }
                        output = byteArrayOutputStream.toString();
                        // the fourth character of the command output is checked for 's' or 'x'
                        if(output!=null && (output.length()>=4)) {
                            char symbol = output.charAt(3);
                            if (symbol == 's' || symbol == 'x') {
                                isRoot = true;
                            }
                        }
                    } catch (IOException e) {
                        // An IOException leaves isRoot false, and the loop goes on to the next
                        // path.
                        e.printStackTrace();
                    } finally {
                        if (process != null) {
                            process.destroy();
                        }
                    }
                    // The first path that tests positive returns true; any remaining paths are not
                    // checked.
                    if (isRoot) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
