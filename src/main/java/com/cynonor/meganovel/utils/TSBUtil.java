/*
 * Encrypts text with a built-in RSA public key under OAEP padding and returns Base64. At class
 * load the key bytes are Base64-decoded from concatenated pieces, some passed through
 * RSAUtils.decode, and parsed as X.509 into rsaPublicKey in the static block. hwEncrpt passes
 * UTF-8 bytes to keyOper, which sets up the Cipher and hands the data to rsaSplitCodec to be
 * processed block by block.
 */
package com.cynonor.meganovel.utils;

import android.text.TextUtils;

import com.lib.http.common.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

public class TSBUtil {
    /**
     * The pieces must join into valid Base64 of an X.509 public key, or key parsing in the static
     * block fails.
     */
    public final static byte[] publicKeyBytes = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1lHA4uyaARH5LZSNZDP9pAGnwmQi4VmusBlKPQ5NfEs4SM/StRne4D/AvZi2Bl0F3iHSlytHaVMTq6MCs4RE"
            + RSAUtils.decode("GL_~.vx|lCHCZW1l?aEw(FW1|\\az`C_v(YgwWZy]*^u?|jIkZCzm_Z%V'V&\"{|0)")
            + "+5aosVqv+8y8xgADJeqag1Nlu7bSjGQMpscc9bE7IRfHhoIz/7/a7u/MpONl4PaQ"
            + RSAUtils.decode("dLk+\"}?.gYhnvi\\YIE+(M/]/egY-]y0/|n}d)mEWdZn-,h{\"]&W,YYn~\\LX1_vh?")
            + "1EsAdCl6Y+Wj+2lXBwO3RRgooFu+sPRh7cGKSZWPDL2gs+qHMKUL1qmIAkN4W6cwSQIDAQAB");

    /**
     * Stays null when parsing fails, since both exceptions are caught without action; keyOper then
     * fails at cipher init and throws RuntimeException.
     */
    public static RSAPublicKey rsaPublicKey = null;

    static {
        try {
            LogUtils.d("TTT-RSA_PUBLIC_KEY-" + Arrays.toString(publicKeyBytes));
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            Key keyObject = KeyFactory.getInstance("RSA").generatePublic(keySpec);
            if (keyObject instanceof RSAPublicKey) {
                rsaPublicKey = (RSAPublicKey) keyObject;
            }
        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeySpecException e) {
        }
    }

    /**
     * Null or empty content gives ""; otherwise it returns Base64 of the joined ciphertext blocks.
     * OAEP padding is randomized, so the same input yields different output on each call.
     */
    public static String hwEncrpt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return keyOper(content, rsaPublicKey, rsaPublicKey, true);
    }


    /**
     * key does the cipher work and rsaKey only supplies the modulus bit length used to size
     * blocks; hwEncrpt passes the same object for both. With forEnc false the input must be Base64
     * ciphertext.
     */
    private static <T extends Key, K extends RSAKey> String keyOper(String str, T key, K rsaKey, boolean forEnc) {
        int mode = forEnc ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
        try {
            // Any failure, including a null key or an unknown padding name, surfaces as a
            // RuntimeException wrapping the cause.
            byte[] data = forEnc ? str.getBytes("UTF-8") : Base64.decode(str);
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(mode, key);
            data = rsaSplitCodec(cipher, mode, data, rsaKey.getModulus().bitLength());
            return forEnc ? Base64.encode(data) : new String(data, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException("keyOper exception", e);
        }
    }

    /**
     * With a 2048-bit modulus, maxBlock is 256 bytes for decrypt and 214 for encrypt. For example,
     * 500 input bytes split into chunks of 214, 214 and 72.
     */
    private static byte[] rsaSplitCodec(Cipher cipher, int opmode, byte[] data, int keySize) {
        int maxBlock = 0;
        if (opmode == Cipher.DECRYPT_MODE) {
            maxBlock = keySize / 8;
        } else {
            // OAEP with SHA-1 uses 2 * 20 + 2 bytes of each block.
            maxBlock = keySize / 8 - 42;
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] buff = null;
            int i = 0;
            while (data.length > offSet) {
                // Full blocks are processed while more than maxBlock bytes remain; the last call
                // takes whatever is left.
                if (data.length - offSet > maxBlock) {
                    buff = cipher.doFinal(data, offSet, maxBlock);
                } else {
                    buff = cipher.doFinal(data, offSet, data.length - offSet);
                }
                out.write(buff, 0, buff.length);
                i++;
                // The offset is recomputed from the block count instead of added to, so it steps
                // by exactly maxBlock each pass.
                offSet = i * maxBlock;
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException("sign[" + maxBlock + "]exception", e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
