package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.DecryptedSRPDataEntity;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.SRPSessionDataEntity;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.dsapp.client.constants.SrpParameters;
import com.welnozo.breeze.mobile2.SoftTokenAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Soft-token registration over SRP, the bank's side played here: the client's session answers the
 * server's key and salt, the server's evidence is checked and the license activation message it sends
 * (encrypted under the session key) activates the license. The SRP group N is a hidden string (its
 * stand-in text "94" read as hexadecimal), so the math runs in that small group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SrpActivationTest {
    static final String LICENSE = "01010056445330303030303432" + "0102030405060708" + "00112233445566778899AABBCCDDEEFF00112233";

    @Test
    public void serverLicenseReachesTheTokenThroughTheSrpSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // fingerprints cached where MySharedPreferences.getStringBySharedPreferences reads (hidden file name 35888)
        context.getSharedPreferences("35888", Context.MODE_PRIVATE).edit()
                .putString("6372", "primary-fingerprint").putString("6373", "secondary-fingerprint").commit();
        SoftTokenAPI.SERIAL_NUMBER = "VDS0000042";
        SoftTokenAPI.AUTHORIZATION_CODE = "AUTH-1234";
        BigInteger n = SrpParameters.hexNumber, g = SrpParameters.two;
        byte[] salt = {1, 2, 3, 4};
        BigInteger x = new BigInteger(1, SrpSessionHelper.hash(salt, SrpSessionHelper.hash("VDS0000042:AUTH-1234".getBytes(StandardCharsets.UTF_8))));
        BigInteger v = g.modPow(x, n), b = BigInteger.valueOf(77);
        BigInteger k = new BigInteger(1, SrpSessionHelper.hash(SrpSessionHelper.toBytes(n), SrpSessionHelper.toBytes(g)));
        BigInteger bigB = k.multiply(v).add(g.modPow(b, n)).mod(n);

        MySoftTokenPlugin plugin = MySoftTokenPlugin.getInstance();
        SRPSessionDataEntity session = plugin.generateSRPSessionData(UtilitiesSDK.bytesToHexa(SrpSessionHelper.toBytes(bigB)), "01020304");

        byte[] aBytes = UtilitiesSDK.hexaToBytes(session.getClientEphemeralPublicKey());
        BigInteger u = new BigInteger(1, SrpSessionHelper.hash(aBytes, SrpSessionHelper.toBytes(bigB)));
        BigInteger s = new BigInteger(1, aBytes).multiply(v.modPow(u, n)).modPow(b, n);
        byte[] key = SrpSessionHelper.hash(SrpSessionHelper.toBytes(s));
        byte[] m1 = SrpSessionHelper.hash(aBytes, SrpSessionHelper.toBytes(bigB), key);
        assertEquals(UtilitiesSDK.bytesToHexa(m1), session.getClientEvidenceMessage());

        byte[] counter = new byte[16];
        counter[15] = 9;
        byte[] encrypted = UtilitiesSDK.encrypt((byte) 3, (byte) 4, Arrays.copyOf(key, 16), counter,
                LICENSE.getBytes(StandardCharsets.US_ASCII)).getOutputData();
        byte[] macInput = Arrays.copyOf(counter, 16 + encrypted.length);
        System.arraycopy(encrypted, 0, macInput, 16, encrypted.length);
        String mac = UtilitiesSDK.bytesToHexa(Arrays.copyOf(UtilitiesSDK.hmac((byte) 3, key, macInput).getOutputData(), 8));
        String m2 = UtilitiesSDK.bytesToHexa(SrpSessionHelper.hash(aBytes, m1, key));

        DecryptedSRPDataEntity data = plugin.decryptSRPData(m2, UtilitiesSDK.bytesToHexa(encrypted), mac,
                UtilitiesSDK.bytesToHexa(counter), context);
        assertEquals("VDS0000042", data.getSerialNumber());
        assertEquals(16, data.getDeviceCode().length());

        // a MAC cut to its first 2 bytes proves nothing about the data
        assertThrows(SoftTokenException.class, () -> plugin.decryptSRPData(m2, UtilitiesSDK.bytesToHexa(encrypted),
                mac.substring(0, 4), UtilitiesSDK.bytesToHexa(counter), context));
    }

    @Test
    public void passwordChecksumMustMatchTheSerialNumber() {
        byte[] password = "secret".getBytes(StandardCharsets.UTF_8);
        byte[] check = SrpSessionHelper.hash("VDS0000042".getBytes(StandardCharsets.UTF_8), password);
        byte[] withChecksum = Arrays.copyOf(password, password.length + 2);
        withChecksum[password.length] = check[0];
        withChecksum[password.length + 1] = check[1];
        String b64 = android.util.Base64.encodeToString(withChecksum, android.util.Base64.NO_WRAP);
        assertTrue(MySoftTokenPlugin.getInstance().validateSRPUserPasswordChecksum(b64, "VDS0000042"));
        assertFalse(MySoftTokenPlugin.getInstance().validateSRPUserPasswordChecksum(b64, "VDS0000043"));
    }

    @Test
    public void noSessionWithoutTheRegistrationCredentials() {
        SoftTokenAPI.SERIAL_NUMBER = null;
        assertNull(MySoftTokenPlugin.getInstance().generateSRPSessionData("0A", "01"));
    }
}
