/*
 * Decodes a standard Base64 string and reads the resulting bytes as UTF-8 text.
 */
package com.jh.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class EncodeUtil {
    public static String getBase64Decode(String str) {
        return new String(Base64.getDecoder().decode(str), StandardCharsets.UTF_8);
    }
}
