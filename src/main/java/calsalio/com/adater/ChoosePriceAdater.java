/*
 * Supplies seven rows, each freshly inflated from the price item layout.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import calsalio.com.R;

public class ChoosePriceAdater extends BaseAdapter {
    private LayoutInflater inflater;
   private Context context;
    public ChoosePriceAdater( Context context) {
        this.context=context;
        this.inflater= LayoutInflater.from(this.context);
    }
    @Override
    public int getCount() {
        // The row count is fixed at seven and does not depend on any data.
        return 7;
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

        // Inflating against the list with attachToRoot false applies the row's root layout
        // parameters while leaving attachment to the list.
        view=inflater.inflate(R.layout.choose_price_list_item,viewGroup,false);
        TextView price=(TextView) view.findViewById(R.id.pirce_item_txt);

        return view;
    }
}
