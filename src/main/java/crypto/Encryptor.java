package crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts card images before they leave the scanner: AES-128/CBC/PKCS5Padding with a key taken
 * from the SHA-256 of the key string. The output is the random 16-byte IV followed by the
 * ciphertext.
 */
public class Encryptor {

    private final SecureRandom random = new SecureRandom();

    /**
     * Null when data is null or the cipher is not available.
     */
    public byte[] encrypt(byte[] data, String key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            // Only the first 16 bytes of the digest are used, which makes an AES-128 key.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] iv = new byte[16];
            // A fresh IV on every call, so encrypting the same data twice gives different output.
            // A reader takes the IV from the first 16 bytes.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data);
            // PKCS5 always pads. For example, 100 bytes of data become 112 bytes of ciphertext, so
            // out holds 128 bytes.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return out;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
