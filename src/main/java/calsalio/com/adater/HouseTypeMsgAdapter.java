/*
 * Shows each picture in a house type's picture list in its own row, loading it from the string the
 * item holds into a SimpleDraweeView.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.HouseTypeMsgBean;

/**
 * The picture list at the bottom of the house type details
 */
public class HouseTypeMsgAdapter extends BaseAdapter {
    private Context context;
    private List<HouseTypeMsgBean.DataBean.PictureListBean> list;

    public HouseTypeMsgAdapter(Context context, List<HouseTypeMsgBean.DataBean.PictureListBean> list) {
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
        // A new row is inflated on every call and convertView is never reused. Because no parent
        // is passed, the item root's layout attributes are not applied.
        convertView = LayoutInflater.from(context).inflate(R.layout.zixun_item_item, null);
        SimpleDraweeView draweeView = (SimpleDraweeView) convertView.findViewById(R.id.simple_drawee_view);
        // The picture string is handed to the drawee as it is, and the drawee loads the image
        // itself.
        draweeView.setImageURI(list.get(position).getPicture());
        return convertView;
    }
}
