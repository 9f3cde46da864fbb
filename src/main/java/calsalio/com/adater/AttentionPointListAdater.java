/*
 * Shows dictionary entries as rows with a text and a check box, and keeps the ticked entries in
 * chooseResult, which callers read as the selection. Each row's tick is rebuilt from chooseResult
 * when the row is bound, and its listener then adds or removes that row's entry as the user
 * toggles it. This keeps the list and the boxes in step through row recycling.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.DictionaryBean;

public class AttentionPointListAdater extends BaseAdapter {
    List<DictionaryBean.ListBean.ContentsBean> ponitStr;
    private Context cn;

    public AttentionPointListAdater(Context cn, List<DictionaryBean.ListBean.ContentsBean> ponitStr) {
        this.cn = cn;
        this.ponitStr = ponitStr;
    }

    /**
     * Holds the selected entries in the order they were ticked; an entry is added on a tick and
     * removed on an untick, with contains and remove matching entries through equals.
     */
    public List<DictionaryBean.ListBean.ContentsBean> chooseResult = new ArrayList<>();

    @Override
    public int getCount() {
        return ponitStr.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(cn).inflate(R.layout.attentionpointlist_item, null);
            holder = new ViewHolder();
            holder.point_content = (TextView) convertView.findViewById(R.id.point_content);
            holder.point_check = (CheckBox) convertView.findViewById(R.id.point_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.point_content.setText(ponitStr.get(position).getDictionaryText());
        // A reused row shows this item's own tick; the old listener is dropped first so that
        // setting it does not count as a toggle of the row's previous item.
        holder.point_check.setOnCheckedChangeListener(null);
        holder.point_check.setChecked(chooseResult.contains(ponitStr.get(position)));
        holder.point_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is captured at each bind, so the listener acts on the entry this row
                // currently shows.
                if (isChecked) {
                    chooseResult.add(ponitStr.get(position));
                } else {
                    chooseResult.remove(ponitStr.get(position));
                }

            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView point_content;
        CheckBox point_check;
    }
}
