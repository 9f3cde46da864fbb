/*
 * Shows one row per date of follow-up records. Each row has the date and weekday as a header and
 * that day's follow entries in a nested list.
 */
package calsalio.com.adater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.FollowRecordBean;

public class FollowRecordAdater extends BaseQuickAdapter<FollowRecordBean.ListBean> {

    public FollowRecordAdater(int layoutResId, List<FollowRecordBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowRecordBean.ListBean item) {

        helper.setText(R.id.follow_record_item_txt, item.getHeadDate() + " " + item.getWeekday());
        // A new nested adapter is made on every bind, so a reused row always shows the follow list
        // of its current item.
        FollowRecordeItemAdater followRecordeItemAdater = new FollowRecordeItemAdater(mContext, item.getFollowList());
        helper.setAdapter(R.id.my_list, followRecordeItemAdater);
    }
}
