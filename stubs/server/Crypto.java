package server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server's side of the app's utils/AESOperator (AES/CBC/PKCS5Padding, same key and IV, Base64
 * without line breaks): it decrypts the passwords the app sends and encrypts the prices the Order
 * bean decrypts.
 */
final class Crypto {

    private static final String KEY = "alveno-business!";
    private static final String IV = "alveno-iv-000000";

    private Crypto() {
    }

    private static Cipher cipher(int mode) throws java.security.GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the text isn't of this cipher. */
    static String decrypt(String text) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    static boolean passwordMatches(String sent, String stored) {
        return stored.equals(decrypt(sent));
    }

    static String plainPassword(String sent) {
        String plain = decrypt(sent);
        return plain == null ? sent : plain;
    }

    static String encryptPrice(String price) {
        return encrypt(price);
    }

    /** A price the app sent: encrypted, or plain text as it set it itself. */
    static String decryptPrice(String sent) {
        String plain = decrypt(sent);
        return plain == null ? sent : plain;
    }
}
