/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * Android Base64 text so that decrypt accepts what encrypt returns. Each call builds a fresh
 * Cipher from the same constant key, and the two methods share no mutable state. Any failure,
 * including null input, is printed to standard error and returns an empty string rather than
 * throwing.
 */
package com.alteto.accented;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class Aes {
    private static final String cipherTransformation = "AES/CBC/PKCS5PADDING";
    private static final String aesEncryptionAlgorithem = "AES";
    // The key bytes are also used as the IV
    private static final String encryptionKey = "CHANGE_ME_16BYTE";
    private static final String characterEncoding = "UTF-8";
    public static String encrypt(String plainText) {
        String encryptedString = "";
        try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            byte[] key = encryptionKey.getBytes(characterEncoding);
            SecretKeySpec secretKey = new SecretKeySpec(key, aesEncryptionAlgorithem);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(key);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            byte[] plainTextBytes = plainText.getBytes("UTF8");
            byte[] encryptedBytes = cipher.doFinal(plainTextBytes);
            // DEFAULT adds line breaks and a trailing newline; e.g. 5 plaintext bytes pad to one
            // 16-byte block, giving 24 Base64 characters plus a newline.
            encryptedString = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            System.err.println("Encrypt Exception : "+e.getMessage());
        }
        return encryptedString;
    }
    public static String decrypt(String encryptedText) {
        String decryptedText="" ;
        try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            byte[] key = encryptionKey.getBytes(characterEncoding);
            SecretKeySpec secretKey = new SecretKeySpec(key, aesEncryptionAlgorithem);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(key);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            byte[] encryptedTextBytes = Base64.decode(encryptedText.getBytes("UTF8"), Base64.DEFAULT);
            // A wrong key or corrupted text usually fails the padding check here, so the result is
            // empty.
            byte[] decryptedTextBytes = cipher.doFinal(encryptedTextBytes);
            decryptedText= new String(decryptedTextBytes, "UTF-8");
        } catch (Exception e) {
            System.err.println("decrypt Exception : "+e.getMessage());
        }
        return decryptedText;
    }

}
