/*
 * Shows MyMarketSearchBean.ListBean items with the row binding of MarketSearchAdater.
 */
package calsalio.com.adater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.bean.MyMarketSearchBean;

/**
 * The list of the user's own market surveys, rows as in MarketSearchAdater
 */
public class MyMarketSearchAdater extends BaseQuickAdapter<MyMarketSearchBean.ListBean> {

    public MyMarketSearchAdater(int layoutResId, List<MyMarketSearchBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMarketSearchBean.ListBean item) {
        // This call compiles only while MyMarketSearchBean.ListBean is assignable to
        // MarketSearchBean.ListBean, the parameter type of bind.
        MarketSearchAdater.bind(helper, item);
    }
}
