/*
 * Draws one row per visit-analysis entry, with a name and two horizontal bars. Each bar's width is
 * scaled from a count, and a label beside it shows that count. The first bar uses getNum and the
 * second uses getNum1, each handled the same way.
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
import calsalio.com.bean.CeoDataContentBean;

public class FenxSecondAdater extends BaseAdapter {
    private Context context;
    List<CeoDataContentBean.ListBean.VisitAnalyseListBean> visitAnalyseList;

    public FenxSecondAdater(Context context, List<CeoDataContentBean.ListBean.VisitAnalyseListBean> visitAnalyseList) {
        this.context = context;
        this.visitAnalyseList = visitAnalyseList;
    }

    @Override
    public int getCount() {
        // A null entry list throws here.
        return visitAnalyseList.size();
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
        view = LayoutInflater.from(context).inflate(R.layout.zhongjian_fenx_one_item, null);
        TextView item_text = (TextView) view.findViewById(R.id.property_name);
        TextView shuju = (TextView) view.findViewById(R.id.shuju);
        TextView shuju2 = (TextView) view.findViewById(R.id.shuju2);
        TextView zushu = (TextView) view.findViewById(R.id.zushu);
        TextView zushu2 = (TextView) view.findViewById(R.id.zushu2);
        item_text.setText(visitAnalyseList.get(i).getName());
        zushu.setText(visitAnalyseList.get(i).getNum() + visitAnalyseList.get(i).getPer());
        zushu2.setText(visitAnalyseList.get(i).getNum1() + visitAnalyseList.get(i).getPer1());
        // The cast requires shuju to sit inside a RelativeLayout in zhongjian_fenx_one_item; any
        // other parent type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shuju.getLayoutParams();
        // A zero count gives a zero-width bar and replaces the label set above with just 0.
        if (visitAnalyseList.get(i).getNum() == 0) {
            layoutParams.width = 0;
            zushu.setText("0");
        } else {
            // Width is ten pixels per unit, so a count of 12 gives a 120-pixel bar. There is no
            // upper limit tied to the row width.
            layoutParams.width = visitAnalyseList.get(i).getNum() * 10;
        }
        // Setting the params back makes the view lay out again with the new width.
        shuju.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) shuju2.getLayoutParams();
        if (visitAnalyseList.get(i).getNum1() == 0) {
            layoutParams2.width = 0;
            zushu2.setText("0");
        } else {
            // Same scaling for the second bar: a getNum1 of 5 gives 50 pixels.
            layoutParams2.width =  10*visitAnalyseList.get(i).getNum1();
        }
        shuju2.setLayoutParams(layoutParams2);
        return view;
    }
}
