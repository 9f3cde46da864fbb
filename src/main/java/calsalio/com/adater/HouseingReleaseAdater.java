/*
 * Lists building names and highlights the one at the stored selection. setSelection only records
 * the position, and the highlight appears the next time getView runs for the rows.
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

/**
 * Building choice; the chosen building is highlighted
 */
public class HouseingReleaseAdater extends BaseAdapter {
    private Context context;
    private List<String> list;
    // No building is selected until one is tapped.
    private int selectorPosition = -1;

    public HouseingReleaseAdater(Context context, List<String> list) {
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
        // Each row is inflated anew and both branches set the background and text colour, so a row
        // never keeps the look of an earlier state.
        convertView = LayoutInflater.from(context).inflate(R.layout.houseing_relase_list_item, parent, false);
        TextView itemTv = (TextView) convertView.findViewById(R.id.houseing_relase_list_item_text);
        itemTv.setText(list.get(position));
        // With the initial -1 no row matches, so nothing is highlighted; a position past the end
        // of the list likewise highlights nothing.
        if (selectorPosition == position) {
            itemTv.setBackgroundResource(R.mipmap.customer_stuta_bg);
            itemTv.setTextColor(context.getResources().getColor(R.color.white_bg));
        } else {
            itemTv.setBackgroundResource(R.drawable.houseing_item_sharpe);
            itemTv.setTextColor(context.getResources().getColor(R.color.gary));
        }
        return convertView;
    }

    /**
     * Does not redraw anything: the caller must refresh the list, for example with
     * notifyDataSetChanged, to move the highlight. Any int is accepted, and -1 clears the
     * selection.
     */
    public void setSelection(int position) {
        selectorPosition = position;
    }
}
