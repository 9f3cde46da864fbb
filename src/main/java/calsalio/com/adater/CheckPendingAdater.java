/*
 * Shows each request awaiting review with its title, time and reason, and offers approve and
 * reject buttons only for items not yet passed.
 */
package calsalio.com.adater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.CheckPendingBean;

public class CheckPendingAdater extends BaseQuickAdapter<CheckPendingBean.ListBean>{


    public CheckPendingAdater(int layoutResId, List<CheckPendingBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPendingBean.ListBean item) {

        helper.setText(R.id.notice_title_txt,item.getReceipts());
        helper.setText(R.id.time,item.getCreateTime());
        helper.setText(R.id.ontice_content,item.getChangeReason());

        // Visibility is set in both branches so a recycled row cannot keep buttons from an earlier
        // item; a null check type counts as not passed.
        if ("PASS".equals(item.getCheckType())){
            helper.setVisible(R.id.check,false);
            helper.setVisible(R.id.un_check,false);
        }else {
            helper.setVisible(R.id.check,true);
            helper.setVisible(R.id.un_check,true);
        }
        helper.setOnClickListener(R.id.check,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.un_check,new OnItemChildClickListener());
    }
}
