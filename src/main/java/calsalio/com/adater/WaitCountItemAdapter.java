/*
 * Renders the commission entries of one pending group: status, property name, broker name and an
 * amount prefixed with "+￥". Rows are recycled through a ViewHolder kept in each row's tag, so
 * every field has to be set on every bind.
 */
package calsalio.com.adater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.WaitCommissionBean;

/**
 * Description: 待结算的listview的adapter
 */
public class WaitCountItemAdapter extends BaseAdapter {

    private Context context;
    List<WaitCommissionBean.ListBean.CommissionListBean> list;
    public WaitCountItemAdapter(Context context,List<WaitCommissionBean.ListBean.CommissionListBean> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // Views are found once when a row is first inflated and cached in the holder; a reused row
        // skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_commission_item, null);
            viewHolder = new ViewHolder();
            viewHolder.my_commission_title = (TextView) convertView.findViewById(R.id.my_commission_title);//状态
            viewHolder.my_commission_name = (TextView) convertView.findViewById(R.id.my_commission_name);//楼盘名
            viewHolder.my_commission_bulding = (TextView) convertView.findViewById(R.id.my_commission_bulding);//经纪人名
            viewHolder.commission_monery = (TextView) convertView.findViewById(R.id.commission_monery);//金额
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Status, property name and amount are set every time, overwriting whatever the recycled
        // row showed before.
        viewHolder.my_commission_title.setText(list.get(position).getStatus());
        viewHolder.my_commission_name.setText(list.get(position).getPropertyName());
        // An empty or null broker name shows none, not the text of the row's previous entry.
        if(!TextUtils.isEmpty(list.get(position).getBrokerName()))viewHolder.my_commission_bulding.setText(list.get(position).getBrokerName());
        else viewHolder.my_commission_bulding.setText("");
        // The amount follows the prefix as given, so a commission whose text is 1500 shows as
        // "+￥1500".
        viewHolder.commission_monery.setText("+￥"+list.get(position).getCommission());



        return convertView;
    }

    /**
     * Caches one row's four text views so a reused row can be filled without searching its layout.
     */
    class ViewHolder {
        TextView my_commission_title, my_commission_bulding, my_commission_name, commission_monery;
    }

}
