/*
 * Shows each commission group as a row with its creation time above a nested list, whose rows come
 * from a new AllCountItemAdapter built over that group's entries each time the row is bound.
 */
package calsalio.com.adater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.AllMyCommissionBean;

public class AllCountMisssionAdater extends BaseQuickAdapter<AllMyCommissionBean.ListBean> {

    public AllCountMisssionAdater(int layoutResId, List<AllMyCommissionBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllMyCommissionBean.ListBean item) {

        helper.setText(R.id.frist_list_item_text, item.getCreateTime());

        AllCountItemAdapter allCountItemAdapter = new AllCountItemAdapter(mContext, item.getCommissionList());

        helper.setAdapter(R.id.wait_commssion_item_list, allCountItemAdapter);

    }
}
