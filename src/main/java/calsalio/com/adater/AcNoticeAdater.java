/*
 * Fills each notice row from one notice item. Title and content always appear with their fixed
 * labels, while client name, client phone, recommendation time and viewing time each appear only
 * when that field is non-empty. The base quick adapter calls convert once per bound row and passes
 * the holder that caches the row's views.
 */
package calsalio.com.adater;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.ACNoticeBean;

public class AcNoticeAdater extends BaseQuickAdapter<ACNoticeBean.ListBean> {


    public AcNoticeAdater(int layoutResId, List<ACNoticeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ACNoticeBean.ListBean item) {
        helper.setText(R.id.notice_title_txt,"通知类型:"+item.getTitle());
        helper.setText(R.id.notice_change_stuta,"通知内容:"+item.getContent());

        // Each optional view is set visible or hidden in both branches, because a reused row keeps
        // whatever visibility the previous item left it with.
        if (!TextUtils.isEmpty(item.getClientName())){
            helper.setVisible(R.id.notice_name_value,true);
        }else {
            helper.setVisible(R.id.notice_name_value,false);
        }
        if (!TextUtils.isEmpty(item.getClientPhone())){
            helper.setVisible(R.id.notice_phone_txt,true);
        }else {
            helper.setVisible(R.id.notice_phone_txt,false);
        }
        if (!TextUtils.isEmpty(item.getStateTime())){
            helper.setVisible(R.id.notice_buy_time,true);
        }else {
            helper.setVisible(R.id.notice_buy_time,false);
        }
        if (!TextUtils.isEmpty(item.getUpdateTime())){
            helper.setVisible(R.id.notice_change_time,true);
        }else {
            helper.setVisible(R.id.notice_change_time,false);
        }

        // Texts are set even on hidden views: a null name gives "客户姓名:null", which stays unseen
        // because isEmpty already hid that view.
        helper.setText(R.id.notice_name_value,"客户姓名:"+item.getClientName());
        helper.setText(R.id.notice_phone_txt,"客户电话:"+item.getClientPhone());
        helper.setText(R.id.notice_buy_time,"推荐时间:"+item.getStateTime());
        helper.setText(R.id.notice_change_time,"看房时间:"+item.getUpdateTime());

        helper.setText(R.id.notice_time,item.getCreateTime());
    }
}
