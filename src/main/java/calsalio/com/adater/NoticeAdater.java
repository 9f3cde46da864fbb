/*
 * Binds each NoticeBean.ListBean to a row by copying its title, content and creation time into
 * three text views; nothing else in the row changes.
 */
package calsalio.com.adater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.NoticeBean;

/**
 * The list of system notices
 */
public class NoticeAdater extends BaseQuickAdapter<NoticeBean.ListBean> {

    public NoticeAdater(int layoutResId, List<NoticeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.ListBean item) {
        // Values are shown as given, with no formatting of the time text.
        helper.setText(R.id.notice_title, item.getTitle());
        helper.setText(R.id.notice_content, item.getContent());
        helper.setText(R.id.notice_time, item.getCreateTime());
    }
}
