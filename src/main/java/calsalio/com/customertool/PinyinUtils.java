/*
 * Both public methods walk the string one char at a time and ask toPinyin about each; a Chinese
 * character becomes its first listed reading, or that reading's first letter, and any other char
 * is appended unchanged. Empty input gives an empty string.
 */
package calsalio.com.customertool;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese characters to pinyin; anything else is kept as it is.
 */
public class PinyinUtils {

    /**
     * The full pinyin, e.g. "张三" → "zhangsan"
     */
    public static String getPingYin(String inputString) {
        StringBuilder sb = new StringBuilder();
        for (char c : inputString.toCharArray()) {
            String[] pinyin = toPinyin(c);
            // A character with several readings always takes pinyin[0], the first one listed;
            // other chars stay, so "张A" gives "zhangA".
            sb.append(pinyin != null ? pinyin[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /**
     * The initials, e.g. "张三" → "zs"
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String[] pinyin = toPinyin(c);
            sb.append(pinyin != null ? pinyin[0].charAt(0) : c);
        }
        return sb.toString();
    }

    /**
     * The reading of a Chinese character (lower case, no tone), or null for any other character
     */
    private static String[] toPinyin(char c) {
        // Only chars from 4E00 to 9FA5 are looked up; everything else, letters and digits
        // included, returns null and is kept as it is.
        if (!Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
            return null;
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so the output uses only ASCII letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            return pinyin != null && pinyin.length > 0 ? pinyin : null;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
