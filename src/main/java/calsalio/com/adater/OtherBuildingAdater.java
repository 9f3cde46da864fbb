/*
 * Binds each other-property entry to one row: a Fresco image from its URL, the name, room and area
 * ranges, district, a total price range in 万 and an average price per ㎡. Price fields that are
 * empty or hold the literal text "null" are shown as 0, so a row never prints "null".
 */
package calsalio.com.adater;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.OtherBuildingBean;

/**
 * 其他楼盘的适配器
 */
public class OtherBuildingAdater extends BaseQuickAdapter<OtherBuildingBean.ListBean>{

    public OtherBuildingAdater(int layoutResId, List<OtherBuildingBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherBuildingBean.ListBean item) {

        SimpleDraweeView imageView = helper.getView(R.id.simple_drawee_view);
        imageView.setImageURI(item.getPropertyUrl());
        helper.setText(R.id.title,item.getName());
        //户型
        helper.setText(R.id.room_text,item.getRoomMin()+"-"+item.getRoomMax()+"室");
        //面积
        helper.setText(R.id.eare,item.getAcreageMin()+"-"+item.getAcreageMax()+"㎡");
        //地址
        helper.setText(R.id.address,item.getArea());
        String pricemin= item.getPriceMin();
        String pricemax= item.getPriceMax();
        // Each end is normalised on its own, so a missing minimum with a maximum of 300 shows
        // "0-300万".
        if (TextUtils.isEmpty(pricemin)||"null".equals(pricemin))pricemin="0";
        if (TextUtils.isEmpty(pricemax)||"null".equals(pricemax))pricemax="0";
        helper.setText(R.id.prcie,pricemin+"-"+pricemax+"万");


        // The average gets the same empty-or-"null" check, giving "0/㎡" in place of "null/㎡".
        if (TextUtils.isEmpty(item.getPriceAverage())||"null".equals(item.getPriceAverage()))helper.setText(R.id.pin_jia,"0"+"/㎡");else helper.setText(R.id.pin_jia,item.getPriceAverage()+"/㎡");


    }


}
