/*
 * Shows one zoomable image per URL string, loading each with Glide into a ZoomImageView on a newly
 * inflated page.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import calsalio.com.R;
import calsalio.com.customertool.ZoomImageView;

/**
 * 类型的banner
 */
public class TypeBannerAdater extends BaseAdapter{
    private Context cn;
    List<String > list;

    public TypeBannerAdater(Context context,List<String > strList){
        this.cn = context;
        this.list=strList;
    }

    @Override
    public int getCount() {
        // One page per string in the list given to the constructor.
        return list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(cn).inflate(R.layout.show_img_change,null);
        ZoomImageView imageView=(ZoomImageView)view.findViewById(R.id.ssss);
        // Glide loads asynchronously into this fresh view; since convertView is not reused, each
        // call starts a new load.
        Glide.with(cn).load(list.get(position)).into(imageView);
        return view;
    }
}
