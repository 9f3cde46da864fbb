/*
 * Supplies grid cells that each show one drawable from an int array, with one cell per array
 * entry; every call inflates a new cell instead of reusing convertView.
 */
package calsalio.com.adater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import calsalio.com.R;

public class GridViewAdapter extends BaseAdapter {
	int[] list = null;
	Context context;
	
	
	public GridViewAdapter(Context context ,int[] list){
		this.context = context;
		this.list = list;
		
	}
	
	@Override
	public int getCount() {
		return list.length;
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
		View view = LayoutInflater.from(context).inflate(R.layout.activity_index_gallery_item, null);
		ImageView image = (ImageView) view.findViewById(R.id.id_index_gallery_item_image);
		TextView text = (TextView) view.findViewById(R.id.id_index_gallery_item_text);
		// Each array value is treated as a drawable resource id. The position runs from zero to
		// length minus one, because getCount returns the array length.
		Drawable drawble = context.getResources().getDrawable(list[position]);
		image.setImageDrawable(drawble);
		return view;
	}

}
