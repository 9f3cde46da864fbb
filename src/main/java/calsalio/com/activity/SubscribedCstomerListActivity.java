/*
 * Lets the user pick a customer before opening the subscription details screen. onCreate binds the
 * views, and initView then reads the stored login bean and builds the loading dialog, the
 * comparator and the hidden filter box. After that, initData requests customers from page 1 with a
 * size of 2000. On a success code with a non-empty list, onNext turns the entries into SortModel
 * objects, refills their index letters, sorts them and shows them. An item click checks status,
 * label and the user's role before starting SubscribeDetailsAct in edit mode. SourceDateList is
 * shared by the fetch, the filter and the click handler, and filterData needs the adapter that
 * only onNext creates.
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
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.AddCustomerListBean;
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
import calsalio.com.util.ToastUtil;

public class SubscribedCstomerListActivity extends AppCompatActivity {

    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_lay)
    RelativeLayout noDataLay;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.search_txt)
    TextView searchTxt;
    @BindView(R.id.search_again)
    TextView searchAgain;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The full customer list. It is filled by onNext, replaced by the copy from filledData, read
     * by filterData and indexed by position in the item click handler.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    private SortAdapter adapter;
    MerchantBankDialog dialogShwo;
    private PinyinComparator pinyinComparator;
    private String sotr = "";
    private String searchStr = "";
    int page = 1;
    /**
     * Page 1 with a size of 2000 loads the whole list in one request; no other page is requested.
     */
    int size = 2000;
    NetWorkToast netWorkToast = new NetWorkToast();
    GetUserMsgBean getUserMsgBean;
    LinearLayoutManager manager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscribed_customer_list);
        ButterKnife.bind(this);
        initView();
        // initView has to run first, because it creates dialogShwo and getUserMsgBean, which
        // initData and its callbacks use.
        initData(page,size,sotr,searchStr);
    }

    private void initData(int page, int size, String sotr, String searchStr) {

        // The dialog is dismissed in onError or at the end of onNext; onCompleted does nothing.
        dialogShwo.show();
        // Page and size are sent as strings, and the last three filter arguments are empty
        // strings.
        NetWorks.getAddCustomerList(page+"",size+"",sotr,searchStr,"","","",new Observer<AddCustomerListBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(SubscribedCstomerListActivity.this, e);
                dialogShwo.dismiss();

            }

            @Override
            public void onNext(AddCustomerListBean bean) {

                // Only code 10000 with at least one entry builds the list. Any other result leaves
                // the list and the adapter untouched and just dismisses the dialog.
                if(10000==bean.getCode()&&bean.getList().size() != 0){
                    // New entries are appended to SourceDateList without clearing it first.
                    for (int i =0;i<bean.getList().size();i++){
                        SortModel sortModel = new SortModel();

                        sortModel.setId(bean.getList().get(i).getClientId());
                        sortModel.setName(bean.getList().get(i).getName());
                        sortModel.setPhone(bean.getList().get(i).getPhone());
                        sortModel.setLabel(bean.getList().get(i).getLabel());
                        sortModel.setStatus(bean.getList().get(i).getStatus());
                        sortModel.setIsOwn(bean.getList().get(i).getIsOwn());
                        // The placeholder letter never reaches the screen, because filledData
                        // builds new models with letters taken from the pinyin.
                        sortModel.setLetters("A");
                        SourceDateList.add(sortModel);
                    }

                    // 根据姓名填充首字母
                    SourceDateList = filledData(SourceDateList);
                    // 根据a-z进行排序
                    Collections.sort(SourceDateList, pinyinComparator);

                    //设置显示模式---垂直列表模式
                    manager=new LinearLayoutManager(SubscribedCstomerListActivity.this);
                    // The list is already sorted at this point, so the adapter receives it in
                    // display order.
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(manager);

                    //设置适配器
                    adapter = new SortAdapter(SubscribedCstomerListActivity.this, SourceDateList);

                    recyclerView.setAdapter(adapter);

                    // The handler reads SourceDateList by adapter position.
                    adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            // Checks run in order: a status of 公共池 gives a toast, then a null
                            // status or the text "null" gives the same toast, then an 无效 label,
                            // then the role and ownership test. Only a customer that passes all of
                            // them opens the details screen.
                            if ("公共池".equals(SourceDateList.get(position).getStatus())){
                                ToastUtil.show(SubscribedCstomerListActivity.this, "公共池客户无法认购");

                            }else {
                                // The status may arrive as a Java null or as the literal string
                                // "null", and both are treated like a public pool customer.
                                if (!"null".equals(SourceDateList.get(position).getStatus()) && SourceDateList.get(position).getStatus() != null){
                                    if ("无效".equals(SourceDateList.get(position).getLabel())){
                                        ToastUtil.show(SubscribedCstomerListActivity.this, "无效客户");
                                    }else{
                                        // Only users whose role is "4" are blocked, and only for
                                        // customers whose isOwn is the string "false".
                                        if ("4".equals(getUserMsgBean.getData().getRole()) && "false".equals(SourceDateList.get(position).getIsOwn())){
                                            ToastUtil.show(SubscribedCstomerListActivity.this, "该客户不属于自己，无法添加认购");
                                        }else{
                                            Intent intent = new Intent();
                                            intent.setClass(SubscribedCstomerListActivity.this, SubscribeDetailsAct.class);
                                            // Copies the extras this screen was started with, then
                                            // adds typeStr "edit" and the chosen customer id.
                                            intent.putExtras(getIntent());
                                            intent.putExtra("typeStr", "edit");
                                            intent.putExtra("id",SourceDateList.get(position).getId());
                                            startActivity(intent);
                                        }
                                    }

                                }else{
                                    ToastUtil.show(SubscribedCstomerListActivity.this, "公共池客户无法认购");
                                }
                            }
                        }
                    });
                }
                dialogShwo.dismiss();
            }

        });

    }

    private void initView() {
        // The login bean stored under "loginBean". The default is an empty string.
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(this, "loginBean", ""), GetUserMsgBean.class);
        titleText.setText("选择认购客户");
        // Created here because initData shows it right after initView returns.
        dialogShwo = MerchantBankDialog.createDialog(this);
        pinyinComparator = new PinyinComparator();

        searchTxt.setVisibility(View.VISIBLE);
        // Looks up the same view that ButterKnife already bound, so the field keeps the same
        // object.
        filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
        // The box starts hidden; the watcher below still filters whenever its text changes.
        filterEdit.setVisibility(View.GONE);
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Filtering is skipped until data has loaded, because the adapter exists only
                // after a successful onNext.
                if (SourceDateList.size() != 0) {

                    filterData(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * 复制列表数据并根据姓名拼音填充首字母
     */
    private List<SortModel> filledData(List<SortModel> date){
        // Builds new objects, so the input list is not changed; the caller stores the result in
        // place of SourceDateList.
        List<SortModel> mSortList = new ArrayList<>();

        for(int i=0; i<date.size(); i++){
            SortModel sortModel = new SortModel();

            sortModel.setName(date.get(i).getName());
            sortModel.setId(date.get(i).getId());
            sortModel.setPhone(date.get(i).getPhone());
            sortModel.setLabel(date.get(i).getLabel());
            sortModel.setStatus(date.get(i).getStatus());
            sortModel.setIsOwn(date.get(i).getIsOwn());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            // The first pinyin character becomes the index letter. For example, "zhang" gives "Z",
            // while a pinyin starting with "1" gives "1", which fails [A-Z] and becomes "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                sortModel.setLetters(sortString.toUpperCase());
            }else{
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }
    /**
     * 根据输入框中的值来过滤数据并更新列表数据
     */
    private void filterData(String filterStr){
        List<SortModel> filterDateList = new ArrayList<>();

        // Empty text restores the full list and hides the no-data view.
        if(TextUtils.isEmpty(filterStr)){
            filterDateList = SourceDateList;
            noDataLay.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            //开始过滤数据
            if(SourceDateList.size() == 0){
                // With no data, the no-data view is shown and the method returns without touching
                // the adapter.
                noDataLay.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return;
            }else{
                filterDateList.clear();
                for(SortModel sortModel : SourceDateList){
                    String name = sortModel.getName();
                    // A customer matches if the name contains the text, or if its first-spell
                    // string, as is, lowercased or uppercased, starts with it. For example, "zs"
                    // matches input "ZS" through the uppercase form, but the input itself is not
                    // case-folded, so "Zs" matches neither.
                    if(name.indexOf(filterStr.toString()) != -1 ||
                            PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                            //不区分大小写
                            || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                            || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())
                            ){
                        filterDateList.add(sortModel);
                    }
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // Only the adapter's shown list changes; SourceDateList keeps every customer.
        adapter.updateList(filterDateList);
    }

    @OnClick({R.id.back_lay, R.id.search_txt})
    public void onViewClicked(View view) {
        // back_lay closes this screen, and search_txt opens SubscribedCstomerSearch.
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.search_txt:
                Intent intent = new Intent();
                intent.setClass(SubscribedCstomerListActivity.this,SubscribedCstomerSearch.class);
                // The search screen gets the same extras this screen received.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
        }
    }
}
