/*
 * Shows one image per string in the list: each string is passed as an image URI to a
 * SimpleDraweeView in a newly inflated zixun_item_item row. getItem and getItemId both return the
 * position, so callers get the index rather than the string.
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

public class ZixunAdater extends BaseAdapter {
	private Context context;
	List<String> list;
	public ZixunAdater(Context context, List<String> list) {
		this.list=list;
		this.context=context;
	}

	@Override
	public int getCount() {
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
		// The incoming convertView is overwritten, so a new row is inflated on every call and
		// nothing is recycled.
		convertView=LayoutInflater.from(context).inflate(R.layout.zixun_item_item,null);
		SimpleDraweeView draweeView= (SimpleDraweeView) convertView.findViewById(R.id.simple_drawee_view);
		draweeView.setImageURI(list.get(position));
		return convertView;
	}
}
