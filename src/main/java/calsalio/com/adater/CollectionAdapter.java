/*
 * Shows GirlsBean.ResultsEntity items in a BaseQuickAdapter list, putting each entry's description
 * into the row's tweetName text view.
 */
package calsalio.com.adater;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.GirlsBean;

public class CollectionAdapter extends BaseQuickAdapter<GirlsBean.ResultsEntity> {

    public CollectionAdapter(int layoutResId, List<GirlsBean.ResultsEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Called for each visible row. Only the description is bound, so every other view in the row
     * layout keeps its layout default, because nothing else is set on it here.
     */
    @Override
    protected void convert(BaseViewHolder holder, GirlsBean.ResultsEntity resultsEntity) {
        holder.setText(R.id.tweetName, resultsEntity.getDesc());

    }

    /**
     * 缩小大小
     */
    private SpannableString zoomText(String text) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new RelativeSizeSpan(0.7f), text.length() - 2, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private SpannableString lineText(String text) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(
                new StrikethroughSpan(),//中划线
                0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
