/*
 * Binds each house listing from HouseKindListBean.ListBean into one row of a BaseQuickAdapter
 * list. Each row gets a room-layout line, the area, the price and a picture loaded by Glide. Up to
 * three sale-type tags map onto three badge views by setting a matching mipmap background. The
 * badge slots are filled by position, so the first tag goes to the first badge, the second to the
 * second and the third to the third. Each row clears all three badges before filling any.
 */
package calsalio.com.adater;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.com.R;
import calsalio.com.bean.HouseKindListBean;

public class ClassifyFragmentAdater extends BaseQuickAdapter<HouseKindListBean.ListBean> {

    /**
     * The layout resource passed in must contain every view id that convert looks up, because the
     * holder returns null for a missing id and the following call would throw. The data list is
     * handed straight to BaseQuickAdapter.
     */
    public ClassifyFragmentAdater(int layoutResId, List<HouseKindListBean.ListBean> data) {
        super(layoutResId, data);

    }


    /**
     * BaseQuickAdapter calls this for each visible row with a holder that may still show an
     * earlier item. Every view touched here must therefore be set again on each call, not only
     * when a value is present.
     */
    @Override
    protected void convert(BaseViewHolder helper, HouseKindListBean.ListBean item) {
        // Joins the three room counts with their unit characters, so a listing with 3 bedrooms, 2
        // living rooms and 1 bathroom shows 3室2厅1卫.
        helper.setText(R.id.classify_fragment_lay_eare, item.getHouseBedroom() + "室" + item.getHouseLivingroom() + "厅" + item.getHouseBathroom() + "卫");
        // Area and price are shown in the value's own string form with a fixed unit character
        // appended, so an acreage of 89 reads 89㎡; no rounding or formatting is applied.
        helper.setText(R.id.classify_fragment_lay_minaji, item.getAcreage() + "㎡");
        helper.setText(R.id.classify_fragment_lay_acount, item.getPrice() + "万");
        // Glide is given the picture address and the row's ImageView. A new load into the same
        // reused ImageView cancels the earlier request for it, so a recycled row does not end up
        // with the previous listing's picture.
        Glide.with(mContext).load(item.getHousePicture()).into((ImageView) helper.getView(R.id.classify_fragment_lay_img));

        // A reused row starts with no badges; only lists of one, two or three tags then set any.
        // An empty list, or one with more than three tags, shows none, and a null list throws
        // here. A tag that is missing or unmatched leaves its badge empty.
        helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(0);
        helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(0);
        helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(0);
        // With exactly one tag, only the first badge can be set; the second and third stay cleared
        // by the reset above.
        if (1 == item.getSaleType().size()) {
            // get(0) may be null. Every comparison puts the literal first, so a null tag matches
            // nothing instead of throwing, and the badge stays empty.
            String iteStr1 = item.getSaleType().get(0);
            // Ten known tags map to ten icons. The tags are all distinct, so at most one branch
            // runs and the order of the chain does not change the result. Adding a tag means
            // adding the same branch to all six chains in this method.
            if ("刚需".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gangxu_icon);
            } else if ("低首付".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.dishoufu_icon);
            } else if ("热销".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.rexiao_iocn);
            } else if ("改善".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaishang_icon);
            } else if ("高赠送".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaozengsong_icon);
            } else if ("精装".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.jingzhuang_icon);
            } else if ("毛坯".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.maopei_icon);
            } else if ("少量".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.shaoliang_icon);
            } else if ("投资".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.touzi_icon);
            } else if ("跃层".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.yueceng_icon);
            }
        }
        // With two tags, each slot is matched on its own. A list like [热销, 精装] gives the first
        // badge the rexiao icon and the second the jingzhuang icon. An unmatched first tag does
        // not stop the second badge from being set.
        if (2 == item.getSaleType().size()) {
            String iteStr1 = item.getSaleType().get(0);
            String iteStr2 = item.getSaleType().get(1);
            if ("刚需".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gangxu_icon);
            } else if ("低首付".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.dishoufu_icon);
            } else if ("热销".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.rexiao_iocn);
            } else if ("改善".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaishang_icon);
            } else if ("高赠送".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaozengsong_icon);
            } else if ("精装".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.jingzhuang_icon);
            } else if ("毛坯".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.maopei_icon);
            } else if ("少量".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.shaoliang_icon);
            } else if ("投资".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.touzi_icon);
            } else if ("跃层".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.yueceng_icon);
            }
            // Same ten-tag lookup as for the first slot, but it writes to the second badge view.
            if ("刚需".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gangxu_icon);
            } else if ("低首付".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.dishoufu_icon);
            } else if ("热销".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.rexiao_iocn);
            } else if ("改善".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gaishang_icon);
            } else if ("高赠送".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gaozengsong_icon);
            } else if ("精装".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.jingzhuang_icon);
            } else if ("毛坯".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.maopei_icon);
            } else if ("少量".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.shaoliang_icon);
            } else if ("投资".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.touzi_icon);
            } else if ("跃层".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.yueceng_icon);
            }
        }
        // Three tags fill all three badges in list order. The size checks are separate ifs, but
        // only one of them can be true for a given size.
        if (3 == item.getSaleType().size()) {
            String iteStr1 = item.getSaleType().get(0);
            String iteStr2 = item.getSaleType().get(1);
            // The three lookups below read from these locals, so the list is indexed once per tag.
            String iteStr3 = item.getSaleType().get(2);
            if ("刚需".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gangxu_icon);
            } else if ("低首付".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.dishoufu_icon);
            } else if ("热销".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.rexiao_iocn);
            } else if ("改善".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaishang_icon);
            } else if ("高赠送".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaozengsong_icon);
            } else if ("精装".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.jingzhuang_icon);
            } else if ("毛坯".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.maopei_icon);
            } else if ("少量".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.shaoliang_icon);
            } else if ("投资".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.touzi_icon);
            } else if ("跃层".equals(iteStr1)) {
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.yueceng_icon);
            }
            if ("刚需".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gangxu_icon);
            } else if ("低首付".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.dishoufu_icon);
            } else if ("热销".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.rexiao_iocn);
            } else if ("改善".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gaishang_icon);
            } else if ("高赠送".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gaozengsong_icon);
            } else if ("精装".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.jingzhuang_icon);
            } else if ("毛坯".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.maopei_icon);
            } else if ("少量".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.shaoliang_icon);
            } else if ("投资".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.touzi_icon);
            } else if ("跃层".equals(iteStr2)) {
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.yueceng_icon);
            }
            // Third slot, same lookup. A list with a fourth tag never reaches this point, because
            // a size of four matches none of the checks.
            if ("刚需".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.gangxu_icon);
            } else if ("低首付".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.dishoufu_icon);
            } else if ("热销".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.rexiao_iocn);
            } else if ("改善".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.gaishang_icon);
            } else if ("高赠送".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.gaozengsong_icon);
            } else if ("精装".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.jingzhuang_icon);
            } else if ("毛坯".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.maopei_icon);
            } else if ("少量".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.shaoliang_icon);
            } else if ("投资".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.touzi_icon);
            } else if ("跃层".equals(iteStr3)) {
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.yueceng_icon);
            }
        }
    }
    private   void  valT(){

    }



}
