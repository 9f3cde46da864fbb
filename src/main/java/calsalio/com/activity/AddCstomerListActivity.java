/*
 * Shows the customers that can be added for the id passed in by the caller, lets the user filter
 * them by name or initials, and posts the chosen one. onCreate reads the "id" and "unitId" extras
 * and builds the views. Only when id is non-empty does it request one page of up to 100 rows. Each
 * response becomes SortModel rows, which get a sort letter, are sorted with PinyinComparator and
 * are shown through SortAdapter. Typing in the search box refilters SourceDateList in memory
 * without a new request. Tapping a row sends id, the row's customer id and the unit id; on success
 * it opens CustomerDetailsActivity for that customer.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.AddCustomerListBean;
import calsalio.com.bean.CustomerAddResultBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.customertool.ClearEditText;
import calsalio.com.customertool.PinyinComparator;
import calsalio.com.customertool.PinyinUtils;
import calsalio.com.customertool.SortAdapter;
import calsalio.com.customertool.SortModel;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.StorageListSPUtils;
import calsalio.com.util.ToastUtil;

public class AddCstomerListActivity extends AppCompatActivity {
    /**
     * Holds every row loaded so far. onNext appends to it and then replaces it with the copy from
     * filledData; the filter and the click handler both read from it.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();

    //搜索框
    private TextView search_txt;
    private RecyclerView mRecyclerView;
    private TextView dialog;
    private SortAdapter adapter;
    private ClearEditText mClearEditText;
    private static final String TAG = SubscribedCstomerSearch.class.getSimpleName();
    private List<String> mSearchHistoryLists;
    private static final String TAG_SEARCH_HISTORY = "tagSearchHistory";
    private static final int DEFAULT_SEARCH_HISTORY_COUNT = 10;
    private StorageListSPUtils mStorageListSPUtils;

    //排序
    private PinyinComparator pinyinComparator;


    /**
     * Taken from the "id" extra; it decides whether the first request is made and is the first
     * argument of the add call.
     */
    String id;
    private String sotr = "";
    private String searchStr = "";
    /**
     * page and size go to the request as the strings "1" and "100".
     */
    int page = 1;
    int size = 100;
    @BindView(R.id.no_data_lay)
    RelativeLayout noDataLay;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Sent as both date arguments of the list request and never changed here, so it stays empty.
     */
    private String dateStr = "";
    LinearLayoutManager manager;
    MerchantBankDialog dialogShwo;
    GetUserMsgBean getUserMsgBean;

    private TextView title_text;
    private ImageView back_img;
    @BindView(R.id.back_lay)
    RelativeLayout back_lay;
    /**
     * Taken from the "unitId" extra and passed unchanged to the add call.
     */
    private String houstUnitId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscribed_customer_list);
        ButterKnife.bind(this);
        //接受上个界面传递的值
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        houstUnitId = intent.getStringExtra("unitId");
        // initView must run before initData, because initData shows dialogShwo and onNext uses
        // mRecyclerView and pinyinComparator, all of which initView creates.
        initView();
        //请求数据
        if (!TextUtils.isEmpty(id))
            initData(page, size, sotr, searchStr);
    }

    /**
     * 请求可添加的客户列表数据
     * q  为页号
     * p  每页条数
     */
    private void initData(int q, int p, String sotr, String searchStr) {
        // The loading dialog is dismissed in both onError and onNext, so each request closes it
        // once.
        dialogShwo.show();
        NetWorks.getAddCustomerList("" + q, "" + p, sotr, searchStr, "", dateStr, dateStr, new Observer<AddCustomerListBean>() {
            @Override
            public void onCompleted() {
            }


            @Override
            public void onError(Throwable throwable) {
                netWorkToast.setNetWorkErr(AddCstomerListActivity.this, throwable);
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(AddCustomerListBean addCustomerListBean) {
                // Rows are built only for code 10000 with a non-empty list; any other result
                // leaves the earlier list and adapter as they were, and the dialog is still
                // dismissed below.
                if (10000 == addCustomerListBean.getCode()) {
                    if (addCustomerListBean.getList().size() != 0) {
                        for (int i = 0; i < addCustomerListBean.getList().size(); i++) {
                            SortModel model = new SortModel();
                            model.setId(addCustomerListBean.getList().get(i).getClientId());
                            model.setName(addCustomerListBean.getList().get(i).getName());
                            model.setPhone(addCustomerListBean.getList().get(i).getPhone());
                            model.setIsOwn(addCustomerListBean.getList().get(i).getIsOwn());
                            // The placeholder letter "A" does not survive: filledData rebuilds
                            // each row and derives its letter from the name.
                            model.setLetters("A");
                            SourceDateList.add(model);
                        }
                        //这个数据是为列表排序做的比较
                        SourceDateList = filledData(SourceDateList);
                        Collections.sort(SourceDateList, pinyinComparator);
                        // A new layout manager and adapter are created on every successful
                        // response rather than updating the existing adapter.
                        manager = new LinearLayoutManager(AddCstomerListActivity.this);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        mRecyclerView.setLayoutManager(manager);
                        adapter = new SortAdapter(AddCstomerListActivity.this, SourceDateList);
                        mRecyclerView.setAdapter(adapter);
                    }
                }
                dialogShwo.dismiss();
                // Until a successful non-empty response has created an adapter, no click listener
                // is attached.
                if (adapter == null) {
                    return;
                }
                //条目点击监听
                adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        // A user whose role string is "4" may only add a customer whose isOwn is
                        // not "false". The row is looked up by position in SourceDateList.
                        if ("4".equals(getUserMsgBean.getData().getRole()) && "false".equals(SourceDateList.get(position).getIsOwn())) {
                            ToastUtil.show(AddCstomerListActivity.this, "该客户不属于自己，无法添加认购");
                            return;
                        }
                        NetWorks.kehuyixPost(id, SourceDateList.get(position).getId(), houstUnitId,
                                new Observer<CustomerAddResultBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        netWorkToast.setNetWorkErr(AddCstomerListActivity.this, e);
                                    }

                                    @Override
                                    public void onNext(CustomerAddResultBean customerAddResultBean) {
                                        // Only code 10000 shows the server message and opens the
                                        // details screen; other codes produce nothing visible.
                                        if (10000==customerAddResultBean.getCode()){
                                            ToastUtil.show(AddCstomerListActivity.this, customerAddResultBean.getMsg());
                                            Intent intent=new Intent();
                                            intent.setClass(AddCstomerListActivity.this,CustomerDetailsActivity.class);
                                            // The details screen receives the chosen customer's
                                            // id, not the id this screen got from its extras.
                                            intent.putExtra("id",SourceDateList.get(position).getId());
                                            startActivity(intent);
                                        }

                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * 初始化界面控件与搜索框
     */
    private void initView() {
        // Login data comes from the JSON stored under "loginBean".
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(this, "loginBean", ""), GetUserMsgBean.class);
        back_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        // This reads the box only once, at creation. Later typing goes to filterData and does not
        // update searchStr.
        searchStr = mClearEditText.getText().toString();
        dialogShwo = MerchantBankDialog.createDialog(this);
        title_text = (TextView) findViewById(R.id.title_text);
        title_text.setText("选择意向客户");
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //初始化拼音类
        pinyinComparator = new PinyinComparator();
        search_txt = (TextView) findViewById(R.id.search_txt);
        dialog = (TextView) findViewById(R.id.dialog);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        //输入过滤
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the text refilters at once.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 为列表排序
     */
    private List<SortModel> filledData(List<SortModel> date) {
        // Copies name, id, phone and isOwn into new objects and derives each letter, leaving the
        // input list unchanged.
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setId(date.get(i).getId());
            sortModel.setPhone(date.get(i).getPhone());
            sortModel.setIsOwn(date.get(i).getIsOwn());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            // The sort key is the first character of the pinyin, upper-cased; for example, if
            // getPingYin returned "zhang" the key would be "Z".
            String sortKey = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortKey.matches("[A-Z]")) {
                sortModel.setLetters(sortKey.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }

        return mSortList;
    }


    /**
     * 过滤数据
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();
        // An empty query restores the full list and hides the empty-state layout.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
            noDataLay.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else if (SourceDateList.size() == 0) {
            noDataLay.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                //数据请求的数据
                String sourceName = sortModel.getName();
                //输入内容在名称中的位置
                int index = sourceName.indexOf(filterStr.toString());
                //首字母查询
                if (index == -1 && !PinyinUtils.getFirstSpell(sourceName).startsWith(filterStr.toString()) &&
                        !PinyinUtils.getFirstSpell(sourceName).toLowerCase().startsWith(filterStr.toString()) &&
                        !PinyinUtils.getFirstSpell(sourceName).toUpperCase().startsWith(filterStr.toString())) {
                    continue;
                } else {
                    filterDateList.add(sortModel);
                }
            }
            // The empty-state layout stays hidden even when no row matched.
            noDataLay.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // When the query is empty, filterDateList is SourceDateList itself, so this sort also
        // reorders the source list.
        Collections.sort(filterDateList, pinyinComparator);
        // No adapter exists before a non-empty list has arrived
        if (adapter != null) {
            adapter.updateList(filterDateList);
        }

    }
}
