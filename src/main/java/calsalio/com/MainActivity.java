/*
 * Hosts the app's bottom-tab shell: it picks a home fragment by the user role read from stored
 * login data, then swaps fragments into R.id.fl as RadioGroup tabs change, hiding every known
 * fragment and showing or lazily adding the chosen one. A raised centre button opens a bottom
 * popup whose add-customer dialog checks a name and phone with the server and, depending on the
 * reply type, opens the customer entry screen, offers to apply for an existing client, or shows a
 * message. It also toasts local push broadcasts, reacts to EventBus customer events and to new
 * intents that jump to a tab, and records foreground state in static fields. initView must run
 * before the home fragment is chosen in onCreate, because initView sets role.
 */
package calsalio.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.meituan.android.walle.WalleChannelReader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

import calsalio.com.activity.EnteringCustomerAct;
import calsalio.com.activity.MortgageCalculationAct;
import calsalio.com.bean.ApplanReceiveBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.JudgeClientBean;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.event.NewCustomerEvent;
import calsalio.com.fragment.CEoFragment;
import calsalio.com.fragment.CustomerFragment;
import calsalio.com.fragment.HomeFragment;
import calsalio.com.fragment.HouseResourceFragment;
import calsalio.com.fragment.MyFragment;
import calsalio.com.fragment.XiaojingFragment;
import calsalio.com.jupush.ExampleUtil;
import calsalio.com.tool.CtsSPUtil;
import calsalio.com.tool.DragView;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.tool.SharedPreferencesHelper;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Acts as its own tab and click listener, so onCheckedChanged and onClick serve the RadioGroup,
 * the raised image and the calculator view.
 */
public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Reused draft of a new customer; the add dialog fills name, phone and zero ranges into it
     * before serializing it.
     */
    LuRuCustomerBean beanT;
    /**
     * Login data parsed from the "loginBean" preference; the code treats null as no stored login,
     * which leaves role at "0".
     */
    GetUserMsgBean getUserMsgBean;
    private FragmentManager fm;
    private CustomerFragment customerFragment;
    private MyFragment mMeFragment;
    private HomeFragment homeFragment;
    /**
     * Only one of the three home fragments is used for a given role, and all of them share the
     * homepage tag.
     */
    CEoFragment cEoFragment;
    XiaojingFragment xiaojingFragment;

    private HouseResourceFragment houseResourceFragment;
    private RadioGroup mRadioButtonRg;
    private DragView jisuanqi;
    private RadioButton rd_analysis;
    private RadioButton rd_educationadmin;
    private RadioButton rd_finance;
    private RadioButton rd_daily;
    protected ImageView imgProtruding;
    protected TextView tvProtruding;
    PopupWindow popWindow;
    FragmentTransaction transaction;
    /**
     * Rebuilt on every tab change, because a FragmentTransaction can be committed only once.
     */
    private FragmentTransaction transaction1;

    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Action that MessageReceiver listens for; KEY_MESSAGE and KEY_EXTRAS name the extras it reads
     * and also label the toast lines.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "calsalio.com.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * True between onResume and onPause; static so code without an activity reference can read it.
     */
    public static boolean isForeground = false;
    private MessageReceiver mMessageReceiver;
    /**
     * Set to the latest created activity in onCreate and not cleared in onDestroy.
     */
    public static MainActivity instance;
    /**
     * Static marker of how the current screen was reached; "qita" is the default that most tab
     * changes restore, while onNewIntent and showAddDialog set other values.
     */
    public static String intentStr = "qita";
    /**
     * Shared tag for whichever home fragment the role selects, so initView can find it after
     * recreation whatever its class.
     */
    private static String homepage = "mAnalysisFragment";

    private String freshStr = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        // Registered here and unregistered in onDestroy; handleEvent is the subscriber.
        EventBus.getDefault().register(this);

        WalleChannelReader.getChannel(getApplicationContext());

        // Must come before the role check below, since initView reads the stored login and sets
        // role.
        initView();
        registerMessageReceiver();  // used for receive msg
        JPushInterface.init(getApplicationContext());
        // Only on a fresh start; after recreation the FragmentManager restores the tagged fragment
        // and initView recovers it by tag, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            // Example: a stored login role of "3" maps to role "2" in initView, so CEoFragment is
            // shown; a stored "4" maps to "1" and XiaojingFragment.
            if ("2".equals(role)) {
                cEoFragment = new CEoFragment();
                fm.beginTransaction().replace(R.id.fl, cEoFragment, homepage).commit();
            } else if ("1".equals(role)) {
                xiaojingFragment = new XiaojingFragment();
                fm.beginTransaction().replace(R.id.fl, xiaojingFragment, homepage).commit();
            } else {
                homeFragment = new HomeFragment();
                fm.beginTransaction().replace(R.id.fl, homeFragment, homepage).commit();
            }

        }

    }

    /**
     * Binds views, derives role and recovers fragments that survived recreation; onCreate runs it
     * once, before any fragment is added.
     */
    private void initView() {
        beanT = new LuRuCustomerBean();
        rd_analysis = (RadioButton) findViewById(R.id.rd_analysis);
        rd_educationadmin = (RadioButton) findViewById(R.id.rd_educationadmin);
        rd_finance = (RadioButton) findViewById(R.id.rd_finance);
        rd_daily = (RadioButton) findViewById(R.id.rd_daily);
        imgProtruding = (ImageView) findViewById(R.id.img_protruding);
        String result = (String) LoginSPUtil.get(MainActivity.this, "loginBean", "");
        getUserMsgBean = LoginSPUtil.parseObject(result, GetUserMsgBean.class);
        // Stored roles "1", "2" and "3" collapse to "2", "4" to "1", and anything else to "0";
        // with no stored login, role keeps its initial "0".
        if (getUserMsgBean != null) {
            if ("1".equals(getUserMsgBean.getData().getRole()) || "2".equals(getUserMsgBean.getData().getRole()) || "3".equals(getUserMsgBean.getData().getRole())) {
                role = "2";
            } else if ("4".equals(getUserMsgBean.getData().getRole())) {
                role = "1";
            } else {
                role = "0";
            }
        }
        jisuanqi = (DragView) this.findViewById(R.id.jisuanqi);//读取控件
        jisuanqi.setImageResource(R.mipmap.jisuan_icon);
        jisuanqi.setOnClickListener(this);
        mRadioButtonRg = (RadioGroup) this.findViewById(R.id.rg_oper);
        // From here on every tab change goes to onCheckedChanged.
        mRadioButtonRg.setOnCheckedChangeListener(this);

        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();

        // the fragment restored under the home tag depends on the role
        Fragment homeTagged = fm.findFragmentByTag(homepage);
        // instanceof picks the field that matches the restored class; on a fresh start nothing is
        // found, all three stay null and onCreate fills the right one instead.
        if (homeTagged instanceof CEoFragment) {
            cEoFragment = (CEoFragment) homeTagged;
        } else if (homeTagged instanceof XiaojingFragment) {
            xiaojingFragment = (XiaojingFragment) homeTagged;
        } else if (homeTagged instanceof HomeFragment) {
            homeFragment = (HomeFragment) homeTagged;
        }
        // These tags must match the ones used in onCheckedChanged, or restored fragments would be
        // missed and duplicates added on top of them.
        houseResourceFragment = (HouseResourceFragment) fm.findFragmentByTag("mEducationalAdminFragment");
        customerFragment = (CustomerFragment) fm.findFragmentByTag("mFinanceFragment");
        mMeFragment = (MyFragment) fm.findFragmentByTag("mMeFragment");


        imgProtruding.setOnClickListener(this);
    }

    /**
     * Hides every fragment created so far, then shows the chosen tab's fragment or creates and
     * adds it under its tag, all in one transaction. Example: for role "0", moving to the customer
     * tab hides homeFragment and any others that exist, then adds CustomerFragment under
     * "mFinanceFragment" the first time and only shows it on later visits.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        transaction1 = fm.beginTransaction();
        // Only the role's own home fragment is hidden; the other two are never created for that
        // role.
        if ("2".equals(role)) {
            if (cEoFragment != null) {
                transaction1.hide(cEoFragment);
            }
        } else if ("1".equals(role)) {
            if (xiaojingFragment != null) {
                transaction1.hide(xiaojingFragment);
            }
        } else {
            if (homeFragment != null) {
                transaction1.hide(homeFragment);
            }
        }

        if (houseResourceFragment != null) {
            transaction1.hide(houseResourceFragment);
        }
        if (customerFragment != null) {
            transaction1.hide(customerFragment);
        }
        if (mMeFragment != null) {
            transaction1.hide(mMeFragment);
        }

        if (checkedId == R.id.rd_analysis) {
            if ("2".equals(role)) {
                intentStr = "qita";
                if (cEoFragment == null) {
                    cEoFragment = new CEoFragment();
                    transaction1.add(R.id.fl, cEoFragment, homepage);
                } else {
                    transaction1.show(cEoFragment);
                }
                imgProtruding.setImageResource(R.mipmap.home_add_choose_true);
            } else if ("1".equals(role)) {
                intentStr = "qita";
                if (xiaojingFragment == null) {
                    xiaojingFragment = new XiaojingFragment();
                    transaction1.add(R.id.fl, xiaojingFragment, homepage);
                } else {
                    transaction1.show(xiaojingFragment);
                }
                imgProtruding.setImageResource(R.mipmap.home_add_choose_true);
            } else {
                intentStr = "qita";
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction1.add(R.id.fl, homeFragment, homepage);
                } else {
                    transaction1.show(homeFragment);
                }
                imgProtruding.setImageResource(R.mipmap.home_add_choose_true);

            }
        } else if (checkedId == R.id.rd_educationadmin) {//房资源
            if (houseResourceFragment == null) {
                houseResourceFragment = new HouseResourceFragment();
                transaction1.add(R.id.fl, houseResourceFragment, "mEducationalAdminFragment");
            } else {
                transaction1.show(houseResourceFragment);
            }
            imgProtruding.setImageResource(R.mipmap.home_add_choose_true);

        } else if (checkedId == R.id.rd_daily) {
            intentStr = "qita";

        } else if (checkedId == R.id.rd_finance) {//客户
            if (customerFragment == null) {
                customerFragment = new CustomerFragment();
                transaction1.add(R.id.fl, customerFragment, "mFinanceFragment");
            } else {
                transaction1.show(customerFragment);
            }
            imgProtruding.setImageResource(R.mipmap.home_add_choose_true);

        } else if (checkedId == R.id.rd_me) {//个人
            intentStr = "qita";
            if (mMeFragment == null) {
                mMeFragment = new MyFragment();
                transaction1.add(R.id.fl, mMeFragment, "mMeFragment");
            } else {
                transaction1.show(mMeFragment);
            }
            imgProtruding.setImageResource(R.mipmap.home_add_choose_true);

        }
        // A single commit per change; the fragment swap itself runs asynchronously after this
        // returns.
        transaction1.commit();
    }

    /**
     * Collapsed role code, one of "2", "1" or "0", set by initView and read whenever a home
     * fragment is chosen.
     */
    private String role = "0";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_protruding:
                intentStr = "qita";
                showPopwindow();
                break;
            case R.id.jisuanqi:
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, MortgageCalculationAct.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra yields null, which matches none of the cases below.
        String jumpStr = intent.getStringExtra("mi");
        // If the house tab is already checked, RadioGroup reports no change, so only intentStr is
        // updated.
        if("yixJump".equals(jumpStr)){
            intentStr = "yixJump";
            mRadioButtonRg.check(R.id.rd_educationadmin);
        }
        if ("房源列表".equals(jumpStr)) {
            mRadioButtonRg.check(R.id.rd_educationadmin);
            intentStr = "房源列表";
        }
        if ("otherBuilding".equals(jumpStr)) {
            mRadioButtonRg.check(R.id.rd_educationadmin);
            intentStr = "其他楼盘";
        }
        if ("customerStuta".equals(jumpStr)) {
            // Switches tab without touching intentStr, so the previous value is kept.
            mRadioButtonRg.check(R.id.rd_educationadmin);
        }
    }

    /**
     * Shows a full-width bottom popup anchored to the raised button; its add button closes the
     * popup and hands over to showAddDialog.
     */
    private void showPopwindow() {
        // 加载弹出框的布局
        View view
                = LayoutInflater.from(this).inflate(R.layout.add_customer_pop, null);
        // 找到弹出框上的按钮
        Button add_customer_btn = (Button) view.findViewById(R.id.add_customer_btn);
        Button add_cancle_btn = (Button) view.findViewById(R.id.add_cancle_btn);
        popWindow = new PopupWindow(
                view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key input such as back.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        add_customer_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                showAddDialog();
            }
        });
        add_cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        popWindow.setAnimationStyle(R.style.pop_anim);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        // Placed in the window that holds imgProtruding, at its bottom centre with no offset.
        popWindow.showAtLocation(
                imgProtruding, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Keeps an edit only if the inserted text consists wholly of characters in the pattern's class
     * (Latin letters, the CJK range and '|'); otherwise it returns an empty string and the whole
     * insertion is dropped.
     */
    InputFilter typeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("[a-zA-Z|\u4E00-\u9FA5]+");
            Matcher matcher = pattern.matcher(source.toString());
            if (!matcher.matches()) {//没有这些的一律不能输入
                // Example: typing "a" or pasting a Chinese name returns null and keeps it, while
                // "a1" fails matches() and none of it is inserted; an empty source, as in a
                // deletion, also returns "", which leaves the deletion in place.
                return "";
            } else {
                return null;
            }
        }
    };

    /**
     * Opens a name-and-phone dialog and, on confirm, asks the server whether the client can be
     * entered; the reply type decides between opening the entry form, offering to apply for an
     * existing client, or just showing the server's message.
     */
    private void showAddDialog() {
        // a new customer: the entry form must not open in edit mode for a client left in "bianji"
        new SharedPreferencesHelper(this, "anhua").put("bianji", "");
        // Set before any server reply arrives, so the value holds whether or not the entry form
        // opens.
        intentStr = "yixJump";
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.show();
        // Cleared after show() so the custom EditTexts can take focus and bring up the soft
        // keyboard, which an AlertDialog without its own text field blocks by default.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dlg.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );
        Window window = dlg.getWindow();
        // Replaces the whole dialog content, so views are looked up in the window rather than in
        // an inflated layout.
        window.setContentView(R.layout.add_customer_dialog);
        final EditText name_txt = (EditText) window.findViewById(R.id.name_txt);
        name_txt.setFilters(new InputFilter[]{typeFilter});
        final EditText pwd_txt = (EditText) window.findViewById(R.id.pwd_txt);
        Button login_btn = (Button) window.findViewById(R.id.login_btn);


        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(name_txt.getText().toString())) {
                    ToastUtil.show(MainActivity.this, "请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(pwd_txt.getText().toString())) {
                    ToastUtil.show(MainActivity.this, "请输入手机号码");
                    return;
                }
                // Rejects phone numbers shorter than 11 characters; longer input passes this
                // check.
                if (pwd_txt.getText().length() < 11) {
                    ToastUtil.show(MainActivity.this, "手机号码位数不对");
                    return;
                }
                // The dialog stays open until a reply arrives; an error or a code other than 10000
                // leaves it open with no message.
                NetWorks.getjudgeClient(name_txt.getText().toString(), pwd_txt.getText().toString(), new Observer<JudgeClientBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final JudgeClientBean judgeClientBean) {
                        if (10000 == judgeClientBean.getCode()) {
                            if ("LR".equals(judgeClientBean.getData().getType())) {//有进入录入客户页面

                                beanT.setName(name_txt.getText().toString());
                                beanT.setPhone(pwd_txt.getText().toString());
                                // Ranges and room counts start at "0" so the draft is complete; it
                                // is handed on only through the "yxbean" preference, since the
                                // intent carries no extras.
                                beanT.setAcreageMax("0");
                                beanT.setAcreageMin("0");
                                beanT.setPriceMin("0");
                                beanT.setPriceMax("0");
                                beanT.setHouseBedroom("0");
                                beanT.setHouseLivingroom("0");
                                beanT.setHouseBathroom("0");
                                String val = JSON.toJSONString(beanT);
                                CtsSPUtil.put(MainActivity.this, "yxbean", val);
                                Intent intent = new Intent();
                                intent.setClass(MainActivity.this, EnteringCustomerAct.class);
                                startActivity(intent);
                                dlg.dismiss();
                            } else if ("ZD".equals(judgeClientBean.getData().getType())) {//有要确认申请
                                // A second dialog shows the server's message about the existing
                                // client and lets the user apply for it by its clientId.
                                final AlertDialog dlg2 = new AlertDialog.Builder(MainActivity.this).create();
                                dlg2.show();
                                dlg2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                dlg2.getWindow().setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                                );
                                Window window2 = dlg2.getWindow();
                                window2.setContentView(R.layout.yes_no_dialog);
                                TextView some_one_customer = (TextView) window2.findViewById(R.id.some_one_customer);
                                some_one_customer.setText(judgeClientBean.getData().getMsg());
                                Button cancle = (Button) window2.findViewById(R.id.cancle);
                                Button sure = (Button) window2.findViewById(R.id.sure);
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NetWorks.postApplanReceive(judgeClientBean.getData().getClientId(), new Observer<ApplanReceiveBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                new NetWorkToast().setNetWorkErr(MainActivity.this, e);
                                            }

                                            @Override
                                            public void onNext(ApplanReceiveBean applanReceiveBean) {
                                                ToastUtil.show(MainActivity.this, applanReceiveBean.getMsg());
                                            }
                                        });
                                        // Both dialogs close at once, without waiting for the
                                        // apply request; its result arrives later as a toast or as
                                        // a network error message.
                                        dlg.dismiss();
                                        dlg2.dismiss();
                                    }
                                });
                                cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dlg2.dismiss();
                                        dlg.dismiss();
                                    }
                                });
                            } else {
                                // Any other type closes the form and shows the server's message.
                                dlg.dismiss();
                                ToastUtil.show(MainActivity.this, judgeClientBean.getData().getMsg());
                            }
                        }
                    }
                });

            }
        });
    }


    /**
     * Time of the last back press that did not exit; 0 until the first press.
     */
    private long lastClickTime = 0;

    //再点一次退出
    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms toasts and records that time; another at 12500 ms is 2500
        // ms later, within 3000, and exits; one at 14000 ms instead would toast again and restart
        // the window.
        if (lastClickTime <= 0) {//按键第一次
            Toast.makeText(this, "再点击一下，退出应用", Toast.LENGTH_SHORT).show();
            lastClickTime = System.currentTimeMillis();//当前时间戳
        } else if (System.currentTimeMillis() - lastClickTime > 3000) {//如果第二次按键超过3s
            Toast.makeText(this, "再点击一下，退出应用", Toast.LENGTH_SHORT).show();
            lastClickTime = System.currentTimeMillis();
        } else {//3s内
            System.exit(0);//结束程序
        }
    }

    /**
     * Toasts a local push broadcast as "message : X" plus an "extras : Y" line when extras are not
     * empty; any exception while reading it is swallowed, so nothing is shown in that case.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    ToastUtil.show(MainActivity.this, showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent through the same manager
     * inside this app reach it; onDestroy unregisters the same instance.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate; without this the EventBus and the local
        // manager would keep referencing this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Static flag set to "1" when a new-customer event switches to the customer tab; nothing in
     * this class resets it.
     */
    public static String ifNew = "0";

    /**
     * Runs on the main thread because it changes the checked tab; checking rd_finance fires
     * onCheckedChanged, which shows or adds CustomerFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(NewCustomerEvent event) {
        if ("new".equals(event.getOk())) {
            rd_finance.setChecked(true);
            ifNew = "1";
        }

    }
}
