/*
 * Lists the surroundings entries of a house as name and value pairs, one row per entry. Rows are
 * recycled: a row inflated once keeps its two text views in a ViewHolder held as its tag.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.HouseInfoBean;

public class AroundAdater extends BaseAdapter {
    /**
     * Backing list; its size is the row count, so it must be non-null.
     */
    List<HouseInfoBean.DataBean.AroundSuitListBean> aroundSuitList;
    private Context context;

    public AroundAdater(Context context, List<HouseInfoBean.DataBean.AroundSuitListBean> aroundSuitList) {
        this.context = context;
        this.aroundSuitList = aroundSuitList;
    }

    @Override
    public int getCount() {
        return aroundSuitList.size();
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
        // Inflation and view lookup run only for a new row; a reused one gets its holder back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.around_list_item, null);
            holder = new ViewHolder();
            holder.around_item_title = (TextView) convertView.findViewById(R.id.around_item_title);
            holder.around_item_value = (TextView) convertView.findViewById(R.id.around_item_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are overwritten on each call, so no text survives from a row's earlier entry.
        holder.around_item_title.setText(aroundSuitList.get(position).getName());
        holder.around_item_value.setText(aroundSuitList.get(position).getValue());

        return convertView;
    }

    class ViewHolder {
        TextView around_item_title, around_item_value;
    }
}
