package calsalio.com.tool;

import java.util.List;

import calsalio.com.bean.SifitingBean;

/**
 * EventBus 消息：筛客结果，交给客户列表显示。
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
