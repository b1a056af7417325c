/*
 * Encrypts a string, such as an AES key, under an RSA public key given in Base64 and returns the
 * ciphertext as single-line Base64. Padding is OAEP with SHA-256 for both the digest and MGF1, so
 * the decrypting side must use the same pair. Null input and any exception are logged and yield
 * null.
 */
package com.valvivik.igamebuy.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class RSAUtil {

    private static final String TAG = "RSAUtil";

    /**
     * 对称密钥加密方法
     * @param publicKeyBase64 公钥（Base64编码的RSA公钥）
     * @param aesKey 要加密的AES密钥（字符串）
     * @return 加密后的数据（Base64编码的字符串），失败返回null
     */
    public static String encrypt(String publicKeyBase64, String aesKey) {
        // Null arguments get the same null result as a failed encryption, so callers cannot tell
        // them apart.
        if (publicKeyBase64 == null || aesKey == null) {
            Log.e(TAG, "参数不能为空");
            return null;
        }

        try {
            // 1. 解码Base64公钥
            byte[] publicKeyBytes = Base64.decode(publicKeyBase64, Base64.NO_WRAP);

            // 2. 构建公钥对象
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The key bytes must be an X.509 SubjectPublicKeyInfo structure; a bare PKCS#1 key
            // fails here and goes to the catch.
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            // 3. 准备加密：使用RSA/ECB/OAEPWithSHA-256AndMGF1Padding
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

            // 4. 配置OAEPParameterSpec
            OAEPParameterSpec oaepParams = new OAEPParameterSpec(
                    "SHA-256",                          // 哈希算法
                    "MGF1",                             // Mask生成函数
                    new MGF1ParameterSpec("SHA-256"),   // MGF1参数
                    PSource.PSpecified.DEFAULT          // 标签源
            );

            // 5. 初始化加密器（加密模式）
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams);

            // 6. 转换明文为字节数组
            byte[] plaintext = aesKey.getBytes(StandardCharsets.UTF_8);

            // 7. 执行加密
            byte[] encrypted = cipher.doFinal(plaintext);

            // 8. 返回Base64编码的结果
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);

        } catch (Exception e) {
            // Also reached when the plaintext is too long: with OAEP and SHA-256 a 2048-bit key
            // accepts at most 190 bytes of UTF-8 input.
            Log.e(TAG, "加密失败", e);
            return null;
        }
    }

}
