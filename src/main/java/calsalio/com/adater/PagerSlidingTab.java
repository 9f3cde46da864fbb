/*
 * Pages a fixed list of prebuilt views, with tab titles read by index from a parallel list of room
 * beans. The two lists must line up: the page count follows the views, while each title comes from
 * the bean at the same position.
 */
package calsalio.com.adater;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import calsalio.com.bean.HoustTypeNumBean;

//分页适配器
public class PagerSlidingTab extends PagerAdapter {
    //传如view需要显示的字符串
    List<View> views;
    List<HoustTypeNumBean.DataBean.BerRoomListBean> titleStr;
    public PagerSlidingTab(List<View> views, List<HoustTypeNumBean.DataBean.BerRoomListBean> titleStr){
        this.views = views;
        this.titleStr=titleStr;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position) ;
        // The view itself is returned as the page key, and isViewFromObject matches it by
        // identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal looks the view up again by position, so the views list must not change while
        // pages are attached.
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //return 导航PagerSlidingTabStrip显示的字符串
        return titleStr.get(position).getName();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
