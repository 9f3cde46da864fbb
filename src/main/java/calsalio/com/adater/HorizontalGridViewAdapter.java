/*
 * Builds one card per listing bean for a horizontal grid. Each card shows the house picture loaded
 * by Glide, a room-count line, an area in ㎡, an approximate price in 万, and up to three label
 * tags. The background of each tag is chosen by matching the bean's sale-type strings against ten
 * fixed labels. Every getView call inflates a fresh card from the layout, so nothing carries over
 * between positions and no visibility has to be reset.
 */
package calsalio.com.adater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.ZhuliHuXingBean;

public class HorizontalGridViewAdapter extends BaseAdapter {
	Context context;
	List<ZhuliHuXingBean.ListBean> list = null;

	public HorizontalGridViewAdapter(Context context, List<ZhuliHuXingBean.ListBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Returns the bean itself, so a caller gets the listing at that position directly, without
	 * indexing the list.
	 */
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
          // A new card is inflated on each call and convertView is ignored, so every bound view
          // starts from the layout's default state.
          View view = LayoutInflater.from(context).inflate(R.layout.zhuli_list_item,null);
		final ImageView image = (ImageView)view.findViewById(R.id.id_index_gallery_item_image);
		TextView text = (TextView)view.findViewById(R.id.id_index_gallery_item_text);
		final RelativeLayout bg_lay = (RelativeLayout)view.findViewById(R.id.bg_lay);
		TextView monery_txt = (TextView)view.findViewById(R.id.monery_txt);
		TextView xiqiu_txt = (TextView)view.findViewById(R.id.xiqiu_txt);
		TextView xiqiu_txt2 = (TextView)view.findViewById(R.id.xiqiu_txt2);
		TextView xiqiu_txt3 = (TextView)view.findViewById(R.id.xiqiu_txt3);

		// Glide loads the picture asynchronously, so the card can be returned before the image has
		// arrived.
		Glide.with(context).load(list.get(position).getHousePicture()) .into(image);



		// The three room counts are joined with unit characters; bedroom 3, living room 2 and
		// bathroom 1 give the text 3室2厅1卫.
		text.setText(list.get(position).getHouseBedroom() +"室"+ list.get(position).getHouseLivingroom() +"厅"+
				list.get(position).getHouseBathroom() + "卫");

		TextView price_txt = (TextView) view.findViewById(R.id.price_txt);
        // An acreage that is empty, null or the literal string "null" is shown as 0 ㎡. Any other
        // value is shown unchanged with the unit appended, so 89.5 becomes 89.5㎡.
        if("null".equals(list.get(position).getAcreage() ) || TextUtils.isEmpty(list.get(position).getAcreage())){
			price_txt.setText("0 ㎡");
		}else {
			price_txt.setText(list.get(position).getAcreage() + "㎡");
		}

		// Price follows the same rule: a missing value or "null" shows 约0万, and 120 shows 约120万.
		if("null".equals(list.get(position).getPrice()) || TextUtils.isEmpty(list.get(position).getPrice())){
			monery_txt.setText("约0万");
		}else {
			monery_txt.setText("约" + list.get(position).getPrice()  + "万");
		}
		int i = selectItem;

		// A null sale-type list leaves all three tags untouched. Only lists with exactly one, two
		// or three entries change any tag, and each entry goes to the tag at the same index.
		if(list.get(position).getSaleType() == null){
		}else{

			// A single label is drawn only when it is non-empty. Entries are cast to String, so a
			// list element of any other type would throw ClassCastException here.
			if (1 == list.get(position).getSaleType().size() && !TextUtils.isEmpty((String)list.get(position).getSaleType().get(0))) {

				String xqNumber = (String) list.get(position).getSaleType().get(0);
				xiqiu_txt.setVisibility(View.VISIBLE);
				// Each of the ten known label strings selects its own mipmap background. A label
				// that matches none of them still makes the tag visible, but the tag keeps the
				// background defined in the layout.
				if("刚需".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.gangxu_icon);
				}else if("热销".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.rexiao_iocn);
				}else if("低首付".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.dishoufu_icon);
				}else if("改善".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.gaishang_icon);
				}else if("高赠送".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.gaozengsong_icon);
				}else if("精装".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.jingzhuang_icon);
				}else if("毛坯".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.maopei_icon);
				}else if("少量".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.shaoliang_icon);
				}else if("投资".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.touzi_icon);
				}else if("跃层".equals(xqNumber)){
					xiqiu_txt.setBackgroundResource(R.mipmap.yueceng_icon);
				}

			}
			// With two labels, each one is checked on its own. An empty first entry skips
			// xiqiu_txt, while a non-empty second entry still shows xiqiu_txt2; for example, ["",
			// X] shows only the second tag.
			if (2 == list.get(position).getSaleType().size()) {

				String xqNumber = (String) list.get(position).getSaleType().get(0);
				String xqNumber2 = (String) list.get(position).getSaleType().get(1);
				if(!TextUtils.isEmpty(xqNumber)){
					xiqiu_txt.setVisibility(View.VISIBLE);
					if("刚需".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.gangxu_icon);
					}else if("热销".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.rexiao_iocn);
					}else if("低首付".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.dishoufu_icon);
					}else if("改善".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.gaishang_icon);
					}else if("高赠送".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.gaozengsong_icon);
					}else if("精装".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.jingzhuang_icon);
					}else if("毛坯".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.maopei_icon);
					}else if("少量".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.shaoliang_icon);
					}else if("投资".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.touzi_icon);
					}else if("跃层".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.yueceng_icon);
					}
				}

				// The second label drives xiqiu_txt2 through the same ten-string mapping used for
				// the first.
				if(!TextUtils.isEmpty(xqNumber2)){
					xiqiu_txt2.setVisibility(View.VISIBLE);
					if("刚需".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.gangxu_icon);
					}else if("热销".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.rexiao_iocn);
					}else if("低首付".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.dishoufu_icon);
					}else if("改善".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.gaishang_icon);
					}else if("高赠送".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.gaozengsong_icon);
					}else if("精装".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.jingzhuang_icon);
					}else if("毛坯".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.maopei_icon);
					}else if("少量".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.shaoliang_icon);
					}else if("投资".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.touzi_icon);
					}else if("跃层".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.yueceng_icon);
					}
				}

			}
			// Three labels fill xiqiu_txt, xiqiu_txt2 and xiqiu_txt3 in order, each guarded by its
			// own emptiness check, so any empty entry leaves only its own tag untouched.
			if (3 == list.get(position).getSaleType().size()) {

				String xqNumber = (String) list.get(position).getSaleType().get(0);
				String xqNumber2 = (String) list.get(position).getSaleType().get(1);
				String xqNumber3 = (String) list.get(position).getSaleType().get(2);

				if(!TextUtils.isEmpty(xqNumber)){
					xiqiu_txt.setVisibility(View.VISIBLE);
					if("刚需".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.gangxu_icon);
					}else if("热销".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.rexiao_iocn);
					}else if("低首付".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.dishoufu_icon);
					}else if("改善".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.gaishang_icon);
					}else if("高赠送".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.gaozengsong_icon);
					}else if("精装".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.jingzhuang_icon);
					}else if("毛坯".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.maopei_icon);
					}else if("少量".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.shaoliang_icon);
					}else if("投资".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.touzi_icon);
					}else if("跃层".equals(xqNumber)){
						xiqiu_txt.setBackgroundResource(R.mipmap.yueceng_icon);
					}
				}

				if(!TextUtils.isEmpty(xqNumber2)){
					xiqiu_txt2.setVisibility(View.VISIBLE);
					if("刚需".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.gangxu_icon);
					}else if("热销".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.rexiao_iocn);
					}else if("低首付".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.dishoufu_icon);
					}else if("改善".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.gaishang_icon);
					}else if("高赠送".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.gaozengsong_icon);
					}else if("精装".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.jingzhuang_icon);
					}else if("毛坯".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.maopei_icon);
					}else if("少量".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.shaoliang_icon);
					}else if("投资".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.touzi_icon);
					}else if("跃层".equals(xqNumber2)){
						xiqiu_txt2.setBackgroundResource(R.mipmap.yueceng_icon);
					}
				}

				// The third tag uses the same mapping. This branch is the only place where
				// xiqiu_txt3 is made visible.
				if(!TextUtils.isEmpty(xqNumber3)){
					xiqiu_txt3.setVisibility(View.VISIBLE);
					if("刚需".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.gangxu_icon);
					}else if("热销".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.rexiao_iocn);
					}else if("低首付".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.dishoufu_icon);
					}else if("改善".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.gaishang_icon);
					}else if("高赠送".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.gaozengsong_icon);
					}else if("精装".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.jingzhuang_icon);
					}else if("毛坯".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.maopei_icon);
					}else if("少量".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.shaoliang_icon);
					}else if("投资".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.touzi_icon);
					}else if("跃层".equals(xqNumber3)){
						xiqiu_txt3.setBackgroundResource(R.mipmap.yueceng_icon);
					}
				}

			}
		}

		// The card is returned fully bound except for the picture, which Glide may still be
		// loading.
		return view;
	}
	
	/**
	 * Selected position, starting at -1 until setSelectItem stores a value. setSelectItem accepts
	 * any int without a range check.
	 */
	private int selectItem = -1;
	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}
}
