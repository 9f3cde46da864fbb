/*
 * Attaches MyFragment's annotated fields and its onViewClicked handler to the views under a given
 * root view, and undoes that in unbind. The constructor looks up each id in source, assigns the
 * view to the matching field of the target, and for each of the thirteen clickable ids also keeps
 * the view in a private field and installs a listener that forwards to target.onViewClicked.
 * unbind clears all twenty-five target fields, removes those thirteen listeners and drops the
 * target reference. Because of that last step, unbind can succeed only once per instance;
 * MyFragment calls it from onDestroyView.
 */
package calsalio.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.com.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: non-null from construction until the first unbind, after
   * which unbind refuses to run again.
   */
  private MyFragment target;

  /**
   * These private click fields keep their own references to the clickable views so their listeners
   * can still be removed in unbind after the target's fields have been nulled.
   */
  private View circleImageViewClick;
  private View mySettingBtnClick;
  private View phoneLayClick;
  private View visitLayClick;
  private View outDateLayClick;
  private View otherLayClick;
  private View myMycardLayClick;
  private View myMyMsgLayClick;
  private View myMySeachLayClick;
  private View myMyOtherLayClick;
  private View myMyJingjiLayClick;
  private View myYongjinLayClick;
  private View myMyCheckLayClick;

  /**
   * Annotated to run on the main thread, since it calls setOnClickListener on views; source is the
   * root view inflated by MyFragment.onCreateView.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent from
    // source, naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    // castView checks that the found view is a SimpleDraweeView and throws with the given
    // description if it is of another type, instead of failing later with a ClassCastException.
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", SimpleDraweeView.class);
    circleImageViewClick = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been processed, so a quick double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and type-checked in one call and not stored in a click
    // field, because unbind has no listener to remove for them.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
    target.myFristLay = Utils.findRequiredViewAsType(source, R.id.my_frist_lay, "field 'myFristLay'", RelativeLayout.class);
    target.phoneCountTitle = Utils.findRequiredViewAsType(source, R.id.phone_count_title, "field 'phoneCountTitle'", TextView.class);
    target.phoneCountValue = Utils.findRequiredViewAsType(source, R.id.phone_count_value, "field 'phoneCountValue'", TextView.class);
    target.visitTitle = Utils.findRequiredViewAsType(source, R.id.visit_title, "field 'visitTitle'", TextView.class);
    target.visitValue = Utils.findRequiredViewAsType(source, R.id.visit_value, "field 'visitValue'", TextView.class);
    target.followUpTitle = Utils.findRequiredViewAsType(source, R.id.follow_up_title, "field 'followUpTitle'", TextView.class);
    target.followUpValue = Utils.findRequiredViewAsType(source, R.id.follow_up_value, "field 'followUpValue'", TextView.class);
    target.remideUpTitle = Utils.findRequiredViewAsType(source, R.id.remide_up_title, "field 'remideUpTitle'", TextView.class);
    target.remideUpValue = Utils.findRequiredViewAsType(source, R.id.remide_up_value, "field 'remideUpValue'", TextView.class);
    // Same find, cast, store and listen sequence as the avatar; every clickable id below repeats
    // it and forwards to the same onViewClicked, which tells the views apart by getId().
    view = Utils.findRequiredView(source, R.id.my_setting_btn, "field 'mySettingBtn' and method 'onViewClicked'");
    target.mySettingBtn = Utils.castView(view, R.id.my_setting_btn, "field 'mySettingBtn'", ImageView.class);
    mySettingBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_lay, "field 'phoneLay' and method 'onViewClicked'");
    target.phoneLay = Utils.castView(view, R.id.phone_lay, "field 'phoneLay'", RelativeLayout.class);
    phoneLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_lay, "field 'visitLay' and method 'onViewClicked'");
    target.visitLay = Utils.castView(view, R.id.visit_lay, "field 'visitLay'", RelativeLayout.class);
    visitLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_date_lay, "field 'outDateLay' and method 'onViewClicked'");
    target.outDateLay = Utils.castView(view, R.id.out_date_lay, "field 'outDateLay'", RelativeLayout.class);
    outDateLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_lay, "field 'otherLay' and method 'onViewClicked'");
    target.otherLay = Utils.castView(view, R.id.other_lay, "field 'otherLay'", RelativeLayout.class);
    otherLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_mycard_lay, "field 'myMycardLay' and method 'onViewClicked'");
    target.myMycardLay = Utils.castView(view, R.id.my_mycard_lay, "field 'myMycardLay'", RelativeLayout.class);
    myMycardLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_my_msg_lay, "field 'myMyMsgLay' and method 'onViewClicked'");
    target.myMyMsgLay = Utils.castView(view, R.id.my_my_msg_lay, "field 'myMyMsgLay'", RelativeLayout.class);
    myMyMsgLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_my_seach_lay, "field 'myMySeachLay' and method 'onViewClicked'");
    target.myMySeachLay = Utils.castView(view, R.id.my_my_seach_lay, "field 'myMySeachLay'", RelativeLayout.class);
    myMySeachLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_my_other_lay, "field 'myMyOtherLay' and method 'onViewClicked'");
    target.myMyOtherLay = Utils.castView(view, R.id.my_my_other_lay, "field 'myMyOtherLay'", RelativeLayout.class);
    myMyOtherLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_my_jingji_lay, "field 'myMyJingjiLay' and method 'onViewClicked'");
    target.myMyJingjiLay = Utils.castView(view, R.id.my_my_jingji_lay, "field 'myMyJingjiLay'", RelativeLayout.class);
    myMyJingjiLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yongjin_lay, "field 'myYongjinLay' and method 'onViewClicked'");
    target.myYongjinLay = Utils.castView(view, R.id.my_yongjin_lay, "field 'myYongjinLay'", RelativeLayout.class);
    myYongjinLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // qitaText takes no click, so it uses the combined lookup even though it sits between
    // clickable rows.
    target.qitaText = Utils.findRequiredViewAsType(source, R.id.qita_text, "field 'qitaText'", TextView.class);
    // The thirteenth clickable view; its id must also appear in the @OnClick list on
    // MyFragment.onViewClicked for the switch there to handle it.
    view = Utils.findRequiredView(source, R.id.my_my_check_lay, "field 'myMyCheckLay' and method 'onViewClicked'");
    target.myMyCheckLay = Utils.castView(view, R.id.my_my_check_lay, "field 'myMyCheckLay'", RelativeLayout.class);
    myMyCheckLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance counts as unbound even while the rest of the
    // method is still running.
    this.target = null;

    // After these assignments every bound field of MyFragment is null, which is why its network
    // callbacks return early when getView() is null.
    target.circleImageView = null;
    target.name = null;
    target.duty = null;
    target.myFristLay = null;
    target.phoneCountTitle = null;
    target.phoneCountValue = null;
    target.visitTitle = null;
    target.visitValue = null;
    target.followUpTitle = null;
    target.followUpValue = null;
    target.remideUpTitle = null;
    target.remideUpValue = null;
    target.mySettingBtn = null;
    target.phoneLay = null;
    target.visitLay = null;
    target.outDateLay = null;
    target.otherLay = null;
    target.myMycardLay = null;
    target.myMyMsgLay = null;
    target.myMySeachLay = null;
    target.myMyOtherLay = null;
    target.myMyJingjiLay = null;
    target.myYongjinLay = null;
    target.qitaText = null;
    target.myMyCheckLay = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target; nulling the click field afterwards drops this object's own reference to the view.
    circleImageViewClick.setOnClickListener(null);
    circleImageViewClick = null;
    mySettingBtnClick.setOnClickListener(null);
    mySettingBtnClick = null;
    phoneLayClick.setOnClickListener(null);
    phoneLayClick = null;
    visitLayClick.setOnClickListener(null);
    visitLayClick = null;
    outDateLayClick.setOnClickListener(null);
    outDateLayClick = null;
    otherLayClick.setOnClickListener(null);
    otherLayClick = null;
    myMycardLayClick.setOnClickListener(null);
    myMycardLayClick = null;
    myMyMsgLayClick.setOnClickListener(null);
    myMyMsgLayClick = null;
    myMySeachLayClick.setOnClickListener(null);
    myMySeachLayClick = null;
    myMyOtherLayClick.setOnClickListener(null);
    myMyOtherLayClick = null;
    myMyJingjiLayClick.setOnClickListener(null);
    myMyJingjiLayClick = null;
    myYongjinLayClick.setOnClickListener(null);
    myYongjinLayClick = null;
    myMyCheckLayClick.setOnClickListener(null);
    myMyCheckLayClick = null;
  }
}
