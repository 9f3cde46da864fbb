/*
 * Lets the user type a place name, geocodes it with the platform Geocoder into at most ten
 * matches, and lists them. The search button calls search, which picks the listener or the
 * blocking Geocoder API by SDK level. Both paths end in showList, which rebuilds dataList and
 * refreshes the adapter. A tapped row is returned to the caller and the screen finishes.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import calsalio.com.R;
import calsalio.com.adater.SearchAdapter;
import calsalio.com.adater.SearchAddressInfo;
import calsalio.com.util.ToastUtil;

/**
 * Address search: searches the typed place with the system Geocoder and returns the tapped result as the
 * Parcelable "position" (SearchAddressInfo) with RESULT_OK.
 */
public class SearchAddressActivity extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    private Geocoder geocoder;
    private EditText searchEdit;
    /**
     * Shared with the adapter and with the item-click handler, so row positions index straight
     * into it. showList clears and refills it in place.
     */
    private ArrayList<SearchAddressInfo> dataList = new ArrayList<>();
    private SearchAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_address_activity);
        ButterKnife.bind(this);
        geocoder = new Geocoder(this);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        ListView listView = (ListView) findViewById(R.id.address_list);
        adapter = new SearchAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Takes the row at the clicked position from dataList, which is in the same order
                // the adapter was given.
                intent.putExtra("position", dataList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leading and trailing spaces are dropped. Blank input shows a prompt and runs no
                // search.
                String text = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show(SearchAddressActivity.this, "请输入搜索地址");
                    return;
                }
                search(text);
            }
        });
    }

    /**
     * From Android 13 the Geocoder answers through a listener, which may run on another thread.
     */
    private void search(final String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(text, 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(final List<Address> addresses) {
                    // Switches back to the UI thread because showList changes the adapter and
                    // shows a toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showList(text, addresses);
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An error is shown the same way as an empty result: the list is
                            // cleared and the not-found toast appears.
                            showList(text, null);
                        }
                    });
                }
            });
        } else {
            try {
                // Below Android 13 the call returns synchronously, and an IOException is reported
                // as no results.
                showList(text, geocoder.getFromLocationName(text, 10));
            } catch (IOException e) {
                showList(text, null);
            }
        }
    }

    private void showList(String text, List<Address> addresses) {
        // Cleared first, so each search replaces the previous results instead of adding to them.
        dataList.clear();
        if (addresses != null) {
            for (Address address : addresses) {
                // Missing parts fall back step by step. With no feature name the typed text is
                // used, and with no first address line the title is used, so searching "park" with
                // neither gives the row "park" / "park".
                String title = address.getFeatureName() != null ? address.getFeatureName() : text;
                String line = address.getAddressLine(0) != null ? address.getAddressLine(0) : title;
                dataList.add(new SearchAddressInfo(title, line, false, new LatLonPoint(address.getLatitude(), address.getLongitude())));
            }
        }
        // The adapter is handed the same dataList instance every time, so it stays in step with
        // the click handler.
        adapter.setData(dataList);
        if (dataList.isEmpty()) {
            ToastUtil.show(this, "没有找到相关地址");
        }
    }
}
