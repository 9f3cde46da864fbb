/*
 * Binds one HomeListBean.ListBean per row: the title and publish time go into text views, and the
 * item's picture URLs fill up to three SimpleDraweeView slots in PICTURE_IDS order.
 */
package calsalio.com.adater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.HomeListBean;

/**
 * Article list: the rows of HomeListAdater (title, time, up to three pictures) for a RecyclerView.
 */
public class InformationAdater extends BaseQuickAdapter<HomeListBean.ListBean> {
    private static final int[] PICTURE_IDS = {R.id.simple_drawee_view, R.id.simple_drawee_view2, R.id.simple_drawee_view3};

    public InformationAdater(int layoutResId, List<HomeListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.ListBean item) {
        helper.setText(R.id.home_list_item_txt, item.getTitle());
        helper.setText(R.id.home_list_item_time, item.getPublishTime());
        List<String> picture = item.getPicture();
        // no_show appears when there is at least one URL. Each slot's visibility is reset on every
        // bind because a reused row may still hold an earlier item's pictures. With two URLs,
        // slots one and two load them, slot three hides, and any URL past the third is ignored.
        helper.setVisible(R.id.no_show, picture.size() != 0);
        for (int i = 0; i < PICTURE_IDS.length; i++) {
            helper.setVisible(PICTURE_IDS[i], i < picture.size());
            if (i < picture.size()) {
                SimpleDraweeView draweeView = helper.getView(PICTURE_IDS[i]);
                draweeView.setImageURI(picture.get(i));
            }
        }
    }
}
