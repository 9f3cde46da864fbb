/*
 * Binds each JingJirenBean.ListBean to a row showing the broker's name, avatar and phone, with the
 * shenf_tx label shown only for level "3". onCreateViewHolder adds a swipe layer and inflates
 * wo_guwen_item for each new holder. The holder's touch and click handlers look up the row's index
 * through getCurPosition when the event arrives, so they always use the entry shown at that
 * moment. Tapping phone_call starts a call or dial intent. Clicking swipe_delete asks
 * NetWorks.deleteJingjirenList to unbind a level-3 broker, and the row is removed when the reply
 * code is 10000.
 */
package calsalio.com.adater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.yanxuwen.MyRecyclerview.MyBaseAdapter;
import com.yanxuwen.swipelibrary.SwipeLayout;

import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.DeleteJingjirenBean;
import calsalio.com.bean.JingJirenBean;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * The lint check is switched off for the whole class because ACTION_CALL is chosen only after the
 * runtime check on the phone permission group.
 */
@SuppressLint("MissingPermission")
public class WoGuwenAdater extends MyBaseAdapter{
	private Context mContext;
	/**
	 * This is the same list object handed to the superclass, so the reads here and the
	 * superclass's remove work on one list.
	 */
	private List<JingJirenBean.ListBean> mDataSet;
	boolean isStaggered =false;
	public WoGuwenAdater(Context mContext, List<JingJirenBean.ListBean> dataSet) {
		super(mContext, dataSet);
		this.mContext = mContext;
		this.mDataSet = dataSet;
	}
	public WoGuwenAdater(Context mContext, List<JingJirenBean.ListBean> dataSet, boolean staggered) {
		super(mContext,dataSet);
		this.mDataSet = dataSet;
		this.mContext = mContext;
		this.isStaggered= staggered;
	}

	@Override
	public MyBaseAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Runs each time a holder is created, before its row is inflated.
		addSwipe(R.layout.swipe_default2, SwipeLayout.ShowMode.LayDown, SwipeLayout.DragEdge.Right,true);

		return new ViewHolder(setLayout(R.layout.wo_guwen_item, parent));
	}
	@Override
	public void onBindViewHolder(MyBaseAdapter.BaseViewHolder holder, int position) {
		final ViewHolder viewHolder = (ViewHolder) holder;
		holder.getCurPosition();
		viewHolder.buers_name.setText(mDataSet.get(position).getBrokerName());
		viewHolder.buers_img.setImageURI(mDataSet.get(position).getAvatar());
		viewHolder.buers_phone.setText(mDataSet.get(position).getPhone());
		// The visibility is set in both branches because a recycled holder keeps the label state
		// of the row it showed before.
		if("3".equals(mDataSet.get(position).getBrokerLevel())){
			viewHolder.shenf_tx.setVisibility(View.VISIBLE);
		}else{
			viewHolder.shenf_tx.setVisibility(View.GONE);
		}
		// The superclass binding runs last, after this row's own views are filled.
		super.onBindViewHolder(holder,position);
	}

	class ViewHolder extends MyBaseAdapter.BaseViewHolder implements View.OnClickListener {
		@BindView(R.id.buers_name)
		TextView buers_name;
		@BindView(R.id.swipe_delete)
		View swipeDelete;
		@BindView(R.id.layout)
		RelativeLayout layout;
		@BindView(R.id.buers_img)
		SimpleDraweeView buers_img;
		@BindView(R.id.buers_phone)
		TextView buers_phone;
		@BindView(R.id.phone_call)
		TextView phone_call;
		@BindView(R.id.shenf_tx)
		TextView shenf_tx;
		/**
		 * Gives the anonymous listeners below a way to ask this holder for its current position.
		 */
		private ViewHolder mViewHolder;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			mViewHolder=this;
			// Only swipe_delete goes through onClick. phone_call uses the touch listener below
			// instead.
			swipeDelete.setOnClickListener(this);
			phone_call.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Only a finished tap calls: the touch-down is taken so that its lift comes here,
					// and a touch that turns into a scroll or a swipe ends in ACTION_CANCEL instead.
					if (event.getAction() != MotionEvent.ACTION_UP) {
						return true;
					}
					// ACTION_CALL dials at once, with no dialer screen in between; without the phone
					// permission ACTION_DIAL shows the number in the dialer instead.
					Intent intent = new Intent(XXPermissions.isHasPermission(mContext, Permission.Group.PHONE) ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
					// The index is read at tap time, so a row that has moved since binding still
					// dials its own number.
					Uri data = Uri.parse("tel:" + mDataSet.get(mViewHolder.getCurPosition()).getPhone());
					intent.setData(data);
					mContext.startActivity(intent);
					return false;
				}
			});
		}
		@Override
		@SuppressLint("MissingPermission")
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.swipe_delete:
					// only an exclusive (level 3) broker can be unbound
					if("3".equals(mDataSet.get(mViewHolder.getCurPosition()).getBrokerLevel())) {
						// The request carries both ids of the broker at this row's current
						// position. The result arrives through the Observer.
						NetWorks.deleteJingjirenList(mDataSet.get(mViewHolder.getCurPosition()).getBrokerUserId(), mDataSet.get(mViewHolder.getCurPosition()).getBrokerInfoId(), new Observer<DeleteJingjirenBean>() {
							@Override
							public void onCompleted() {

							}

							@Override
							public void onError(Throwable e) {

							}

							@Override
							public void onNext(DeleteJingjirenBean deleteJingjirenBean) {
								// A code of 10000 means success. Only then is the row removed,
								// using its position at reply time.
								if(10000 == deleteJingjirenBean.getCode()){
									remove(mViewHolder.getCurPosition());

								}
								// The server's message is shown whether or not the unbind
								// succeeded.
								ToastUtil.show(mContext, deleteJingjirenBean.getMsg());
							}
						});
					}else{
						// Shown when the broker's level is anything other than "3", including
						// null.
						ToastUtil.show(mContext,"非专属经济人无法解绑");
					}
					break;
			}
		}
	}
}
