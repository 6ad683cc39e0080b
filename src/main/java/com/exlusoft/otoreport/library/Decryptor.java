package com.exlusoft.otoreport.library;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the server's encrypted texts: Base64 of a 16 byte IV followed by the AES/CBC cipher text.
 */
public class Decryptor {

    /** An empty key means the app's own key, setting.appKey. */
    public byte[] decrypt(String text, String key) throws Exception {
        if (key.isEmpty()) {
            key = setting.appKey;
        }
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }
}
