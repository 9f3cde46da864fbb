/*
 * Shows MarketSearchBean.ListBean items. convert only delegates to the static bind, which
 * MyMarketSearchAdater also uses, so a change to bind changes both lists.
 */
package calsalio.com.adater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.MarketSearchBean;

/**
 * The list of all market surveys
 */
public class MarketSearchAdater extends BaseQuickAdapter<MarketSearchBean.ListBean> {

    public MarketSearchAdater(int layoutResId, List<MarketSearchBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketSearchBean.ListBean item) {
        bind(helper, item);
    }

    /**
     * Fills a market_search_item or my_search_item row: text, address, time, and the first
     * picture, whose view is hidden when the survey has none.
     */
    static void bind(BaseViewHolder helper, MarketSearchBean.ListBean item) {
        helper.setText(R.id.market_content, item.getContent());
        helper.setText(R.id.market_address, item.getAddress());
        helper.setText(R.id.market_time, item.getCreateTime());
        // A null or empty picture list hides market_img; otherwise only the first URL loads and
        // later ones are dropped. Visibility is set on every call so that a reused row does not
        // keep the previous survey's image.
        boolean hasPicture = item.getPictures() != null && item.getPictures().size() != 0;
        helper.setVisible(R.id.market_img, hasPicture);
        if (hasPicture) {
            SimpleDraweeView marketImg = helper.getView(R.id.market_img);
            marketImg.setImageURI(item.getPictures().get(0));
        }
    }
}
