/*
 * Lists category names, one freshly inflated row per string. The row whose position equals
 * ClassifyActivity.mPosition is highlighted with a white background and blue text, and every other
 * row is light gray. A change to that selection shows only once the list rebuilds its rows.
 */
package calsalio.com.adater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import calsalio.com.R;
import calsalio.com.activity.ClassifyActivity;

public class ClassifyAdater extends BaseAdapter {
    private Context context;
   /**
    * Static, so it is shared by every instance; getView sets it to the position it built last.
    */
   public static int mPosition;
    List<String> strs;

    public ClassifyAdater(Context context, List<String> list) {
        this.context=context;
        this.strs=list;

    }

    @Override
    public int getCount() {
        return strs.size();
    }

    @Override
    public Object getItem(int i) {
        return strs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        view= LayoutInflater.from(context).inflate(R.layout.classify_activity_list_item,null);
        TextView text=(TextView) view.findViewById(R.id.tv);
        mPosition=position;
        text.setText(strs.get(position));
        // highlight the row selected in ClassifyActivity
        if (position==ClassifyActivity.mPosition){
            view.setBackgroundColor(Color.parseColor("#ffffff"));
            text.setTextColor(context.getResources().getColor(R.color.bule_text));
        }else{
            // The text color needs no reset here because each call inflates a new row.
            view.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }

        return view;
    }


}
