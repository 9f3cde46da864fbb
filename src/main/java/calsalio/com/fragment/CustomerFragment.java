/*
 * Loads two client lists from NetWorks.getAddCustomerList, one with the flag "0" and one with "1".
 * Each row becomes a SortModel, gets its index letter through filledData, is sorted with
 * PinyinComparator and is shown in one of two RecyclerViews that a RadioGroup switches between.
 * The first list loads when the view is created and again on pull-to-refresh, on clearing the
 * search box, on the clear button or on a "fresh" EventBusNotice; the second loads the first time
 * its tab is chosen. Typing in the search box filters SourceDateList locally, and a SifingEventBus
 * event replaces that list outright. The add button opens a name-and-phone dialog whose server
 * check either starts EnteringCustomerAct, asks for confirmation or shows a message.
 */
package calsalio.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

import calsalio.com.MainActivity;
import calsalio.com.R;
import calsalio.com.activity.CustomerDetailsActivity;
import calsalio.com.activity.EnteringCustomerAct;
import calsalio.com.activity.SiftingActivity;
import calsalio.com.bean.AddCustomerListBean;
import calsalio.com.bean.ApplanReceiveBean;
import calsalio.com.bean.CancleNewLabelBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.JudgeClientBean;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.bean.PutCustomerMsgBean;
import calsalio.com.customertool.PinyinComparator;
import calsalio.com.customertool.PinyinUtils;
import calsalio.com.customertool.SortAdapter;
import calsalio.com.customertool.SortModel;
import calsalio.com.tool.CtsSPUtil;
import calsalio.com.tool.EventBusNotice;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.tool.SharedPreferencesHelper;
import calsalio.com.tool.SifingEventBus;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Fragment that is its own SwipeRefreshLayout listener for both lists; the views bound by
 * ButterKnife are usable only between onCreateView and onDestroyView.
 */
public class CustomerFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    Unbinder unbinder;
    private View rootView;
    /**
     * adapter backs recyclerView and adapter2 backs jingjiRecyclerView; each successful load
     * builds a fresh adapter instead of updating the old one.
     */
    private SortAdapter adapter;
    private SortAdapter adapter2;
    private PinyinComparator pinyinComparator;
    /**
     * SourceDateList is the sorted row list behind adapter and the only list filterData searches;
     * SourceDateList2 holds the rows of the second list.
     */
    private List<SortModel> SourceDateList;
    private List<SortModel> SourceDateList2;
    /**
     * sotr and searchStr are never reassigned in this class, so every list request sends them with
     * their starting values.
     */
    private String sotr = "";
    private String searchStr = "";
    /**
     * page and size are sent as strings on every list request and are not changed here, so each
     * load asks for page 1 with size 2000.
     */
    int page = 1, size = 2000;
    SharedPreferencesHelper sharedPreferencesHelper;

    NetWorkToast netWorkToast = new NetWorkToast();
    PutCustomerMsgBean putCustomerMsgBean = new PutCustomerMsgBean();
    LuRuCustomerBean beanT;
    @BindView(R.id.seach_lay)
    LinearLayout seachLay;
    List<LuRuCustomerBean.PicListBean> listT = new ArrayList<>();
    MerchantBankDialog dialogShwo;
    /**
     * Parsed from the "loginBean" preference in initView; when it is null the add button stays
     * visible.
     */
    GetUserMsgBean getUserMsgBean;
    LinearLayoutManager manager;
    /**
     * 0 until the second tab is first chosen, then 1 for the rest of the fragment's life.
     */
    private int laodStr = 0;
    @BindView(R.id.customer_roup)
    RadioGroup customerRoup;
    @BindView(R.id.search_again)
    TextView searchAgain;
    @BindView(R.id.kehu_radio)
    RadioButton kehuRadio;
    @BindView(R.id.jingjiren_radio)
    RadioButton jingjirenRadio;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.jingji_recyclerView)
    RecyclerView jingjiRecyclerView;
    @BindView(R.id.jingji_swipeLayout)
    SwipeRefreshLayout jingjiSwipeLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_add)
    TextView titleAdd;
    @BindView(R.id.customer_group_lay)
    RelativeLayout customerGroupLay;
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.search_txt)
    TextView searchTxt;
    @BindView(R.id.filter_edit)
    EditText filterEdit;
    @BindView(R.id.clear_btn)
    TextView clearBtn;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_lay)
    RelativeLayout noDataLay;
    /**
     * Sent as both date arguments of each list request; it stays empty unless MainActivity.ifNew
     * is "1" when the view is created.
     */
    private String dateStr="";


    /**
     * Inflates and binds the layout, registers for EventBus events, wires the views, computes
     * dateStr and starts the first load. initView must run before initData, because initData shows
     * dialogShwo, which initView creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.customer_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initView();
        // Before 20:00 the range is the previous day, built by hand as yyyy-MM-dd; from 20:00 on
        // it is the current day from SimpleDateFormat. So at 19:59 yesterday is used and at 20:00
        // today.
        if ("1".equals(MainActivity.ifNew)){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            if (hour<20){
                // 前一天
                c.add(Calendar.DATE, -1);
                // Calendar.add has already rolled month and year as needed, so stepping back from
                // the first day of a month gives the last day of the month before.
                int day = c.get(Calendar.DATE);
                int month = c.get(Calendar.MONTH) + 1;
                // Only the day needs padding in this branch, since months 10 to 12 already have
                // two digits; month 11 day 7 gives "-11-07".
                if (month > 9) {
                    dateStr = c.get(Calendar.YEAR) + "-" + (month) + "-" + (day > 9 ? "" : "0") + day;
                } else {
                    // A month or day below 10 gets a leading zero, so month 3 day 5 gives
                    // "-03-05".
                    dateStr = c.get(Calendar.YEAR) + "-0" + (month) + "-" + (day > 9 ? "" : "0") + day;
                }
            }
            // hour > 19 is the exact complement of hour < 20, so exactly one of the two branches
            // runs.
            if (hour>19){
                dateStr=simpleDateFormat.format(new Date(System.currentTimeMillis()));
            }
        }
        initData(page, size, sotr, searchStr);
        return rootView;
    }

    /**
     * Sets up the views in order: the add button's visibility from the stored login bean, tab
     * switching, both refresh listeners, the shared progress dialog, the comparator and the search
     * box watcher.
     */
    private void initView() {
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(getActivity(), "loginBean", ""), GetUserMsgBean.class);
        if (getUserMsgBean != null) {
            // Only the permission value "0" keeps title_add visible; any other value hides it.
            if (!"0".equals(getUserMsgBean.getData().getDataPermission())) {
                titleAdd.setVisibility(View.GONE);
            }
        }
        // Switching tabs only toggles which swipe layout is visible; the first list is not
        // reloaded, and the second is fetched only on its first selection.
        customerRoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.kehu_radio:
                        swipeLayout.setVisibility(View.VISIBLE);
                        jingjiSwipeLayout.setVisibility(View.GONE);
                        break;
                    case R.id.jingjiren_radio:
                        swipeLayout.setVisibility(View.GONE);
                        jingjiSwipeLayout.setVisibility(View.VISIBLE);
                        if (laodStr == 0) {
                            laodJIngji();
                        }
                        break;
                }
            }
        });
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "anhua");
        swipeLayout.setOnRefreshListener(this);
        jingjiSwipeLayout.setOnRefreshListener(this);
        beanT = new LuRuCustomerBean();
        dialogShwo = MerchantBankDialog.createDialog(getActivity());
        pinyinComparator = new PinyinComparator();
        // onTextChanged runs before afterTextChanged, so clearing the box first filters to an
        // empty list and then reloads from the server.
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // SourceDateList is assigned at the start of initData, which onCreateView calls
                // right after initView, so it is set before any typing; with no rows loaded
                // nothing is filtered and the list keeps what it shows.
                if (SourceDateList.size() != 0) {
                    filterData(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    clearBtn.setVisibility(View.GONE);
                    // Emptying the search box reloads the list being shown from the server instead of
                    // restoring a local copy.
                    if (jingjirenRadio.isChecked()) {
                        initJingjieren();
                    } else {
                        initData(page, size, sotr, searchStr);
                    }
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void laodJIngji() {
        // laodStr only records that the broker list was loaded once.
        laodStr = 1;
        initJingjieren();
    }


    /**
     * Loads the second list with "1" as the fifth argument and the dateStr range, rebuilding
     * jingjiRecyclerView from scratch on each response with rows.
     */
    private void initJingjieren() {
        SourceDateList2 = new ArrayList<>();
        SourceDateList2.clear();
        dialogShwo.show();
        clearBtn.setVisibility(View.GONE);
        NetWorks.getAddCustomerList(page + "", size + "", sotr, searchStr, "1", dateStr, dateStr, new Observer<AddCustomerListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the progress dialog closes; no message is shown and the previous
                // adapter stays.
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(final AddCustomerListBean bean) {
                // No result code is checked here; any response with rows is shown, and an empty
                // one only gives a toast.
                if (bean.getList().size() != 0) {
                    for (int i = 0; i < bean.getList().size(); i++) {
                        SortModel sortModel = new SortModel();
                        sortModel.setId(bean.getList().get(i).getClientId());
                        sortModel.setName(bean.getList().get(i).getName());
                        sortModel.setPhone(bean.getList().get(i).getPhone());
                        sortModel.setLabel(bean.getList().get(i).getLabel());
                        sortModel.setStatus(bean.getList().get(i).getStatus());
                        sortModel.setIsOwn(bean.getList().get(i).getIsOwn());
                        sortModel.setLetters("A");
                        SourceDateList2.add(sortModel);
                    }
                    // 根据a-z进行排序源数据
                    SourceDateList2 = filledData(SourceDateList2);
                    Collections.sort(SourceDateList2, pinyinComparator);
                    manager = new LinearLayoutManager(getActivity());
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    jingjiRecyclerView.setLayoutManager(manager);
                    adapter2 = new SortAdapter(getActivity(), SourceDateList2);
                    jingjiRecyclerView.setAdapter(adapter2);
                    dialogShwo.dismiss();
                    // Captured so the click handler reads the same list the adapter was built
                    // with, even after a later load assigns a new SourceDateList2.
                    final List<SortModel> rows = SourceDateList2;
                    adapter2.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Rows labelled "无效" only show a toast; all others open
                            // CustomerDetailsActivity with their id.
                            if ("无效".equals(rows.get(position).getLabel())) {
                                ToastUtil.show(getActivity(), "无效客户");
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), CustomerDetailsActivity.class);
                                intent.putExtra("id", rows.get(position).getId());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    ToastUtil.show(getActivity(), "经纪人推荐无数据");
                }
                // Runs on both paths, so the progress dialog also closes when the list is empty.
                dialogShwo.dismiss();
            }
        });
    }

    /**
     * Loads the first list with "0" as the fifth argument. The parameters shadow the fields of the
     * same names, and every caller passes those fields. SourceDateList is emptied before the
     * request, so until a successful response arrives filterData sees no rows.
     */
    private void initData(int page, int size, String sotr, String searchstr) {
        SourceDateList = new ArrayList<>();
        SourceDateList.clear();
        dialogShwo.show();
        clearBtn.setVisibility(View.GONE);
        NetWorks.getAddCustomerList(page + "", size + "", sotr, searchstr, "0", dateStr, dateStr, new Observer<AddCustomerListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network errors are reported through NetWorkToast before the progress dialog
                // closes.
                netWorkToast.setNetWorkErr(getActivity(), e);
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(AddCustomerListBean bean) {
                // 10000 is the success code this fragment checks; with any other code, or an empty
                // list, the RecyclerView keeps its previous adapter and rows while SourceDateList
                // stays empty.
                if (10000 == bean.getCode()) {
                    if (bean.getList().size() != 0) {
                        for (int i = 0; i < bean.getList().size(); i++) {
                            SortModel sortModel = new SortModel();
                            sortModel.setId(bean.getList().get(i).getClientId());
                            sortModel.setName(bean.getList().get(i).getName());
                            sortModel.setPhone(bean.getList().get(i).getPhone());
                            sortModel.setLabel(bean.getList().get(i).getLabel());
                            sortModel.setStatus(bean.getList().get(i).getStatus());
                            sortModel.setIsOwn(bean.getList().get(i).getIsOwn());
                            sortModel.setLetters("A");
                            SourceDateList.add(sortModel);
                        }
                        // 根据a-z进行排序源数据
                        SourceDateList = filledData(SourceDateList);
                        Collections.sort(SourceDateList, pinyinComparator);
                        manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(manager);
                        adapter = new SortAdapter(getActivity(), SourceDateList);
                        recyclerView.setAdapter(adapter);
                        // The rows this adapter shows, which stay when a reload empties
                        // SourceDateList.
                        final List<SortModel> rows = SourceDateList;
                        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Tapping a row labelled "新建" calls cancleNew, which opens the
                                // details screen once the label is cleared; every other row opens
                                // CustomerDetailsActivity with its id.
                                if ("新建".equals(rows.get(position).getLabel())) {
                                    cancleNew(rows.get(position).getId());
                                } else {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), CustomerDetailsActivity.class);
                                    intent.putExtra("id", rows.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                }
                // Runs whatever the code, so the progress dialog closes on every response.
                dialogShwo.dismiss();
            }
        });
    }

    /**
     * Clears the "新建" label, then reloads the list and opens the customer's details.
     */
    private void cancleNew(final String s) {
        NetWorks.postnewLabel(s, new Observer<CancleNewLabelBean>() {
            @Override
            public void onCompleted() {

            }

            // A failed request does nothing: no reload happens and the details screen is not
            // opened.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CancleNewLabelBean cancleNewLabelBean) {
                // The reload is started before the details screen opens and does not wait for it.
                initData(page, size, sotr, searchStr);
                Intent intent = new Intent();
                intent.setClass(getActivity(), CustomerDetailsActivity.class);
                intent.putExtra("id", s);
                startActivity(intent);
            }
        });
    }

    /**
     * Releases the ButterKnife bindings; the EventBus registration lasts until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * back_img opens SiftingActivity; clear_btn hides the empty-state layout and reloads the first
     * list; title_add opens the add dialog.
     */
    @OnClick({R.id.back_img, R.id.clear_btn, R.id.title_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Intent intent = new Intent();
                intent.setClass(getActivity(), SiftingActivity.class);
                startActivity(intent);
                break;
            case R.id.clear_btn:
                noDataLay.setVisibility(View.GONE);
                initData(page, size, sotr, searchStr);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.title_add:
                // Clears the "bianji" entry in the "anhua" preferences and sets
                // MainActivity.intentStr before the dialog opens.
                sharedPreferencesHelper.put("bianji", "");
                MainActivity.intentStr = "yixJump";
                final AlertDialog dlg = new AlertDialog.Builder(getActivity()).create();
                dlg.show();
                // The dialog must be shown before its window is changed; clearing these flags lets
                // the EditTexts take focus and the keyboard open, and the soft input mode resizes
                // the window around the keyboard.
                dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                Window window = dlg.getWindow();
                // Replaces the whole dialog content with add_customer_dialog, so its views are
                // looked up through the window.
                window.setContentView(R.layout.add_customer_dialog);
                final EditText name_txt = (EditText) window.findViewById(R.id.name_txt);
                name_txt.setFilters(new InputFilter[]{typeFilter});
                final EditText pwd_txt = (EditText) window.findViewById(R.id.pwd_txt);
                Button login_btn = (Button) window.findViewById(R.id.login_btn);
                login_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: name present, phone present, phone at least 11
                        // characters; the first failure shows its toast and stops. A 10-digit
                        // phone is rejected, while 11 or more passes.
                        if (TextUtils.isEmpty(name_txt.getText().toString())) {
                            ToastUtil.show(getActivity(), "请输入客户姓名");
                        } else {
                            if (TextUtils.isEmpty(pwd_txt.getText().toString())) {
                                ToastUtil.show(getActivity(), "请输入手机号码");
                            } else {
                                if (pwd_txt.getText().length() < 11) {
                                    ToastUtil.show(getActivity(), "手机号码位数不对");
                                } else {
                                    dialogShwo.show();
                                    // The server's type decides the path: "LR" goes on to entering
                                    // a new customer, "ZD" asks for confirmation, and any other
                                    // type shows the server message.
                                    NetWorks.getjudgeClient(name_txt.getText().toString(), pwd_txt.getText().toString(), new Observer<JudgeClientBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            dialogShwo.dismiss();
                                        }

                                        @Override
                                        public void onNext(final JudgeClientBean judgeClientBean) {
                                            // With any code other than 10000 only the progress
                                            // dialog closes, and the add dialog stays open for
                                            // another try.
                                            if (10000 == judgeClientBean.getCode()) {
                                                if ("LR".equals(judgeClientBean.getData().getType())) {
                                                    // beanT is a field reused across additions; it gets
                                                    // the entered name and phone and "0" for the area,
                                                    // price and room fields, then is saved as JSON under
                                                    // "yxbean" through CtsSPUtil before
                                                    // EnteringCustomerAct starts.
                                                    beanT.setName(name_txt.getText().toString());
                                                    beanT.setPhone(pwd_txt.getText().toString());
                                                    beanT.setAcreageMax("0");
                                                    beanT.setAcreageMin("0");
                                                    beanT.setPriceMin("0");
                                                    beanT.setPriceMax("0");
                                                    beanT.setHouseBedroom("0");
                                                    beanT.setHouseLivingroom("0");
                                                    beanT.setHouseBathroom("0");
                                                    String s = JSON.toJSONString(beanT);
                                                    CtsSPUtil.put(getActivity(), "yxbean", s);
                                                    Intent intent = new Intent();
                                                    intent.setClass(getActivity(), EnteringCustomerAct.class);
                                                    startActivity(intent);
                                                    dlg.dismiss();
                                                } else if ("ZD".equals(judgeClientBean.getData().getType())) {
                                                    // A second dialog shows the server message over the
                                                    // add dialog; either of its buttons closes both.
                                                    final AlertDialog dlg2 = new AlertDialog.Builder(getActivity()).create();
                                                    dlg2.show();
                                                    dlg2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                                    dlg2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                                    Window window = dlg2.getWindow();
                                                    window.setContentView(R.layout.yes_no_dialog);
                                                    TextView some_one_customer = (TextView) window.findViewById(R.id.some_one_customer);
                                                    some_one_customer.setText(judgeClientBean.getData().getMsg());
                                                    Button cancle = (Button) window.findViewById(R.id.cancle);
                                                    Button sure = (Button) window.findViewById(R.id.sure);
                                                    sure.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Both dialogs close right after the request starts,
                                                            // without waiting; its outcome only appears as a
                                                            // toast.
                                                            NetWorks.postApplanReceive(judgeClientBean.getData().getClientId(), new Observer<ApplanReceiveBean>() {
                                                                @Override
                                                                public void onCompleted() {

                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    netWorkToast.setNetWorkErr(getActivity(), e);
                                                                }

                                                                @Override
                                                                public void onNext(ApplanReceiveBean applanReceiveBean) {
                                                                    ToastUtil.show(getActivity(), applanReceiveBean.getMsg());
                                                                }
                                                            });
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
                                                    // Other types close the add dialog and show the
                                                    // server message.
                                                    dlg.dismiss();
                                                    ToastUtil.show(getActivity(), judgeClientBean.getData().getMsg());
                                                }
                                            }
                                            dialogShwo.dismiss();
                                        }
                                    });
                                }

                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns new SortModel copies of the rows with their index letters filled; the input list is
     * not changed. Each name is converted with PinyinUtils.getPingYin, and the first character,
     * upper-cased, becomes the letter if it is A to Z, while anything else, such as a digit, gives
     * "#". So a converted name starting with "w" gets "W". The converted string needs at least one
     * character, since substring(0, 1) reads it.
     */
    private List<SortModel> filledData(List<SortModel> date) {
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setId(date.get(i).getId());
            sortModel.setLabel(date.get(i).getLabel());
            sortModel.setPhone(date.get(i).getPhone());
            sortModel.setStatus(date.get(i).getStatus());
            sortModel.setIsOwn(date.get(i).getIsOwn());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }


        return mSortList;

    }

    // 根据输入框中的值来过滤数据并更新列表
    private void filterData(String filterStr) {
        // An empty filter leaves this list empty, so the adapter is given no rows until
        // afterTextChanged reloads.
        List<SortModel> filterDateList = new ArrayList<SortModel>();
        if (!TextUtils.isEmpty(filterStr)) {
            noDataLay.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (SourceDateList.size() == 0) {
                return;
            } else {
                filterDateList.clear();
                for (SortModel sortModel : SourceDateList) {
                    String name = sortModel.getName();
                    // A row matches if its name contains the text, or if the string from
                    // PinyinUtils.getFirstSpell starts with it as is, in lower case or in upper
                    // case. If that string is "ZS", typing "zs" or "ZS" matches but "Zs" does not.
                    if ((name.indexOf(filterStr.toString()) != -1) || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                            //不区分大小写
                            || PinyinUtils.getFirstSpell(name).toLowerCase()
                            .startsWith(filterStr.toString())
                            || PinyinUtils.getFirstSpell(name).toUpperCase()
                            .startsWith(filterStr.toString())) {
                        filterDateList.add(sortModel);
                    }
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The result goes to adapter, the first list's adapter; adapter2 is never filtered.
        adapter.updateList(filterDateList);
    }

    /**
     * Each piece of inserted text must match the pattern as a whole; returning "" drops the
     * insertion and null keeps it. Pasting "ab1" is rejected entirely. Deleting still works, since
     * then the source is empty and the replacement is already empty.
     */
    InputFilter typeFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("[a-zA-Z|\u4E00-\u9FA5]+");
            Matcher m = pattern.matcher(source.toString());
            if (!m.matches()) return "";
            return null;
        }
    };

    /**
     * Replaces the first list with the rows carried by the event and rebuilds its adapter as
     * initData does; an event with no rows leaves the screen as it was but still empties
     * SourceDateList. ThreadMode.MAIN delivers on the main thread, so the views can be touched
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(SifingEventBus sifingEventBus) {
        SourceDateList = new ArrayList<>();
        if (sifingEventBus.getSifiList().size() != 0) {
            for (int i = 0; i < sifingEventBus.getSifiList().size(); i++) {
                SortModel sortModel = new SortModel();
                sortModel.setId(sifingEventBus.getSifiList().get(i).getClientId());
                sortModel.setName(sifingEventBus.getSifiList().get(i).getName());
                sortModel.setPhone(sifingEventBus.getSifiList().get(i).getPhone());
                sortModel.setLabel(sifingEventBus.getSifiList().get(i).getLabel());
                sortModel.setStatus(sifingEventBus.getSifiList().get(i).getStatus());
                sortModel.setIsOwn(sifingEventBus.getSifiList().get(i).getIsOwn());
                sortModel.setLetters("A");
                SourceDateList.add(sortModel);
            }
            // 根据a-z进行排序源数据
            SourceDateList = filledData(SourceDateList);
            Collections.sort(SourceDateList, pinyinComparator);
            manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            adapter = new SortAdapter(getActivity(), SourceDateList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Captured so taps read the rows this adapter was built with, even after
            // SourceDateList is reassigned.
            final List<SortModel> rows = SourceDateList;
            adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if ("新建".equals(rows.get(position).getLabel())) {
                        cancleNew(rows.get(position).getId());
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CustomerDetailsActivity.class);
                        intent.putExtra("id", rows.get(position).getId());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * A "fresh" notice selects the first tab and reloads its list; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusNotice event) {
        if ("fresh".equals(event.getOk())) {
            kehuRadio.setChecked(true);
            initData(page, size, sotr, searchStr);
        }

    }

    @Override
    public void onDestroy() {
        // Ends the registration made in onCreateView, so events keep arriving until the fragment
        // itself is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both refresh layouts are given this listener. The refresh indicators are cleared right after
     * the request starts, not when it finishes, and the blocking progress dialog covers the wait.
     */
    @Override
    public void onRefresh() {
        if (jingjirenRadio.isChecked()) {
            initJingjieren();
            swipeLayout.setRefreshing(false);
            jingjiSwipeLayout.setRefreshing(false);
        } else {
            initData(page, size, sotr, searchStr);
            swipeLayout.setRefreshing(false);
            jingjiSwipeLayout.setRefreshing(false);
        }
    }
}
