/*
 * Feeds a list of house pictures from CustomerDeatilBean into an AdapterView, one item per
 * picture. Each item shows the image, its seat text and its room text.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.CustomerDeatilBean;

public class CustomerDetailHorizontalsAdater extends BaseAdapter {
    Context context;
    List<CustomerDeatilBean.DataBean.PicListBean> picList;

    public CustomerDetailHorizontalsAdater(Context context, List<CustomerDeatilBean.DataBean.PicListBean> picList) {
        this.context = context;
        this.picList = picList;
    }

    @Override
    public int getCount() {
        // The list is kept as the reference passed in, so the caller's later changes show after
        // the next notify. A null list throws here.
        return picList.size();
    }

    @Override
    public Object getItem(int i) {
        return picList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh item is inflated on every call and the passed-in view is replaced. With a null
        // root, the item layout's own root layout parameters are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.customer_detail_horizontals_adater_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.id_index_gallery_item_image);
        TextView sheiming_txt = (TextView) view.findViewById(R.id.id_index_gallery_item_text);
        TextView shiming_txt_price = (TextView) view.findViewById(R.id.price_txt);
        // Glide loads the picture address into the new ImageView, tied to the adapter's context.
        Glide.with(context).load(picList.get(i).getHousePicture()).into(imageView);
        sheiming_txt.setText(picList.get(i).getSeat());
        shiming_txt_price.setText(picList.get(i).getRoom());

        return view;
    }
}
