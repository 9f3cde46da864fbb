/*
 * Shows a property's house types in pages, filtered by sale state (chosen in a two-row list) and
 * by room type (chosen in a tab strip). onCreate reads the property id, title and "other" flag
 * from the intent, and initView wires the widgets, the adapter and load-more. initData then
 * fetches the per-state counts and the room list, and when the room list is not empty it builds
 * the tabs and asks for the first page. A tab change, a sale-state click and pull-to-refresh each
 * reset currentPage to 1, clear dataList and call setData, which ignores any answer except the one
 * to its latest request. Clicking an item opens one of two detail activities, depending on the
 * "other" flag.
 */
package calsalio.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.ClassifyAdater;
import calsalio.com.adater.ClassifyFragmentAdater;
import calsalio.com.adater.PagerSlidingTab;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.HouseKindListBean;
import calsalio.com.bean.HoustTypeNumBean;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;

public class ClassifyActivity extends Activity implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;

    /**
     * Two-row list of sale states; the clicked position sets getUai in onItemClick.
     */
    ListView classifyListview;

    PagerSlidingTabStrip tab_strip;

    ViewPager viewpager;

    /**
     * One TextView per room tab, handed to PagerSlidingTab together with the room list.
     */
    List<View> views = new ArrayList<>();

    /**
     * Scratch reference, reassigned in each loop of initPagerSlidingTab and updateTextStyle.
     */
    TextView textView;

    private ClassifyAdater adapter;

    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;

    NetWorkToast netWorkToast = new NetWorkToast();

    /**
     * Sale-state labels with their counts; index 0 is the pending state and index 1 the on-sale
     * state, matching onItemClick.
     */
    private List<String> xiaosList = new ArrayList<>();
    /**
     * One-based page number sent with the next request; when it is 1, the answer replaces the list
     * instead of appending to it.
     */
    private int currentPage = 1;
    /**
     * Page size, sent with every request and also given to openLoadMore.
     */
    private int limit = 10;

    private RecyclerView classify_fragment_list;
    ClassifyFragmentAdater classifyFragmentAdater;

    /**
     * Collects every item taken, in display order, so a clicked position indexes the right item
     * for the detail screen.
     */
    private List<HouseKindListBean.ListBean> dataList = new ArrayList<>();

    MerchantBankDialog dialogShwo;

    /**
     * Sale-state filter: "1" for the first row, "0" for the second.
     */
    private String getUai = "1";

    /**
     * Value of the selected room tab; it stays empty until a tab is selected, so the first request
     * after initData sends it empty.
     */
    private String shiValue = "";

    private String laizi = "v";

    private SwipeRefreshLayout swipeLayout;

    /**
     * Room list from initData; onPageSelected maps a tab position to its filter value through it.
     */
    private List<HoustTypeNumBean.DataBean.BerRoomListBean> listDataS = new ArrayList<>();

    private String prpertyInfoId = "";

    GetUserMsgBean getUserMsgBean;

    /**
     * Static, so the last clicked sale-state row is shared by all instances of this activity.
     */
    public static int mPosition;

    /**
     * Replaced in onCreate by the "other" extra, which may be null; the "1".equals check in the
     * click handler tolerates that.
     */
    private String otherStr = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classify_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        otherStr = intent.getStringExtra("other");
        titleText.setText(intent.getStringExtra("bulidingname"));
        prpertyInfoId = intent.getStringExtra("id");
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(this, "loginBean", ""), GetUserMsgBean.class);
        // initView must run first, because initData's callbacks use dialogShwo, classifyListview
        // and the list adapter.
        initView();
        initData();
    }

    /**
     * Counts the page requests, so that only the answer to the latest one is taken.
     */
    private int requestNo;

    private void setData() {
        // Numbers this request; any reset made later increments requestNo, so this request's
        // answer is dropped in onNext.
        final int no = ++requestNo;
        // Sends the page, the page size, two empty filters, the sale state, the room value and the
        // property id, all as strings.
        NetWorks.getHouseKindList(currentPage + "", limit + "", "", "", getUai, shiValue, prpertyInfoId
                , new Observer<HouseKindListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not checked against requestNo, so a failed stale request
                        // still shows its error and closes the dialog.
                        netWorkToast.setNetWorkErr(ClassifyActivity.this, e);
                        dialogShwo.dismiss();
                    }

                    @Override
                    public void onNext(HouseKindListBean houseKindListBean) {
                        // A tab, state or refresh sent after this request has restarted the paging
                        if (no != requestNo) {
                            return;
                        }
                        int pages = houseKindListBean.getPages();
                        // On the first page the adapter's data is replaced by the answer's list,
                        // and an empty list shows the "no data" toast.
                        if (currentPage == 1) {
                            dialogShwo.show();
                            if (houseKindListBean.getList().size() == 0) {
                                Toast.makeText(ClassifyActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                            }
                            classifyFragmentAdater.setNewData(houseKindListBean.getList());
                        } else {
                            // pages is the server's page count: with pages = 3, pages 1 to 3
                            // append, and the answer for page 4 stops load-more and shows the
                            // "reached the end" toast.
                            if (currentPage > pages) {
                                classifyFragmentAdater.notifyDataChangedAfterLoadMore(false);
                                Toast.makeText(ClassifyActivity.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                            } else {
                                // Appends the page and keeps load-more enabled for the next one.
                                classifyFragmentAdater.notifyDataChangedAfterLoadMore(houseKindListBean.getList(), true);
                            }
                        }
                        // Runs for every response taken, including an empty first page or one past
                        // the end, so currentPage always advances by one.
                        dataList.addAll(houseKindListBean.getList());
                        currentPage++;
                        dialogShwo.dismiss();
                    }
                });

    }

    private void initData() {
        NetWorks.getHouseTypeNum(prpertyInfoId, new Observer<HoustTypeNumBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(ClassifyActivity.this, e);
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(HoustTypeNumBean houstTypeNumBean) {
                // Only code 10000 is handled; any other code does nothing, so neither the labels
                // nor the tabs appear.
                if (10000 == houstTypeNumBean.getCode()) {
                    xiaosList.add("待售(" + houstTypeNumBean.getData().getWaits() + ")");
                    xiaosList.add("在售(" + houstTypeNumBean.getData().getOns() + ")");
                    adapter = new ClassifyAdater(ClassifyActivity.this, xiaosList);
                    classifyListview.setAdapter(adapter);
                    // With no room types, no tabs are built and no list request is made.
                    if (houstTypeNumBean.getData().getBerRoomList().size() != 0) {
                        initPagerSlidingTab(houstTypeNumBean.getData().getBerRoomList());
                        listDataS = houstTypeNumBean.getData().getBerRoomList();
                        setData();
                    }
                }
            }
        });
    }

    private void initPagerSlidingTab(List<HoustTypeNumBean.DataBean.BerRoomListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setText(list.get(i).getName());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            views.add(textView);
        }
        viewpager.setAdapter(new PagerSlidingTab(views, list));
        // tab_strip is first looked up here, so updateTextStyle works only after this method has
        // run.
        tab_strip = (PagerSlidingTabStrip) findViewById(R.id.id_tab_strip);
        tab_strip.setViewPager(viewpager);
        tab_strip.setDividerColor(Color.TRANSPARENT);
        // Converts 1dp to pixels; at density 2.0 the underline is 2 pixels high.
        tab_strip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        tab_strip.setScrollOffset(0);
        tab_strip.setShouldExpand(true);
        tab_strip.setIndicatorColor(getResources().getColor(R.color.search_history_selected_c_text));
        tab_strip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTextStyle(position);
                currentPage = 1;
                shiValue = listDataS.get(position).getValue();
                dataList.clear();
                classifyFragmentAdater.setNewData(dataList);
                setData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Colours the tab titles for the initial page without sending a request.
        updateTextStyle(viewpager.getCurrentItem());
    }

    private void updateTextStyle(int position) {
        // Expects the strip's first child to be the LinearLayout holding one TextView per tab; the
        // index of each child is compared to the selected position.
        LinearLayout linearLayout = (LinearLayout) tab_strip.getChildAt(0);
        for (int j = 0; j < linearLayout.getChildCount(); j++) {
            textView = (TextView) linearLayout.getChildAt(j);
            if (position == j) {
                textView.setTextColor(getResources().getColor(R.color.bule_text));
            } else {
                textView.setTextColor(getResources().getColor(R.color.gary));
            }
        }
    }

    private void initView() {
        classify_fragment_list = (RecyclerView) findViewById(R.id.classify_fragment_list);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        dialogShwo = MerchantBankDialog.createDialog(this);
        viewpager = (ViewPager) findViewById(R.id.id_viewpager);
        classifyListview = (ListView) findViewById(R.id.classify_listview);
        classifyListview.setOnItemClickListener(this);
        swipeLayout.setOnRefreshListener(this);
        classifyFragmentAdater = new ClassifyFragmentAdater(R.layout.classify_fragment_adater_item, dataList);
        // Enables load-more with the same page size as the requests.
        classifyFragmentAdater.openLoadMore(limit, true);
        classifyFragmentAdater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page in currentPage, which the previous accepted answer has already
                // advanced.
                setData();
            }
        });
        classify_fragment_list.setAdapter(classifyFragmentAdater);
        classify_fragment_list.setLayoutManager(new LinearLayoutManager(this));
        //点击进入户型详情的详情
        classifyFragmentAdater.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With "other" set to "1", only the house type id is passed on; otherwise the
                // standard detail screen also gets the area and the source markers.
                if ("1".equals(otherStr)) {
                    Intent intent = new Intent();
                    intent.setClass(ClassifyActivity.this, OtherHouseTypeMgsActivity.class);
                    intent.putExtra("id", dataList.get(position).getHouseTypeId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(ClassifyActivity.this, HouseTypeMgsActivity.class);
                    intent.putExtra("id", dataList.get(position).getHouseTypeId());
                    intent.putExtra("fanghaoId", "");
                    intent.putExtra("laiz", laizi);
                    intent.putExtra("from", "list");
                    intent.putExtra("mianji", dataList.get(position).getAcreage());
                    intent.putExtra("seat", "");
                    intent.putExtra("room", "");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows 0 and 1 set getUai to "1" and "0"; any other position leaves it unchanged but still
        // resets the list and sends a request.
        mPosition = position;
        currentPage = 1;
        dataList.clear();
        classifyFragmentAdater.setNewData(dataList);
        if (position == 0) {
            getUai = "1";
        }
        if (1 == position) {
            getUai = "0";
        }
        // Redraws the sale-state list after mPosition changes.
        adapter.notifyDataSetChanged();
        setData();
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        dataList.clear();
        classifyFragmentAdater.setNewData(dataList);
        setData();
        // The spinner stops right away, before the request's answer arrives.
        swipeLayout.setRefreshing(false);
    }
}
