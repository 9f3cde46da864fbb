/*
 * Turns each review result into a row showing a pass or fail status, a sentence naming the client
 * and the request, and the creation time.
 */
package calsalio.com.adater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.CheckPendingBean;

public class CheckFragmentAdater extends BaseQuickAdapter<CheckPendingBean.ListBean>{


    public CheckFragmentAdater(int layoutResId, List<CheckPendingBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPendingBean.ListBean item) {

        // Only the exact value "PASS" counts as approved; any other type, null included, shows the
        // failure texts.
        if ("PASS".equals(item.getCheckType())){
            helper.setText(R.id.pass_stuta_txt,"审核通过");
            helper.setText(R.id.ontice_content,item.getName()+"客户申请的"+item.getReceipts()+",审核通过");
        }else {
            helper.setText(R.id.pass_stuta_txt,"审核失败");
            helper.setText(R.id.ontice_content,item.getName()+"客户申请的"+item.getReceipts()+",审核不通过");
        }

        helper.setText(R.id.time,item.getCreateTime());
    }
}
