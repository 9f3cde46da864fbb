/*
 * Plain data holder. Its fields are package-private so ShareBoard reads them directly, and each is
 * null until set.
 */
package calsalio.com.share;

/**
 * One platform on the share board: its label (a string resource name or the text itself), the platform
 * name and its icon (a drawable resource name).
 */
public class SnsPlatform {

    String mShowWord;
    String mKeyword;
    String mIcon;
}
