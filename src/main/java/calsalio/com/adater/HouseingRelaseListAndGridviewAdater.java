/*
 * Shows the room names of one floor in a grid, colouring each cell by whether its status equals
 * the sold value.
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
import calsalio.com.bean.FanghaoBean;

/**
 * The rooms of one floor; sold rooms are greyed
 */
public class HouseingRelaseListAndGridviewAdater extends BaseAdapter {
    private Context context;
    private List<FanghaoBean.ListBean.FloorListBean> list;

    public HouseingRelaseListAndGridviewAdater(Context context, List<FanghaoBean.ListBean.FloorListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on each call, so the unsold branch only needs to set the text
        // colour: no cell can carry over the grey background of a sold one.
        convertView = LayoutInflater.from(context).inflate(R.layout.houseing_relase_list_item, parent, false);
        TextView itemTv = (TextView) convertView.findViewById(R.id.houseing_relase_list_item_text);
        itemTv.setText(list.get(position).getRoom());
        // The status must equal the sold text exactly. Any other value, null included, counts as
        // available.
        if ("已售".equals(list.get(position).getStatus())) {
            itemTv.setBackgroundResource(R.color.line_gray);
            itemTv.setTextColor(context.getResources().getColor(R.color.gary));
        } else {
            itemTv.setTextColor(context.getResources().getColor(R.color.bule_text));
        }
        return convertView;
    }
}
