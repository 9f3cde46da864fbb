/*
 * Checks for blank text: true for null, empty, or only whitespace such as "  ".
 */
package calsalio.com.jupush;

/**
 * Small helpers for the push service.
 */
public class ExampleUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
