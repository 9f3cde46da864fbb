/*
 * Binds each item's title, publish time and up to three picture URIs into a recycled list row.
 * getView reads the bean at the given position and shows or hides the picture strip according to
 * how many pictures the item has. It then fills the first one, two or three Fresco
 * SimpleDraweeViews with those URIs. A ViewHolder stored in the row's tag keeps the child views,
 * so a recycled row skips findViewById.
 */
package calsalio.com.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.HomeListBean;

public class HomeListAdater extends BaseAdapter{

    private Context cn;

    /**
     * Backing list of item beans. getCount calls size() on it directly and getView indexes it by
     * position, so it has to be non-null by the time the adapter is attached.
     */
    private List<HomeListBean.ListBean> url;

    public HomeListAdater (Context cn,List<HomeListBean.ListBean> url){
        this.cn = cn;
        this.url = url;
    }

    @Override
    public int getCount() {
        return url.size();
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
        ViewHolder hodler = null;
        // Inflation and child lookup happen only for a new row; a recycled row gets its holder
        // from the tag set below.
        if(convertView == null){
            hodler = new ViewHolder();
            convertView = LayoutInflater.from(cn).inflate(R.layout.home_recycle_item,null);
            hodler.home_list_item_txt = (TextView) convertView.findViewById(R.id.home_list_item_txt);
            hodler.home_list_item_time = (TextView) convertView.findViewById(R.id.home_list_item_time);
            hodler.no_show = (LinearLayout)convertView.findViewById(R.id.no_show);

            hodler.simple_drawee_view = (SimpleDraweeView) convertView.findViewById(R.id.simple_drawee_view);
            hodler.simple_drawee_view2 = (SimpleDraweeView) convertView.findViewById(R.id.simple_drawee_view2);
            hodler.simple_drawee_view3 = (SimpleDraweeView) convertView.findViewById(R.id.simple_drawee_view3);

            convertView.setTag(hodler);
        }else {
            hodler = (ViewHolder) convertView.getTag();

        }
        // When there is at least one picture, the strip is shown. Each size branch then sets the
        // visibility of all three image views explicitly, because a recycled row may still have
        // the visibility left over from a different item.
        if(url.get(position).getPicture() .size() != 0){
            hodler.no_show.setVisibility(View.VISIBLE);
            if(url.get(position).getPicture()  .size() == 1){
                hodler.simple_drawee_view.setVisibility(View.VISIBLE);
                hodler.simple_drawee_view2.setVisibility(View.GONE);
                hodler.simple_drawee_view3.setVisibility(View.GONE);
                // Each picture entry is loaded as an image URI.
                String uri = url.get(position).getPicture() .get(0);
                hodler.simple_drawee_view.setImageURI(uri);
            }
            // Two pictures show the first two views and hide the third, for example a row that
            // earlier showed three pictures.
            if(url.get(position).getPicture()  .size() == 2){
                hodler.simple_drawee_view.setVisibility(View.VISIBLE);
                hodler.simple_drawee_view2.setVisibility(View.VISIBLE);
                hodler.simple_drawee_view3.setVisibility(View.GONE);
                String uri = url.get(position).getPicture() .get(0);
                String uri2 = url.get(position).getPicture() .get(1);

                hodler.simple_drawee_view.setImageURI(uri);
                hodler.simple_drawee_view2.setImageURI(uri2);

            }

            if(url.get(position).getPicture()  .size() == 3){
                hodler.simple_drawee_view.setVisibility(View.VISIBLE);
                hodler.simple_drawee_view2.setVisibility(View.VISIBLE);
                hodler.simple_drawee_view3.setVisibility(View.VISIBLE);

                String uri = url.get(position).getPicture() .get(0);
                String uri2 = url.get(position).getPicture() .get(1);
                String uri3 = url.get(position).getPicture() .get(2);

                hodler.simple_drawee_view.setImageURI(uri);
                hodler.simple_drawee_view2.setImageURI(uri2);
                hodler.simple_drawee_view3.setImageURI(uri3);
            }

            // More than three pictures are cut to the first three. For example, a list of five
            // fills the views with entries 0, 1 and 2 and ignores entries 3 and 4.
            if(url.get(position).getPicture()  .size() > 3){
                hodler.simple_drawee_view.setVisibility(View.VISIBLE);
                hodler.simple_drawee_view2.setVisibility(View.VISIBLE);
                hodler.simple_drawee_view3.setVisibility(View.VISIBLE);

                String uri = url.get(position).getPicture() .get(0);
                String uri2 = url.get(position).getPicture() .get(1);
                String uri3 = url.get(position).getPicture() .get(2);

                hodler.simple_drawee_view.setImageURI(uri);
                hodler.simple_drawee_view2.setImageURI(uri2);
                hodler.simple_drawee_view3.setImageURI(uri3);
            }
        }

        // An empty picture list hides the whole strip. The image views inside keep whatever
        // visibility they had, which is not seen while their container is gone.
        if(url.get(position).getPicture() .size() == 0){
            hodler.no_show.setVisibility(View.GONE);
        }

        // Title and time are set on every bind, so text left over from a recycled row is always
        // overwritten.
        hodler.home_list_item_txt.setText(url.get(position).getTitle());
        hodler.home_list_item_time.setText(url.get(position).getPublishTime());

        return convertView;
    }


    /**
     * Holds a row's child views, so the row's tag returns them without another lookup when the row
     * is reused.
     */
    class ViewHolder {
        TextView home_list_item_txt;
        TextView home_list_item_time;
        SimpleDraweeView simple_drawee_view;
        LinearLayout no_show;
        SimpleDraweeView simple_drawee_view2;
        SimpleDraweeView simple_drawee_view3;
    }
}
