/*
 * Lets the user search subscribed customers by typing. Every non-empty edit of the input sends a
 * request, shows the returned customers sorted by first letter, and records the trimmed text in a
 * stored search history of at most ten entries. The history is loaded once at startup into a flow
 * of tappable tags, newest first, and tapping a tag fills the input, which triggers the same
 * search. Tapping a result either shows a toast or opens the details screen, depending on the
 * customer's status. init must run before the search and history code, which use the dialog and
 * storage helper it creates.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.AddCustomerListBean;
import calsalio.com.customertool.PinyinComparator;
import calsalio.com.customertool.PinyinUtils;
import calsalio.com.customertool.SortAdapter;
import calsalio.com.customertool.SortModel;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.KeyBoardUtil;
import calsalio.com.util.NetWorks;
import calsalio.com.util.StorageListSPUtils;
import calsalio.com.util.ToastUtil;
import calsalio.com.widget.FlowLayout;

/*
 * Class name: SubscribedCstomerSearch
 * Description: 认购客户搜索
 */
public class SubscribedCstomerSearch extends AppCompatActivity implements  TextView.OnEditorActionListener, View.OnClickListener {
    /**
     * Bound from the search_header_tv view; its text drives every search.
     */
    @BindView(R.id.search_header_tv)
    EditText filterEdit;
    @BindView(R.id.search_history_tv)
    TextView searchHistoryTv;
    @BindView(R.id.search_delete_history)
    ImageView searchDeleteHistory;
    @BindView(R.id.search_history_fl)
    FlowLayout searchHistoryFl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_history_layout)
    LinearLayout mSearchListLayout;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.search_again)
    TextView searchAgain;
    @BindView(R.id.no_data_lay)
    RelativeLayout noDataLay;
    @BindView(R.id.header_cancel_tv)
    TextView headerCancelTv;
    @BindView(R.id.top_list)
    LinearLayout topList;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.edit_clear_img)
    ImageView edit_clear_img;
    @BindView(R.id.title_text)
    TextView titleText;


    /**
     * Cap on stored history entries; processAction drops the oldest entry once this many are
     * stored.
     */
    private static final int DEFAULT_SEARCH_HISTORY_COUNT = 10;
    private static final String TAG = "SubscribedCstomerSearch";
    /**
     * Key under which the history list is saved to and loaded from storage.
     */
    private static final String TAG_SEARCH_HISTORY = "tagSearchHistory";
    /**
     * History in insertion order, with the oldest entry at index 0 and the newest at the end.
     */
    private List<String> mSearchHistoryLists;
    private StorageListSPUtils mStorageListSPUtils;
    private SortAdapter adapter;
    private PinyinComparator pinyinComparator;
    /**
     * Sent as the sort argument of each request, and it stays empty here.
     */
    private String sotr = "";
    private String searchStr = "";
    /**
     * Fixed paging: every request asks for page 1 with up to 2000 entries, and no further pages
     * are fetched.
     */
    int page = 1, size = 2000;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Rows currently shown. The item click handler indexes it by adapter position, so it must be
     * the same list that was given to the adapter.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    MerchantBankDialog dialogShwo;
    LinearLayoutManager manager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscribed_cstomer_search);
        // Binding must come before init, which writes into the bound titleText.
        ButterKnife.bind(this);
        init();
        headerCancelTv.setOnClickListener(this);
        filterEdit.setOnEditorActionListener(this);
        searchDeleteHistory.setOnClickListener(this);
        backImg.setOnClickListener(this);
        backLay.setOnClickListener(this);
        edit_clear_img.setOnClickListener(this);
        //搜索
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, as after the clear or cancel buttons set it to "", starts no request
                // and no history update.
                if (!TextUtils.isEmpty(s.toString())) {
                    edit_clear_img.setVisibility(View.VISIBLE);
                    // The request and the history save both run on every edit that leaves the
                    // field non-empty. Typing "abc" therefore sends three requests and saves "a",
                    // "ab" and "abc" as separate entries.
                    initData(s.toString());
                    processAction();
                }
            }
        });
        // Runs after init so the storage helper exists when the history is loaded.
        initView();
    }

    /**
     * 搜索用户
     */
    private void initData(String text) {
        // The dialog is dismissed in onError, or at the end of onNext whatever the response code.
        dialogShwo.show();
        NetWorks.getAddCustomerList(page+"", size+"", sotr, text, "", "",
                "", new Observer<AddCustomerListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        netWorkToast.setNetWorkErr(SubscribedCstomerSearch.this, e);
                        dialogShwo.dismiss();
                    }

                    @Override
                    public void onNext(AddCustomerListBean listBean) {
                        // Only a response code of 10000 updates the screen. Any other code just
                        // closes the dialog and leaves the previous results in place.
                        if (listBean.getCode() == 10000) {
                                if (listBean.getList().size() != 0) {
                                    noDataLay.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    mSearchListLayout.setVisibility(View.GONE);
                                    // Cleared so a new search replaces, rather than appends to,
                                    // the previous results.
                                    SourceDateList.clear();
                                    for (int i = 0; i < listBean.getList().size();i++){
                                        SortModel sortModel = new SortModel();
                                        sortModel.setId(listBean.getList().get(i).getClientId());
                                        sortModel.setName(listBean.getList().get(i).getName());
                                        sortModel.setPhone(listBean.getList().get(i).getPhone());
                                        sortModel.setStatus(listBean.getList().get(i).getStatus());
                                        sortModel.setLabel(listBean.getList().get(i).getLabel());
                                        // The letter set here is a placeholder; filledData builds
                                        // new models with a letter derived from each name.
                                        sortModel.setLetters("A");
                                        SourceDateList.add(sortModel);
                                    }
                                    // Replaced by the fresh copies from filledData, which carry
                                    // the computed letters.
                                    SourceDateList = filledData(SourceDateList);
                                    // 根据a-z进行排序源数据
                                    Collections.sort(SourceDateList, pinyinComparator);
                                    manager = new LinearLayoutManager(SubscribedCstomerSearch.this);
                                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                                    //给recyclerView添加布局
                                    recyclerView.setLayoutManager(manager);
                                    // A new adapter is created for each response, over the same
                                    // list the click handler reads.
                                    adapter = new SortAdapter(SubscribedCstomerSearch.this, SourceDateList);
                                    recyclerView.setAdapter(adapter);
                                    adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Customers whose status equals this fixed string only
                                            // get a toast and cannot be opened.
                                            if("\u516c\u5171\u6c60".equals(SourceDateList.get(position).getStatus())){
                                                ToastUtil.show(SubscribedCstomerSearch.this,"\u8fc7\u671f\u5ba2\u6237");
                                            }else {
                                                Intent intent = new Intent();
                                                intent.setClass(SubscribedCstomerSearch.this, SubscribeDetailsAct.class);
                                                // Copies the extras this screen was started with,
                                                // then adds the edit mode and the chosen customer
                                                // id.
                                                intent.putExtras(getIntent());
                                                intent.putExtra("typeStr", "edit");
                                                intent.putExtra("id", SourceDateList.get(position).getId());
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }else {
                                    // With no results only the list is swapped for the empty view;
                                    // the history panel keeps its current visibility.
                                    noDataLay.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    noDataText.setText("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c");
                                }
                        }
                        dialogShwo.dismiss();
                    }
                });
    }


    /**
     * 给搜索历史控件添加
     */
    private void initView() {
        final LayoutInflater inflater = LayoutInflater.from(SubscribedCstomerSearch.this);
        // Loaded only here. Later searches save to storage but add no tags until the screen is
        // created again.
        mSearchHistoryLists = mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
        if (mSearchHistoryLists.size() != 0) {
            mSearchListLayout.setVisibility(View.VISIBLE);
            // Walks backwards so the newest entry, stored last, appears as the first tag; saved
            // [a, b, c] shows c, b, a.
            for (int i = mSearchHistoryLists.size() - 1; i >= 0; i--) {
                final TextView itemTv = (TextView) inflater.inflate(
                        R.layout.search_history_tv, searchHistoryFl, false);
                final String historyStr = mSearchHistoryLists.get(i);
                itemTv.setText(historyStr);
                itemTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the text fires the text watcher, so tapping a tag runs the
                        // search and moves that entry to the newest position.
                        filterEdit.setText(historyStr);
                        // Puts the cursor after the inserted text.
                        filterEdit.setSelection(historyStr.length());
                    }
                });
                searchHistoryFl.addView(itemTv);
            }
        }
    }

    private void init() {
        titleText.setText("\u9009\u62e9\u8ba4\u8d2d\u5ba2\u6237");
        mSearchHistoryLists = new ArrayList<>();
        mStorageListSPUtils = new StorageListSPUtils(this, TAG);
        pinyinComparator = new PinyinComparator();
        // Created here because initData shows and dismisses it on every search.
        dialogShwo = MerchantBankDialog.createDialog(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img://返回
                finish();
                break;
            case R.id.back_lay://返回
                finish();
                break;
            case R.id.edit_clear_img://清空输入框
                filterEdit.setText("");
                break;
            case R.id.search_delete_history://清空历史
                // Removes the stored list as well as the in-memory copy and the tags, then hides
                // the history panel.
                mStorageListSPUtils.removeDateList(TAG_SEARCH_HISTORY);
                mSearchHistoryLists.clear();
                searchHistoryFl.removeAllViews();
                mSearchListLayout.setVisibility(View.GONE);
                break;
            case R.id.header_cancel_tv://清空text
                // Both this and the clear icon only empty the input; because the watcher ignores
                // empty text, no request follows.
                filterEdit.setText("");
                break;
        }
    }

    /**
     * 键盘点击搜索监听
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (v.getId()) {
            case R.id.search_header_tv:
                // Only the keyboard's search key is consumed, and it just hides the keyboard,
                // because the text watcher has already run the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (getCurrentFocus() != null) {
                        KeyBoardUtil.hideKeyboard(getCurrentFocus(), SubscribedCstomerSearch.this);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * 保存搜索历史
     */
    private void processAction() {
        String searchText = filterEdit.getText().toString().trim();
        // Reached when the text is only spaces: the watcher sees it as non-empty, but the trimmed
        // value is empty, so a toast shows and nothing is saved.
        if (TextUtils.isEmpty(searchText)) {
            Toast.makeText(this,
                    getResources().getString(R.string.app_search_input_empty),
                    Toast.LENGTH_SHORT).show();
        } else {
            // Reloads from storage before editing so the in-memory list matches what was saved. An
            // empty stored list leaves the in-memory one unchanged.
            List<String> historyStrLists = mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
            if (historyStrLists.size() != 0) {
                mSearchHistoryLists.clear();
                mSearchHistoryLists.addAll(historyStrLists);
            }
            if (!mSearchHistoryLists.contains(searchText)) {
                // When the list is full the oldest entry at index 0 is dropped before appending.
                // Ten entries plus "k" keep the second through tenth entries, followed by "k".
                if (mSearchHistoryLists.size() >= DEFAULT_SEARCH_HISTORY_COUNT) {
                    mSearchHistoryLists.remove(0);
                    mSearchHistoryLists.add(mSearchHistoryLists.size(), searchText);
                } else {
                    mSearchHistoryLists.add(searchText);
                }
            } else {
                // An existing entry is moved to the end instead of being duplicated; the loop
                // keeps the last matching index, which contains() guarantees exists.
                int index = -1;
                for (int i = 0; i < mSearchHistoryLists.size(); i++) {
                    if (searchText.equals(mSearchHistoryLists.get(i))) {
                        index = i;
                    }
                }
                mSearchHistoryLists.remove(index);
                mSearchHistoryLists.add(mSearchHistoryLists.size(), searchText);
            }
            // Saves the whole list back under the history key after every accepted search.
            mStorageListSPUtils.saveDataList(TAG_SEARCH_HISTORY, mSearchHistoryLists);
        }
    }

    /**
     * Returns new models that copy id, name, phone, status and label and take their letter from
     * the name's pinyin form. The input list itself is left unchanged.
     */
    private List<SortModel> filledData(List<SortModel> date) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setId(date.get(i).getId());
            sortModel.setPhone(date.get(i).getPhone());
            sortModel.setStatus(date.get(i).getStatus());
            sortModel.setLabel(date.get(i).getLabel());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            // The first character, upper-cased, picks the group. A converted string starting with
            // "z" gives "Z"; one starting with "3" fails the A–Z test and gives "#".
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

}
