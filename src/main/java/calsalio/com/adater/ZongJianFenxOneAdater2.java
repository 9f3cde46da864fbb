/*
 * Draws two bars per ListBean, sized from getNum and getNum1 at ten pixels per group. Each bar's
 * label is its count, then "组", then its percentage, and a zero count shows "0组0%" with a
 * zero-width bar. It differs from ZongJianFenxOneAdater only in inflating
 * zhongjian_fenx_one_item2.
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
import calsalio.com.bean.ZongjianFenxiBean1;

public class ZongJianFenxOneAdater2 extends BaseAdapter {
    private Context mContext;
    private List<ZongjianFenxiBean1.ListBean> list;
    public ZongJianFenxOneAdater2(Context context ,List<ZongjianFenxiBean1.ListBean> tds){
        super();
        this.mContext=context;
        this.list=tds;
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
        // Each call inflates a fresh row with no parent, so nothing is recycled and the root's XML
        // layout params are dropped.
        view = LayoutInflater.from(mContext).inflate(R.layout.zhongjian_fenx_one_item2, null);
        TextView property_name = view.findViewById(R.id.property_name);
        TextView shuju = view.findViewById(R.id.shuju);
        TextView shuju2 = view.findViewById(R.id.shuju2);
        TextView zushu = view.findViewById(R.id.zushu);
        TextView zushu2 = view.findViewById(R.id.zushu2);
        property_name.setText(list.get(i).getName());
        // bar width scales with the group count
        RelativeLayout.LayoutParams ps=(RelativeLayout.LayoutParams)shuju.getLayoutParams();
        if(list.get(i).getNum()==0){
            ps.width=0;
            zushu.setText("0组"+"0%");
        }else{
            zushu.setText(list.get(i).getNum()+"组"+list.get(i).getPer());
            // A count of 3 gives a 30 px bar labelled "3组" followed by getPer. There is no upper
            // limit on the width.
            ps.width=list.get(i).getNum()*10;
        }
        // The width change takes effect only when the params are set again.
        shuju.setLayoutParams(ps);

        // The second bar follows the same rule, this time using getNum1 and getPer1.
        RelativeLayout.LayoutParams ps2=(RelativeLayout.LayoutParams)shuju2.getLayoutParams();
        if(list.get(i).getNum1()==0){
            ps2.width=0;
            zushu2.setText("0组"+"0%");
        }else{
            zushu2.setText(list.get(i).getNum1()+"组"+list.get(i).getPer1());
            ps2.width=list.get(i).getNum1()*10;
        }
        shuju2.setLayoutParams(ps2);

        return view;
    }

}
