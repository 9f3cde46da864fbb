package calsalio.com.share;

/**
 * 分享面板上的一个平台：显示文字（字符串资源名或文字本身）、平台名、图标（drawable 资源名）。
 */
public class SnsPlatform {

    String mShowWord;
    String mKeyword;
    String mIcon;
}
