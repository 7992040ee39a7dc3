package com.norsarix.simgalibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 11位手机号，1开头
     */
    public static boolean isMobile(String str) {
        return str != null && str.matches("^1\\d{10}$");
    }

    /**
     * 只含字母和数字，且两者都有
     */
    public static boolean isDigitalAndAlphabet(String str) {
        return str != null && str.matches("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]+$");
    }

    /**
     * 保留两位小数（四舍五入）
     */
    public static String to2Decimal(Object number) {
        return BigDecimal.valueOf(toDouble(number)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static double toDouble(Object number) {
        if (number == null) {
            return 0;
        }
        if (number instanceof Number) {
            return ((Number) number).doubleValue();
        }
        try {
            return Double.parseDouble(number.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
