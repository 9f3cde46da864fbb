/*
 * Renders each analysis type as a row with its name, a colored bar and a nested MyListView of
 * visit analysis entries supplied through a FenxSecondAdater. A new row is inflated on every call,
 * without reusing the recycled view.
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
import calsalio.com.bean.CeoDataContentBean;
import calsalio.com.tool.MyListView;

public class CeoDataFenxAdater extends BaseAdapter {

    private List<CeoDataContentBean.ListBean> list;
    private Context context;

    public CeoDataFenxAdater(Context context, List<CeoDataContentBean.ListBean> list) {
        this.context = context;
        this.list = list;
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
        view = LayoutInflater.from(context).inflate(R.layout.fenxi_frist_item, null);
        TextView text = (TextView) view.findViewById(R.id.item_tet);
        TextView line_bg = (TextView) view.findViewById(R.id.line_bg);

        text.setText(list.get(i).getTypeName());
        // Only the first row's bar takes the title color; every later bar is yellow, so positions
        // 0, 1 and 2 give title, yellow, yellow.
        if (i==0){
            line_bg.setBackgroundResource(R.color.home_title_color);
        }else{
            line_bg.setBackgroundResource(R.color.yellow_btn);
        }


        MyListView secondList = (MyListView) view.findViewById(R.id.fex_second_list);
        // The nested adapter is built anew on each bind, over that row's own entry list.
        FenxSecondAdater adater = new FenxSecondAdater(context, list.get(i).getVisitAnalyseList());
        secondList.setAdapter(adater);

        return view;
    }
}
