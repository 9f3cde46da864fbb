/*
 * Connects a WoGuwenAdater.ViewHolder's fields to the views of its inflated row, then clears them
 * again. ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding". The
 * constructor looks up each id under source and casts it to the field's type; a required view that
 * is missing raises an error naming the quoted field. unbind then sets every field back to null.
 */
package calsalio.com.adater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.com.R;

public class WoGuwenAdater$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, where it is set to null so a second unbind can be detected.
   */
  private WoGuwenAdater.ViewHolder target;

  @UiThread
  public WoGuwenAdater$ViewHolder_ViewBinding(WoGuwenAdater.ViewHolder target, View source) {
    this.target = target;

    target.buers_name = Utils.findRequiredViewAsType(source, R.id.buers_name, "field 'buers_name'", TextView.class);
    target.swipeDelete = Utils.findRequiredView(source, R.id.swipe_delete, "field 'swipeDelete'");
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.buers_img = Utils.findRequiredViewAsType(source, R.id.buers_img, "field 'buers_img'", SimpleDraweeView.class);
    target.buers_phone = Utils.findRequiredViewAsType(source, R.id.buers_phone, "field 'buers_phone'", TextView.class);
    target.phone_call = Utils.findRequiredViewAsType(source, R.id.phone_call, "field 'phone_call'", TextView.class);
    target.shenf_tx = Utils.findRequiredViewAsType(source, R.id.shenf_tx, "field 'shenf_tx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoGuwenAdater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buers_name = null;
    target.swipeDelete = null;
    target.layout = null;
    target.buers_img = null;
    target.buers_phone = null;
    target.phone_call = null;
    target.shenf_tx = null;
  }
}
