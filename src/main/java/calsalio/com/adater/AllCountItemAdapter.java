/*
 * Builds the rows of one commission list, each showing a status, a property name, a broker name
 * and the commission amount. getView reuses a recycled row when the list offers one and keeps its
 * child views in a ViewHolder stored as the row's tag, so view lookups run only when a row is
 * first inflated.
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
import calsalio.com.bean.AllMyCommissionBean;

public class AllCountItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backs every count and lookup; it must be non-null, and an empty list yields no rows.
     */
    List<AllMyCommissionBean.ListBean.CommissionListBean> list;

    public AllCountItemAdapter(Context context, List<AllMyCommissionBean.ListBean.CommissionListBean> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder holder = null;
        // Only a fresh row needs inflating and its views found; the holder goes into the tag so
        // later calls with this row read it back in the else branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_commission_item, null);
            holder = new ViewHolder();
            holder.my_commission_title = (TextView) convertView.findViewById(R.id.my_commission_title);
            holder.my_commission_name = (TextView) convertView.findViewById(R.id.my_commission_name);
            holder.my_commission_bulding = (TextView) convertView.findViewById(R.id.my_commission_bulding);
            holder.commission_monery = (TextView) convertView.findViewById(R.id.commission_monery);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four fields are set on every call, so a reused row never shows text left from the
        // item it showed before.
        holder.my_commission_title.setText(list.get(position).getStatus());
        holder.my_commission_name.setText(list.get(position).getPropertyName());
        // A row whose broker name is empty shows none, not the name of the row's previous entry.
        if (!TextUtils.isEmpty(list.get(position).getBrokerName())){
            holder.my_commission_bulding.setText(list.get(position).getBrokerName());
        } else {
            holder.my_commission_bulding.setText("");
        }

        // The amount is prefixed by string concatenation, so a commission of 50 shows as "+￥50".
        holder.commission_monery.setText("+￥"+list.get(position).getCommission());

        return convertView;
    }

    class ViewHolder {
        TextView my_commission_title, my_commission_name, my_commission_bulding, commission_monery;
    }
}
