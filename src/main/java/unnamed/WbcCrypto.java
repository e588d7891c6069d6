/*
 * White-box decryption helper. It Base64-decodes a ciphertext and a table blob, decrypts them with
 * WBCSDK using fixed table bounds 3 and 4, and returns the plaintext re-encoded as Base64. Two
 * preset entry points supply fixed decoded input pairs.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.softtoken.wbc.WBCSDKTablesImpl;

import android.util.Base64;

import com.cyvevex.digipass.sdk.utils.wbc.WBCSDK;
import com.cyvevex.digipass.sdk.utils.wbc.WBCSDKException;

public class WbcCrypto {

    /**
     * Returns null when WBCSDK throws WBCSDKException, so callers must handle null. Malformed
     * Base64 input makes Base64.decode throw IllegalArgumentException, which is not caught here.
     * With DEFAULT flags, the returned Base64 text may include line breaks.
     */
    public static String decryptWithTables(String base64Encrypted, String tablesBase64) {
        try {
            byte[] encrypted = Base64.decode(base64Encrypted, Base64.DEFAULT);

            byte[] tables = Base64.decode(tablesBase64, Base64.DEFAULT);

            byte firstTable = (byte) 3;
            byte lastTable = (byte) 4;

            byte[] plain = WBCSDK.decrypt(firstTable, lastTable, new WBCSDKTablesImpl(), tables, encrypted);

            return Base64.encodeToString(plain, Base64.DEFAULT);
        } catch (WBCSDKException e) {
            return null;
        }
    }

    /**
     * The primary and secondary variants differ only in which stored ciphertext and table pair
     * they pass to decryptWithTables.
     */
    public static String decryptPrimary() {
        return decryptWithTables(StringResources.StringDecoder.decode(9534), StringResources.StringDecoder.decode(9535));
    }

    public static String decryptSecondary() {
        return decryptWithTables(StringResources.StringDecoder.decode(9536), StringResources.StringDecoder.decode(9537));
    }

}
