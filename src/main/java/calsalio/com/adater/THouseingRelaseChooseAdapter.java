/*
 * Draws a building floor by floor: each list row shows a floor label and a GridView of that
 * floor's rooms, filled by HouseingRelaseListAndGridviewAdater. Grid and column widths are worked
 * out from the screen width, so a floor with many rooms gets a grid wider than the screen. Tapping
 * a room asks NetWorks for its house-type info; on a matching response code a dialog shows the
 * plan image, area and price, and tapping the image opens OtherHouseTypeMgsActivity.
 */
package calsalio.com.adater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.OtherHouseTypeMgsActivity;
import calsalio.com.bean.FanghaoBean;
import calsalio.com.bean.HouseInfoUrlBean;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * ListView 和 GridView混合体布局adapter
 */

public class THouseingRelaseChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<FanghaoBean.ListBean> mList;
    private int cWidth = 300;
    private int hSpacing = 20;
    private String seat;

    public THouseingRelaseChooseAdapter(Context mContext, List<FanghaoBean.ListBean> mList,String seat) {
        this.mContext = mContext;
        this.mList = mList;
        this.seat=seat;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.houseing_relase_choose_list_item, parent, false);
            holder.iv = (TextView) convertView.findViewById(R.id.iv);
            holder.gv = (GridView) convertView.findViewById(R.id.gridview);
            // listview中嵌套listview一定要加这一句
            holder.gv.setFocusable(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label text comes from the floor bean; its background is chosen by position at the
        // end.
        holder.iv.setText(mList.get(position).getFloor());

        // A new grid adapter is built on every call, so a recycled row shows the current floor's
        // rooms.
        HouseingRelaseListAndGridviewAdater adapter = new HouseingRelaseListAndGridviewAdater(mContext, mList.get(position).getFloorList());
        //动态计算GridView的宽度和列宽
        //网格数
        int dataNumber = mList.get(position).getFloorList().size();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        float density = dm.density;// 屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        //GridView的总宽度
        int gridviewWidth = dm.widthPixels;
        int itemWidth;//每列宽
        // From five rooms up each column is a fifth of the screen and the grid widens to hold all
        // of them: on a 1080 px screen with 8 rooms, columns are 216 px and the grid 1728 px.
        // Below five the screen is split evenly, so 3 rooms give 360 px columns.
        if(dataNumber>=5){
            itemWidth =gridviewWidth/5;
            gridviewWidth = itemWidth* dataNumber;
        }else {
            itemWidth = gridviewWidth / dataNumber;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth,LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.gv.setLayoutParams(params);
        holder.gv.setColumnWidth(itemWidth);
        // NO_STRETCH with one column per room keeps the computed widths and puts every room of a
        // floor in a single grid row.
        holder.gv.setStretchMode(GridView.NO_STRETCH);
        holder.gv.setNumColumns(dataNumber);
        holder.gv.setAdapter(adapter);
        // 点击房号后获取户型信息并弹窗显示
        holder.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // position is the floor row, captured as final, and position1 the tapped room, so
                // the request uses that room's house-type info id.
                NetWorks.getHouseInfoUrl(mList.get(position).getFloorList().get(position1).getHouseTypeInfoId(), new Observer<HouseInfoUrlBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(mContext,"获取图片失败");
                    }

                    @Override
                    public void onNext(final HouseInfoUrlBean houseInfoUrlBean) {
                        // Only a response code equal to 10000 opens the dialog; any other code
                        // shows the server message as a toast.
                        if(10000==houseInfoUrlBean.getCode()){
                            final AlertDialog dlg = new AlertDialog.Builder(mContext).create();
                            // show() comes first because AlertDialog installs its own layout when
                            // it is first shown, which would replace content set earlier.
                            dlg.show();
                            Window window = dlg.getWindow();
                            // Clearing these two flags lets the dialog window take focus and work
                            // with the input method.
                            dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                            dlg.getWindow().setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            // 设置窗口的内容页面,houseing_relase_dialog.xml文件中定义view内容
                            window.setContentView(R.layout.houseing_relase_dialog);
                            ImageView show_img = (ImageView) dlg.findViewById(R.id.show_img);
                            TextView mianji_text = (TextView) dlg.findViewById(R.id.mianji_text);
                            TextView jiage_text = (TextView) dlg.findViewById(R.id.jiage_text);
                            Glide.with(mContext).load(houseInfoUrlBean.getData().getHousePicture()).into(show_img);
                            mianji_text.setText(houseInfoUrlBean.getData().getAcreage()+"㎡");
                            jiage_text.setText("约"+houseInfoUrlBean.getData().getPrice()+"万");
                            show_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, OtherHouseTypeMgsActivity.class);
                                    // The extra passes the house-type id from the response, not
                                    // the info id used for the request; the dialog closes once the
                                    // activity is started.
                                    intent.putExtra("id",houseInfoUrlBean.getData().getHouseTypeId());
                                    mContext.startActivity(intent);
                                    dlg.dismiss();
                                }
                            });
                        }else {
                            ToastUtil.show(mContext,houseInfoUrlBean.getMsg());
                        }
                    }
                });
            }
        });

        // The first row gets the top image, the last the bottom image, the rest the middle one;
        // with a single floor position 0 matches first, so it shows the top image.
        if (position == 0) {
            holder.iv.setBackgroundResource(R.mipmap.floor_top);
        } else if (position == mList.size() - 1) {
            holder.iv.setBackgroundResource(R.mipmap.floor_bottom);
        } else {
            holder.iv.setBackgroundResource(R.mipmap.floor_middle);
        }
        return convertView;
    }

    /**
     * Holds the floor label and grid of one recycled row.
     */
    public static class ViewHolder {
        TextView iv;
        GridView gv;
    }
}
