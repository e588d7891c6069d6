/*
 * Helper split out of the secure-channel readers: the decrypted message body comes as hexadecimal
 * text and is turned back into the text it carries.
 */
package unnamed;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import java.nio.charset.StandardCharsets;

public final class MessageBodyDecoder {

    private MessageBodyDecoder() {
    }

    public static String decode(String hexBody) {
        return new String(UtilitiesSDK.hexaToBytes(hexBody), StandardCharsets.UTF_8);
    }

    public static String decodeBody(String hexBody) {
        return decode(hexBody);
    }
}
