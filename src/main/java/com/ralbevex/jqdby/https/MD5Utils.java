/*
 * Signs request parameter maps: each public map method puts a Sign entry made by sign, which joins
 * the sorted entries as key=value text and hashes it with md5Sign into 32 lowercase hex
 * characters. The maps are changed in place and returned, so they must be mutable and have no null
 * key.
 */
package com.ralbevex.jqdby.https;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class MD5Utils {

    //MD5 摘要，小写十六进制
    public static String md5Sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking turns a negative byte into 0 to 255, and %02x pads to two digits: byte
                // -1 gives "ff", and 10 gives "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * All four map methods do the same work; only the declared value type differs.
     */
    public static Map<String, Object> getObjectMap(Map<String, Object> map) {
        map.put("Sign", sign(map));
        return map;
    }

    public static Map<String, Object> postObjectMap(Map<String, Object> map) {
        map.put("Sign", sign(map));
        return map;
    }

    public static Map<String, String> postStringMap(Map<String, String> map) {
        map.put("Sign", sign(map));
        return map;
    }

    public static Map<String, Object> postImageMap(Map<String, Object> map) {
        map.put("Sign", sign(map));
        return map;
    }

    /**
     * No secret: Sign is the MD5 of the other parameters as key=value pairs in key order, joined
     * by '&'. Signing the same map again replaces the old Sign.
     */
    private static String sign(Map<String, ?> map) {
        StringBuilder builder = new StringBuilder();
        // TreeMap sorts by natural String order, capitals first, so {UserId=7, Page=1, name=x}
        // yields "Page=1&UserId=7&name=x". A null value is written as "null".
        for (Map.Entry<String, ?> entry : new TreeMap<>(map).entrySet()) {
            if ("Sign".equals(entry.getKey())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5Sign(builder.toString());
    }
}
