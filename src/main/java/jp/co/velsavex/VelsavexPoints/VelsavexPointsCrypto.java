package jp.co.velsavex.VelsavexPoints;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the points value that other apps send: Base64 of UTF-8 text whose bytes were XORed with
 * the key's bytes in turn.
 */
public class VelsavexPointsCrypto {
  public static String decode(String key, String value) {
    byte[] data = Base64.decode(value, Base64.DEFAULT);
    byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
    for (int i = 0; i < data.length; i++) {
      data[i] ^= keyBytes[i % keyBytes.length];
    }
    return new String(data, StandardCharsets.UTF_8);
  }
}
