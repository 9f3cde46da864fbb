/*
 * Fills a pop-up list with one text row per country dialing-code string, binding the array entry
 * at each position into the row's text view. A null array gives zero rows rather than an error.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import calsalio.com.R;

/**国家区号选择器适配器
 */
public class GridCodePopWindowAdapter extends BaseAdapter {

    private Context context;
    private String[] countryGridCode;

    public GridCodePopWindowAdapter(String[] countryGridCode, Context context) {
        this.countryGridCode = countryGridCode;
        this.context = context;
    }

    @Override
    public int getCount() {
        return countryGridCode == null ? 0 : countryGridCode.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Only a new row is inflated and has its text view looked up. A recycled row brings its
        // holder back from the tag, so the lookup runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_code_pop_window_listview_item, null, false);
            holder = new ViewHolder();
            holder.tvCountryGridCode = (TextView) convertView.findViewById(R.id.tv_pop_window_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position always lies inside the array, because getCount reports the array's length.
        holder.tvCountryGridCode.setText(countryGridCode[position]);
        return convertView;
    }

    class ViewHolder {
        TextView tvCountryGridCode;
    }
}
