/*
 * Keeps one lazily created shared instance holding a seed string and a raw key. makeRawKey derives
 * a 256-bit key by seeding a named SecureRandom with the seed bytes and passing it to a
 * KeyGenerator. encrypt and decrypt apply the cipher named by u.a values with that key and
 * exchange ciphertext as hex. Either makeRawKey or setRawKey has to run first, because a null
 * rawKey makes SecretKeySpec throw.
 */
package air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import vfhrx.u;

public class CryptoInformation {
    public static CryptoInformation instance;
    public byte[] rawKey = null;
    public String seed = u.a(28960);

    /**
     * Reads two characters per byte, so an odd trailing character is ignored. For example, "0aff"
     * gives 10 and -1, because 255 becomes -1 as a byte. Non-hex text throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String hex){
        byte[] bytes = new byte[hex.length() / 2];
        for(int i = 0; i<bytes.length; i++){
            bytes[i]=Integer.valueOf(hex.substring(2*i, 2*i+2),16).byteValue();
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes){
        // A null array gives u.a(28961) instead of throwing.
        if(bytes==null) return u.a(28961);
        StringBuffer sb = new StringBuffer(bytes.length *2);
        for(int i =0; i<bytes.length;i++){
            int b = bytes[i];
            final String lookup = u.a(28962);
            // Each byte is written as its high nibble and then its low nibble, each looked up in
            // the lookup string. For example, byte -1 gives index 15 twice.
            sb.append(lookup.charAt((b >> 4) &0x0f));
            sb.append(lookup.charAt(b & 0x0f));
        }
        return sb.toString();
    }

    /**
     * hexToBytes followed by a decode with the platform default charset.
     */
    public static String fromhex(String txt){
        return new String(hexToBytes(txt));
    }

    public static CryptoInformation getInstance(){
        if(instance == null){
            instance = new CryptoInformation();
        }
        return instance;
    }

    public static String toHex(String txt){
        return bytesToHex(txt.getBytes());
    }

    /**
     * Takes hex produced by encrypt and returns the plaintext decoded with the default charset. A
     * wrong key or damaged input throws to the caller.
     */
    public String decrypt(String codes) throws Exception{
        byte[] rawKey = this.rawKey;
        byte[] code = hexToBytes(codes);
        String algorithm = u.a(28963);
        SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, algorithm);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] decodeBytes = cipher.doFinal(code);
        return new String(decodeBytes);
    }

    public String encrypt(String text) throws Exception{
        byte[] rawKey = this.rawKey;
        byte[] result = text.getBytes();
        String algorithm = u.a(28964);
        SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, algorithm);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        byte[] encryped = cipher.doFinal((result));
        return bytesToHex(encryped);
    }

    public byte[] getRawKey(){
        return rawKey;
    }

    public String getSeed(){
        return seed;
    }

    /**
     * Any failure is only printed, and rawKey keeps its previous value, which may still be null.
     */
    public void makeRawKey(){
        try{
            byte[] input = seed.getBytes();
            KeyGenerator kgen = KeyGenerator.getInstance(u.a(28965));
            SecureRandom sec = SecureRandom.getInstance(u.a(28966));
            sec.setSeed(input);
            kgen.init(256, sec);
            SecretKey skey = kgen.generateKey();
            rawKey = skey.getEncoded();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setRawKey(byte[] rawKey){
        this.rawKey = rawKey;
    }

    public void setSeed(String seed){
        this.seed = seed;
    }

}
