package com.melbelia.adservice.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class StringUtil {

    /**
     * Generate a value suitable for use as a view ID.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        // Retries until compareAndSet succeeds, so concurrent callers never get the same value.
        for (;;) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            // IDs stay within 1..0x00FFFFFF and wrap to 1 after the maximum.
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * 正则模式验证手机号是否合法: an 11-digit mobile number with one of the known prefixes.
     */
    public static boolean isChinaPhoneLegal(String str) {
        return str.matches("^((13[0-9])|(19[0-9])|(15[0-35-9])|(18[0-9])|(16[0-9])|(17[0-8])|(147))\\d{8}$");
    }

    /**
     * 判断身份证格式是否有效
     * @param strs
     */
    public static boolean isIdCardNum(String strs) {
        // A null strs throws NullPointerException.
        String regex = "^\\d{15}$|^\\d{17}[0-9Xx]$";
        boolean matches = strs.matches(regex);
        if (!matches) {
            System.out.println("Format Error!");
            return false;
        }
        return true;
    }

    /**
     * 判断是否是空字符串
     * @param str
     * @return
     */
    public static boolean isEmpty(String str){
        // A string made only of whitespace counts as empty.
        if(str==null||"".equals(str.trim())){
            return true;
        }else{
            return false;
        }
    }
}
