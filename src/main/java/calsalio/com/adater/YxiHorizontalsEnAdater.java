/*
 * Fills a BaseAdapter row from each LuRuCustomerBean.PicListBean: Glide loads the house picture
 * into the image, the seat fills one text and the room fills price_txt. It matches
 * YxiHorizontalsAdater except that getItem returns the bean rather than its position.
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
import calsalio.com.bean.LuRuCustomerBean;

public class YxiHorizontalsEnAdater extends BaseAdapter {
	Context context;
	List<LuRuCustomerBean.PicListBean> allList;
	public YxiHorizontalsEnAdater(Context context, List<LuRuCustomerBean.PicListBean> allList) {
		this.context = context;
		this.allList =allList;

	}


	@Override
	public int getCount() {
		return allList.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a fresh row with no parent, so convertView is never reused and the
		// root's XML layout params are dropped.
		View v= LayoutInflater.from(context).inflate(R.layout.customer_detail_horizontals_adater_item,null);
		ImageView imageView = (ImageView) v.findViewById(R.id.id_index_gallery_item_image);
		TextView textView= (TextView) v.findViewById(R.id.id_index_gallery_item_text);
		TextView price_txt=v.findViewById(R.id.price_txt);

		Glide.with(context).load(allList.get(position).getHousePicture()).into(imageView);
		textView.setText(allList.get(position).getSeat());
		price_txt.setText(allList.get(position).getRoom());

		return v;
	}


	@Override
	public Object getItem(int position) {
		// Returns the bean at that index, and throws if the index is outside the list.
		return allList.get(position);
	}
}
