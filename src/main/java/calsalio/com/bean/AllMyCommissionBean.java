package calsalio.com.bean;

/** Settled commission: the same shape as the pending one. */
public class AllMyCommissionBean extends WaitCommissionBean {
}
