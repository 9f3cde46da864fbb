/*
 * Lists data entries as name and number pairs, one newly inflated row per entry.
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
import calsalio.com.bean.CopyDataBean;

public class ShuJuAdater extends BaseAdapter{
    private List<CopyDataBean> listVlaue;
    private Context cn;
    public ShuJuAdater( Context context, List<CopyDataBean> list){
        this.cn=context;
        this.listVlaue=list;
    }
    @Override
    public int getCount() {
        return listVlaue.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both hand back the position, not the entry itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(cn).inflate(R.layout.shuju_item,null);
        TextView shuji_text = (TextView) view.findViewById(R.id.shuji_text);
        TextView shuji_value = (TextView) view.findViewById(R.id.shuji_value);
        shuji_text.setText(listVlaue.get(position).getName());
        // If the value carries a fraction the int cast drops it, so 12.7 shows as "12"; appending
        // "" makes a String, so setText shows text and does not treat the int as a resource id.
        shuji_value.setText(((int)listVlaue.get(position).getNum())+"");
        return view;
    }
}
