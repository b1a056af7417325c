/*
 * Masks personal data for display: emails, phone numbers, ID numbers, bank card numbers, names and
 * addresses. Null or empty input comes back as is, as does input that a method's length check
 * rejects, and each masking method runs its slicing inside a catch-all that returns the input
 * instead of throwing on an index error. Public phone methods first strip spaces and hyphens,
 * while the other kinds are sliced as given. maskPhone sends lengths other than 11 and 8 to the
 * private maskPhoneGeneric, and maskAddress without a length keeps 6 characters.
 */
package com.valvivik.igamebuy.utils;

import android.text.TextUtils;

/**
 * 邮箱和手机号码脱敏工具类（增强版）
 * 支持多种脱敏策略和自定义规则
 */
public class MaskUtils {

    /**
     * 邮箱脱敏 - 默认保留前3位
     * 示例：example@gmail.com → exa***@gmail.com
     */
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            return email;
        }
        try {
            // Only the first two parts are used: "a@b@c" splits into three and the domain kept is
            // just "b"; "abc@" splits into one part because trailing empty strings are dropped, so
            // parts[1] throws and the catch returns the input.
            String[] parts = email.split("@");
            String localPart = parts[0];
            String domainPart = parts[1];

            if (localPart.length() <= 3) {
                return localPart.charAt(0) + "***@" + domainPart;
            } else {
                return localPart.substring(0, 3) + "***@" + domainPart;
            }
        } catch (Exception e) {
            return email;
        }
    }

    /**
     * 邮箱脱敏 - 自定义保留前几位
     * @param email 邮箱地址
     * @param keepLength 保留前几位字符（3的话就是exa***@domain）
     * @return 脱敏后的邮箱
     */
    public static String maskEmail(String email, int keepLength) {
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            return email;
        }
        try {
            String[] parts = email.split("@");
            String localPart = parts[0];
            String domainPart = parts[1];

            if (localPart.length() <= keepLength) {
                return localPart.charAt(0) + "***@" + domainPart;
            } else {
                return localPart.substring(0, keepLength) + "***@" + domainPart;
            }
        } catch (Exception e) {
            return email;
        }
    }

    /**
     * 手机号脱敏 - 中国大陆（11位）、香港（8位）及其他号码
     * 示例：13812345678 → 138****5678
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }

        try {
            // The cleaned string decides the case and is what gets masked, so "138 1234 5678"
            // becomes "138****5678" without spaces.
            String cleanPhone = phone.replaceAll("[\\s-]", ""); // 去除空格和横线

            // 中国大陆（11位）
            if (cleanPhone.length() == 11) {
                return cleanPhone.substring(0, 3) + "****" + cleanPhone.substring(7);
            }
            // 香港（8位）
            else if (cleanPhone.length() == 8) {
                // Eight digits keep the first three and last three with two stars, e.g. "62848328"
                // gives "628**328".
                return cleanPhone.substring(0, 3) + "**" + cleanPhone.substring(5);
            }
            // 其他国际号码，采用中间脱敏策略
            else {
                // Every other length, including 7 or 12 digits, goes to the generic rule, which
                // sees the cleaned string.
                return maskPhoneGeneric(cleanPhone);
            }
        } catch (Exception e) {
            return phone;
        }
    }

    /**
     * 手机号脱敏 - 香港地区（8位）
     * 示例：62848328 → 628**328
     */
    public static String maskPhoneHK(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }

        try {
            String cleanPhone = phone.replaceAll("[\\s-]", ""); // 去除空格和横线

            // 香港手机号8位数字
            if (cleanPhone.length() == 8) {
                // 保留前3位和后3位，其余用*号替换
                return cleanPhone.substring(0, 3) + "**" + cleanPhone.substring(5);
            }

            // A wrong length returns the original text with its spaces and hyphens, not the
            // cleaned one.
            return phone;
        } catch (Exception e) {
            return phone;
        }
    }

    /**
     * 手机号脱敏 - 中国大陆地区（11位）
     * 示例：13812345678 → 138****5678
     */
    public static String maskPhoneCN(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }

        try {
            String cleanPhone = phone.replaceAll("[\\s-]", ""); // 去除空格和横线

            // 中国大陆手机号11位
            if (cleanPhone.length() == 11) {
                // 保留前3位和后4位，中间4位用*号替换
                return cleanPhone.substring(0, 3) + "****" + cleanPhone.substring(7);
            }

            // As in maskPhoneHK, any length other than 11 yields the original input.
            return phone;
        } catch (Exception e) {
            return phone;
        }
    }

    /**
     * 手机号脱敏 - 自定义保留位数
     * @param phone 手机号
     * @param prefixLength 前缀保留位数
     * @param suffixLength 后缀保留位数
     * @return 脱敏后的手机号
     */
    public static String maskPhone(String phone, int prefixLength, int suffixLength) {
        if (TextUtils.isEmpty(phone) || phone.length() < (prefixLength + suffixLength)) {
            return phone;
        }

        try {
            String cleanPhone = phone.replaceAll("[\\s-]", "");

            String prefix = cleanPhone.substring(0, prefixLength);
            String suffix = cleanPhone.substring(cleanPhone.length() - suffixLength);
            // The star count equals the hidden digit count, so the output keeps the cleaned
            // length: 13812345678 with 3 and 4 gives 138****5678.
            int maskLength = cleanPhone.length() - prefixLength - suffixLength;

            StringBuilder mask = new StringBuilder();
            for (int i = 0; i < maskLength; i++) {
                mask.append("*");
            }

            return prefix + mask.toString() + suffix;
        } catch (Exception e) {
            return phone;
        }
    }

    /**
     * 手机号脱敏 - 自定义复杂度（控制星号数量）
     * @param phone 手机号
     * @param prefixLength 前缀保留位数
     * @param suffixLength 后缀保留位数
     * @param maskLength 中间星号位数
     * @return 脱敏后的手机号
     */
    public static String maskPhoneCustom(String phone, int prefixLength, int suffixLength, int maskLength) {
        if (TextUtils.isEmpty(phone) || phone.length() < (prefixLength + suffixLength)) {
            return phone;
        }

        try {
            String cleanPhone = phone.replaceAll("[\\s-]", "");

            String prefix = cleanPhone.substring(0, prefixLength);
            String suffix = cleanPhone.substring(cleanPhone.length() - suffixLength);

            StringBuilder mask = new StringBuilder();
            // Unlike maskPhone, the star count is fixed by maskLength, so prefix 3, suffix 4, mask
            // 2 on 13812345678 gives "138**5678" and the output length differs from the input
            // length.
            for (int i = 0; i < maskLength; i++) {
                mask.append("*");
            }

            return prefix + mask.toString() + suffix;
        } catch (Exception e) {
            return phone;
        }
    }

    /**
     * 通用手机号脱敏 - 中间脱敏策略
     * 前后各保留最多3位（不超过长度的三分之一），中间最多4个星号
     */
    private static String maskPhoneGeneric(String phone) {
        // Receives the already cleaned number from maskPhone; under 6 characters it comes back
        // cleaned but unmasked.
        if (TextUtils.isEmpty(phone) || phone.length() < 6) {
            return phone;
        }

        try {
            int length = phone.length();
            // Each end keeps length / 3 characters, capped at 3: 7 digits keep 2 and 2, 9 or more
            // keep 3 and 3.
            int prefixLength = Math.min(3, length / 3);
            int suffixLength = Math.min(3, length / 3);

            String prefix = phone.substring(0, prefixLength);
            String suffix = phone.substring(length - suffixLength);

            StringBuilder mask = new StringBuilder();
            // At most 4 stars replace the middle, so "123456789012" gives "123****012" and the
            // other middle digits are dropped.
            int maskCount = Math.min(4, length - prefixLength - suffixLength);
            for (int i = 0; i < maskCount; i++) {
                mask.append("*");
            }

            return prefix + mask.toString() + suffix;
        } catch (Exception e) {
            return phone;
        }
    }

    /**
     * 身份证号脱敏
     * 示例：110101199001011234 → 110101********1234
     */
    public static String maskIdCard(String idCard) {
        // 15- and 18-character IDs both pass; the star count is fixed at 8, so a 15-character ID
        // becomes 18 characters.
        if (TextUtils.isEmpty(idCard) || idCard.length() < 15) {
            return idCard;
        }

        try {
            // 保留前6位和后4位，中间用8个星号
            return idCard.substring(0, 6) + "********" + idCard.substring(idCard.length() - 4);
        } catch (Exception e) {
            return idCard;
        }
    }

    /**
     * 身份证号脱敏 - 自定义位数
     * @param idCard 身份证号
     * @param prefixLength 前缀保留位数
     * @param suffixLength 后缀保留位数
     * @return 脱敏后的身份证号
     */
    public static String maskIdCard(String idCard, int prefixLength, int suffixLength) {
        // Same scheme as the custom phone method but without cleaning, so separators inside the ID
        // count as characters.
        if (TextUtils.isEmpty(idCard) || idCard.length() < (prefixLength + suffixLength)) {
            return idCard;
        }

        try {
            String prefix = idCard.substring(0, prefixLength);
            String suffix = idCard.substring(idCard.length() - suffixLength);
            int maskLength = idCard.length() - prefixLength - suffixLength;

            StringBuilder mask = new StringBuilder();
            for (int i = 0; i < maskLength; i++) {
                mask.append("*");
            }

            return prefix + mask.toString() + suffix;
        } catch (Exception e) {
            return idCard;
        }
    }

    /**
     * 银行卡号脱敏
     * 示例：6222021234567890 → 622202*********7890
     */
    public static String maskBankCard(String bankCard) {
        // Keeps 6 + 9 stars + 4, so every accepted card, 16 characters or longer, becomes 19
        // characters.
        if (TextUtils.isEmpty(bankCard) || bankCard.length() < 16) {
            return bankCard;
        }

        try {
            // 保留前6位和后4位
            return bankCard.substring(0, 6) + "*********" + bankCard.substring(bankCard.length() - 4);
        } catch (Exception e) {
            return bankCard;
        }
    }

    /**
     * 银行卡号脱敏 - 带空格格式化
     * 示例：6222021234567890 → 6222 02** **** ***7 890
     */
    public static String maskBankCardWithSpace(String bankCard) {
        if (TextUtils.isEmpty(bankCard) || bankCard.length() < 16) {
            return bankCard;
        }

        try {
            String masked = bankCard.substring(0, 6) + "*********" + bankCard.substring(bankCard.length() - 4);

            // 每4位添加一个空格
            StringBuilder formatted = new StringBuilder();
            for (int i = 0; i < masked.length(); i++) {
                // A space goes before characters 4, 8, 12 and 16 of the 19-character masked
                // string, giving five groups with a final group of three.
                if (i > 0 && i % 4 == 0) {
                    formatted.append(" ");
                }
                formatted.append(masked.charAt(i));
            }

            return formatted.toString();
        } catch (Exception e) {
            return bankCard;
        }
    }

    /**
     * 姓名脱敏
     * 示例：张三 → 张*，张三丰 → 张**
     */
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name;
        }

        try {
            StringBuilder masked = new StringBuilder();
            masked.append(name.charAt(0)); // 保留姓

            // 名字除姓外均转换为星号
            for (int i = 1; i < name.length(); i++) {
                // Every character after the first becomes one star, so the length is kept: "abcd"
                // gives "a***".
                masked.append("*");
            }

            return masked.toString();
        } catch (Exception e) {
            return name;
        }
    }

    /**
     * 姓名脱敏 - 高级版本
     * 示例：张三 → 张*，张三丰 → 张*丰
     */
    public static String maskNameAdvanced(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }

        try {
            // A one-character name falls to the last branch, where substring(0, 2) throws and the
            // catch returns it unchanged.
            if (name.length() == 2) {
                // 两个字的名字：张三 → 张*
                return name.charAt(0) + "*";
            } else if (name.length() == 3) {
                // 三个字的名字：张三丰 → 张*丰
                return name.charAt(0) + "*" + name.charAt(2);
            } else {
                // 四个字及以上：保留前两个字和最后一个字
                StringBuilder masked = new StringBuilder();
                // Four characters keep two, one star and the last, e.g. "abcd" gives "ab*d".
                masked.append(name.substring(0, 2)); // 保留前两个字

                // 其他字符用星号替换
                for (int i = 2; i < name.length() - 1; i++) {
                    masked.append("*");
                }

                masked.append(name.charAt(name.length() - 1)); // 保留最后一个字
                return masked.toString();
            }
        } catch (Exception e) {
            return name;
        }
    }

    /**
     * 收货地址脱敏
     * 保留前 keepLength 字符，其余用星号
     * 示例：北京市朝阳区建国门外大街1号国贸大厦 → 北京市朝阳区********
     */
    public static String maskAddress(String address, int keepLength) {
        if (TextUtils.isEmpty(address) || address.length() <= keepLength) {
            return address;
        }

        try {
            // Exactly 8 stars follow whatever remains, so the output is keepLength + 8 characters
            // regardless of the address length.
            return address.substring(0, keepLength) + "********";
        } catch (Exception e) {
            return address;
        }
    }

    /**
     * 收货地址脱敏 - 默认保留6位
     * 示例：北京市朝阳区建国门外大街1号国贸大厦 → 北京市朝阳区********
     */
    public static String maskAddress(String address) {
        return maskAddress(address, 6);
    }
}
