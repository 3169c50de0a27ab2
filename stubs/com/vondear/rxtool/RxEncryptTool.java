// Stand-in for RxTool (vondear RxKit 2.x) com.vondear.rxtool.RxEncryptTool: MD5 and SHA-1 digests as upper-case hex.
package com.vondear.rxtool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RxEncryptTool {
    public static String encryptMD5ToString(String data) {
        return digestHex("MD5", data);
    }

    public static String encryptSHA1ToString(String data) {
        return digestHex("SHA-1", data);
    }

    private static String digestHex(String algorithm, String data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
