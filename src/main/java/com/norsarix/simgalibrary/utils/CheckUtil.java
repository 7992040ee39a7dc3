package com.norsarix.simgalibrary.utils;

public class CheckUtil {

    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static boolean checkEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
