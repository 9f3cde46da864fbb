/*
 * Lists selectable attention points as rows with a text and a checkbox, and keeps the ticked
 * entries in the public chooseResult list for the caller to read. Each checkbox change adds or
 * removes that row's entry, so the list holds the ticked entries in the order they were ticked.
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

/**
 * Description: 转介推荐填写关注点的适配器
 */
public class TurnToListAdater extends BaseAdapter {

    private Context cn;
    List<DictionaryBean.ListBean.ContentsBean> ponitStr;
    public TurnToListAdater(Context cn, List<DictionaryBean.ListBean.ContentsBean> point){
        this.cn = cn;
        this.ponitStr = point;
    }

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
        ViewHolder viewHolder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(cn).inflate(R.layout.attentionpointlist_item,null);
            viewHolder = new ViewHolder();
            viewHolder.point_content = (TextView) convertView.findViewById(R.id.point_content);
            viewHolder.point_check = (CheckBox) convertView.findViewById(R.id.point_check);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.point_content.setText(ponitStr.get(position).getDictionaryText());
        // A reused row shows this item's own tick; the old listener is dropped first so that
        // setting it does not count as a toggle of the row's previous item.
        viewHolder.point_check.setOnCheckedChangeListener(null);
        viewHolder.point_check.setChecked(chooseResult.contains(ponitStr.get(position)));

        //根据勾选状态记录选择结果
        viewHolder.point_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is this call's final parameter, so the listener acts on the entry the
                // row shows now; re-binding the row replaces it.
                if (isChecked) {
                    chooseResult.add(ponitStr.get(position));
                } else {
                    // remove, like contains above, matches by equals and drops the first equal
                    // entry; if the bean keeps Object's equals, that is the very object added
                    // earlier.
                    chooseResult.remove(ponitStr.get(position));
                }
            }
        });
        return convertView;
    }

    class ViewHolder{
        TextView point_content;
        CheckBox point_check;

    }

    /**
     * Starts empty and outlives re-binding and scrolling, since rows only read it to restore their
     * tick.
     */
    public List<DictionaryBean.ListBean.ContentsBean> chooseResult = new ArrayList<>();   //关注点选择的结果
}
