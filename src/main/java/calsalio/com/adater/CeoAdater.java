/*
 * Renders each type group as a row holding the type name and a nested MyListView, whose rows come
 * from a CeoSecondAdater over that group's name and count list. Every call inflates a new row and
 * ignores any recycled view, so each row and its nested adapter are rebuilt whenever the list
 * redraws.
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
import calsalio.com.bean.CeoListBean;
import calsalio.com.tool.MyListView;

public class CeoAdater extends BaseAdapter {
    public static String leix = "";
    private Context mContext;
    private List<CeoListBean.ListBean> list;

    public CeoAdater(Context context, List<CeoListBean.ListBean> list) {
        mContext = context;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(mContext).inflate(R.layout.ceo_frist_item, null);
        TextView text = (TextView) view.findViewById(R.id.item_tet);
        MyListView secondList = (MyListView) view.findViewById(R.id.ceo_second_list);

        text.setText(list.get(i).getTypeName());
        // A new nested adapter is made on each bind, so the inner list always shows the current
        // group's entries.
        CeoSecondAdater adater = new CeoSecondAdater(mContext, list.get(i).getNameAndNumList());
        secondList.setAdapter(adater);

        TextView cilc = (TextView) view.findViewById(R.id.clic);
        cilc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }
}
