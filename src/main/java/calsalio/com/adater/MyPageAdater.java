package calsalio.com.adater;

/**
 * MyFragment declares a field of this type and never sets or uses it.
 */
public class MyPageAdater {
}
