/*
 * Reuses the parent adapter's floor rows and adds a tap handler to each row's room grid. A tapped
 * room's house type id is sent to NetWorks.getHouseInfoUrl. On code 10000, HouseTypeMgsActivity is
 * started with the reply's house type id and acreage, the room's unit id and name, and the seat
 * and laiz values from the constructor. Otherwise the reply message is shown, or a fixed failure
 * text on error.
 */
package calsalio.com.adater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

import rx.Observer;

import calsalio.com.activity.HouseTypeMgsActivity;
import calsalio.com.bean.FanghaoBean;
import calsalio.com.bean.HouseInfoUrlBean;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * The floors and rooms of the own property: laid out like THouseingRelaseChooseAdapter, but a room opens the own
 * property's HouseTypeMgsActivity with the unit, so it can be added to a customer or subscribed.
 */
public class HouseingRelaseChooseAdapter extends THouseingRelaseChooseAdapter {
    private Context mContext;
    private Activity activity;
    private String laiz;
    private String seat;

    /**
     * The activity is used to start the details screen, while mContext is used for toasts. laiz
     * and seat are passed unchanged into every intent.
     */
    public HouseingRelaseChooseAdapter(Context mContext, Activity activity, List<FanghaoBean.ListBean> mList, String laiz, String seat) {
        super(mContext, mList, seat);
        this.mContext = mContext;
        this.activity = activity;
        this.laiz = laiz;
        this.seat = seat;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent builds or reuses the row and stores a holder in its tag, which is cast to
        // ViewHolder here to reach the room grid gv.
        convertView = super.getView(position, convertView, parent);
        final FanghaoBean.ListBean floor = (FanghaoBean.ListBean) getItem(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // The listener is set on every call, so a reused row answers for the floor it now shows
        // and not an earlier one.
        holder.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // position1 indexes this floor's floor list, so the grid must show that list in
                // the same order.
                final FanghaoBean.ListBean.FloorListBean room = floor.getFloorList().get(position1);
                NetWorks.getHouseInfoUrl(room.getHouseTypeInfoId(), new Observer<HouseInfoUrlBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(mContext, "获取户型失败");
                    }

                    @Override
                    public void onNext(HouseInfoUrlBean houseInfoUrlBean) {
                        if (10000 == houseInfoUrlBean.getCode()) {
                            Intent intent = new Intent();
                            intent.setClass(activity, HouseTypeMgsActivity.class);
                            intent.putExtra("id", houseInfoUrlBean.getData().getHouseTypeId());
                            // From this adapter, "from" is always "house".
                            intent.putExtra("from", "house");
                            intent.putExtra("laiz", laiz);
                            intent.putExtra("mianji", houseInfoUrlBean.getData().getAcreage());
                            intent.putExtra("fanghaoId", room.getHouseUnitId());
                            intent.putExtra("seat", seat);
                            intent.putExtra("room", room.getRoom());
                            activity.startActivity(intent);
                        } else {
                            ToastUtil.show(mContext, houseInfoUrlBean.getMsg());
                        }
                    }
                });
            }
        });
        return convertView;
    }
}
