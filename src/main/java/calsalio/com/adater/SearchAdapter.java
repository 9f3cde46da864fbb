/*
 * Shows search address results as rows with a title, a description and a check mark that is
 * visible only for entries flagged as chosen. The whole list can be swapped through setData, which
 * refreshes the attached list view.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import calsalio.com.R;

/**
 * Description: 搜索结果适配器
 */
public class SearchAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<SearchAddressInfo> mData;

    public SearchAdapter(Context context, ArrayList<SearchAddressInfo> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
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
        // A new row is inflated on every call and convertView is overwritten, so nothing from a
        // reused row carries over.
        convertView = View.inflate(context, R.layout.item_adapter, null);
        TextView address = (TextView) convertView.findViewById(R.id.address);
        TextView des = (TextView) convertView.findViewById(R.id.des);
        ImageView check = (ImageView) convertView.findViewById(R.id.check);

        SearchAddressInfo info = mData.get(position);
        // 如果是true说明已经选中
        if (info.isChoose) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.GONE);
        }
        address.setText(info.title);
        des.setText(info.addressName);
        return convertView;
    }

    /**
     * 给适配器调用对外暴露方法
     */
    public void setData(ArrayList<SearchAddressInfo> data) {
        // Only the reference is replaced and the old list is left as it was; notifyDataSetChanged
        // makes the list ask getCount and getView again.
        mData = data;
        notifyDataSetChanged();
    }
}
