package calsalio.com.bean;

/** System notices come from the same path as the site notices, in the same shape. */
public class NoticeBean extends ACNoticeBean {
}
