/*
 * Lists eight fixed customer statuses, each as a text cell, and highlights one of them. The
 * highlighted index starts at the position of the given status code. changeState moves it and
 * redraws the list.
 */
package calsalio.com.adater;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;

import calsalio.com.R;

public class CustomerDetailsAdater extends BaseAdapter {

    LayoutInflater inflater;
    private HashMap<Integer, View> viewMap;
    private Context context;
    /**
     * The selection starts at the customer's status, or at 0 when that is not one of the codes, so
     * the first status is then highlighted until changeState is called.
     */
    private int selectorPosition;

    public CustomerDetailsAdater(Context context, String stutaStr) {
        this.inflater = LayoutInflater.from(context);
        this.stutaStr = stutaStr;
        this.context = context;
        // Field initializers run before the constructor body, so dataStuta is already filled here
        // even though it is declared below. For VISIT, indexOf returns 4. For null or an unknown
        // code it returns -1, which max turns into 0.
        this.selectorPosition = Math.max(0, Arrays.asList(dataStuta).indexOf(stutaStr));
    }

    private String stutaStr;
    /**
     * Codes and labels are parallel arrays: index i of dataStuta is the code for the label at
     * index i of dataStr. Both must keep the same order and length.
     */
    private String[] dataStuta =
            new String[]{"RECOMMEND", "NOINTENTION", "FAILED", "INTENTION", "VISIT", "BUY", "SIGN", "RETURN"};
    private String[] dataStr =
            new String[]{"已推荐", "无意向", "已失败", "有意向", "已到访", "已认购", "已签约", "已回款"};

    @Override
    public int getCount() {
        // The row count comes from the label array, so dataStuta needs at least as many entries
        // for the lookup in getView.
        return dataStr.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, final ViewGroup parent) {
        Log.d("ppp", i + "");
        convertView = inflater.inflate(R.layout.houseing_relase_list_item, parent, false);
        final TextView itemTv = (TextView) convertView.findViewById(R.id.houseing_relase_list_item_text);
        itemTv.setText(dataStr[i].toString());
        if (!TextUtils.isEmpty(stutaStr)) {
            if (stutaStr.equals(dataStuta[i])) {
                itemTv.setBackgroundResource(R.mipmap.customer_stuta_bg);
                itemTv.setTextColor(context.getResources().getColor(R.color.white_bg));
            } else {
                itemTv.setBackgroundResource(R.drawable.houseing_item_sharpe);
            }
        }
        // This check runs last and sets both background and text colour on every row, so the row
        // at selectorPosition is the one that appears highlighted.
        if (selectorPosition == i) {
            itemTv.setBackgroundResource(R.mipmap.customer_stuta_bg);
            itemTv.setTextColor(context.getResources().getColor(R.color.white_bg));
        } else {
            itemTv.setBackgroundResource(R.drawable.houseing_item_sharpe);
            itemTv.setTextColor(context.getResources().getColor(R.color.gary));
        }
        return convertView;
    }

    /**
     * pos is not range-checked. A value outside 0 to 7 leaves every row unhighlighted after
     * notifyDataSetChanged redraws the list.
     */
    public void changeState(int pos) {

        selectorPosition = pos;
         notifyDataSetChanged();
    }

}
