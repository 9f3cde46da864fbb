/*
 * Declares no fields or methods, so instances carry no state at all.
 */
package calsalio.com.bean;

public class PutCustomerMsgBean {
}
