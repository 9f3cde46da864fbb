/*
 * Lists the follow entries of one day, each row showing a description, a creation time and a type.
 * Rows are recycled through a view holder stored as the view's tag.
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
import calsalio.com.bean.FollowRecordBean;

public class FollowRecordeItemAdater extends BaseAdapter {
    private Context context;
    List<FollowRecordBean.ListBean.FollowListBean> followList;

    public FollowRecordeItemAdater(Context context, List<FollowRecordBean.ListBean.FollowListBean> followList) {
        this.context = context;
        this.followList = followList;
    }

    @Override
    public int getCount() {
        // A null follow list throws here.
        return followList.size();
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
        DrugListHolder holder = null;
        // Only a new row inflates the layout and looks up its three text views. A recycled view
        // reuses its holder, so all three texts are set again below for the current position.
        if (view == null) {
            holder = new DrugListHolder();
            view = LayoutInflater.from(context).inflate(R.layout.follow_recorde_item_item, null);
            holder.item_item_title = (TextView) view.findViewById(R.id.item_item_title);
            holder.item_item_content = (TextView) view.findViewById(R.id.item_item_content);
            holder.item_item_type = (TextView) view.findViewById(R.id.item_item_type);
            view.setTag(holder);
        } else {
            holder = (DrugListHolder) view.getTag(); // 直接在缓存中进行取值
        }
        // The texts are set on both paths, so a recycled row never keeps the values of the entry
        // it showed before.
        holder.item_item_title.setText(followList.get(i).getDescription());
        holder.item_item_content.setText(followList.get(i).getCreateTime());
        holder.item_item_type.setText(followList.get(i).getType());
        return view;
    }

    /**
     * Keeps the three looked-up text views of one row, so findViewById runs only once per inflated
     * view.
     */
    public class DrugListHolder {

        TextView item_item_title, item_item_content, item_item_type;


    }
}
