package calsalio.com.jupush;

/**
 * 推送相关的小工具。
 */
public class ExampleUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
