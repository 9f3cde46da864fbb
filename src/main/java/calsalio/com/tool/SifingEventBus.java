/*
 * Holds one list of filter results exactly as given, without a copy, so a receiver sees any later
 * change the sender makes to that same list.
 */
package calsalio.com.tool;

import java.util.List;

import calsalio.com.bean.SifitingBean;

/**
 * EventBus message: the customer filter's result, for the customer list to show.
 */
public class SifingEventBus {

    private final List<SifitingBean.ListBean> sifiList;

    public SifingEventBus(List<SifitingBean.ListBean> sifiList) {
        this.sifiList = sifiList;
    }

    public List<SifitingBean.ListBean> getSifiList() {
        return sifiList;
    }
}
