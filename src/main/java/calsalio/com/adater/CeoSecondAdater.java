/*
 * Draws one horizontal bar per name and count entry: the name, a bar view whose width follows the
 * count, and a count label. Rows are inflated fresh on every call.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.CeoListBean;

public class CeoSecondAdater extends BaseAdapter {


    private Context context;
    List<CeoListBean.ListBean.NameAndNumListBean> list;

    public CeoSecondAdater(Context context, List<CeoListBean.ListBean.NameAndNumListBean> list) {
       this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(context).inflate(R.layout.ceo_second_item, null);
        TextView property_name = (TextView) view.findViewById(R.id.property_name);
        TextView shuju = (TextView) view.findViewById(R.id.shuju);
        TextView zushu = (TextView) view.findViewById(R.id.zushu);
        property_name.setText(list.get(i).getName());

        zushu.setText(list.get(i).getNum()+"组");
        // The cast relies on the bar sitting in a RelativeLayout in the item layout; the width is
        // changed on these params and then reapplied below.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shuju.getLayoutParams();

        // bar width grows with the count
        if (list.get(i).getNum()==0){
            // A count of zero gives a zero-width bar and a plain "0" label without the unit
            // suffix.
            lp.width=0;
            zushu.setText("0");
        }else {
            // Width is in pixels at ten per unit, so a count of 12 gives a 120 pixel bar and the
            // label "12组".
            lp.width = 10 * list.get(i).getNum();
        }

        shuju.setLayoutParams(lp);
        return view;
    }
}
