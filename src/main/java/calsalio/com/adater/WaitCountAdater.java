/*
 * Shows pending commissions grouped by creation time: each group row gets its time as a heading
 * and a nested list filled with that group's commission entries.
 */
package calsalio.com.adater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.WaitCommissionBean;

/**
 * Description: 待结算的收益显示adapter
 */
public class WaitCountAdater extends BaseQuickAdapter<WaitCommissionBean.ListBean> {
    public WaitCountAdater(int layoutResId, List<WaitCommissionBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, WaitCommissionBean.ListBean item) {

        helper.setText(R.id.frist_list_item_text,item.getCreateTime());
        // A fresh inner adapter on each bind stops a recycled row from showing another group's
        // entries.
        helper.setAdapter(R.id.wait_commssion_item_list,new WaitCountItemAdapter(mContext,item.getCommissionList()));

    }

}
