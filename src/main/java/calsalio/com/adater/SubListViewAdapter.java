/*
 * Shows the second-level strings for one entry of a first-level list: sub_items holds one string
 * list per first-level entry, and root_position picks which one is shown. The caller sets
 * root_position, and a new list through setItems if needed, then refreshes the list view, since
 * neither setter notifies on its own.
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

public class SubListViewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int root_position;
    List<List<String >> sub_items;
    public SubListViewAdapter(Context context, List<List<String >> sub_items){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.sub_items = sub_items;
    }

    /**
     * 供一级列表调用，告诉自己是一级列表的第几个
     * @param root_position
     */
    public void setRoot_position(int root_position){
        this.root_position = root_position;
    }

    public void setItems(List<List<String>> sub_items){
        this.sub_items = sub_items;
    }

    @Override
    public int getCount() {
        // A null or empty outer list gives no rows, and so does a null inner list at
        // root_position: for [["a","b"], null] with root_position 1 the count is 0.
        if(sub_items!=null&&this.sub_items.size()!=0){
            int count = 0;
            if(this.sub_items.get(root_position)!=null){
                count = this.sub_items.get(root_position).size();
            }
            return count;
        }else{
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return sub_items.get(root_position).get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated only when none is offered for reuse; its TextView is found once and
        // kept in the tag.
        if(convertView==null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.root_listview_item,parent,false);
            viewHolder.item_text = (TextView) convertView.findViewById(R.id.item_name_text);
            convertView.setTag(viewHolder);
        }else {
            viewHolder =(ViewHolder)convertView.getTag();
        }
        viewHolder.item_text.setText(sub_items.get(root_position).get(position));
        return convertView;
    }

    class ViewHolder{
        TextView item_text;
    }
}
