/*
 * Returns the lowercase 32-character hex MD5 digest of a string's bytes, or an empty string for
 * null or empty input or when MD5 is unavailable.
 */
package com.valvivik.igamebuy.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String md5(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        String result = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] inputBytes = messageDigest.digest(input.getBytes());
            for (byte inputByte : inputBytes) {
                // The 0xFF mask maps negative bytes into 0 to 255, so -1 gives "ff"; single digits
                // get a leading zero, so 10 gives "0a".
                String str = Integer.toHexString(inputByte & 0xFF);
                if(str.length() == 1){
                    str = "0"+str;
                }
                result += str;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
