/*
 * Inflates a list layout, finds its list and swipe views, and reads three string arguments into
 * fields before calling initView.
 */
package calsalio.com.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calsalio.com.R;
import calsalio.com.adater.ClassifyFragmentAdater;

public class ClassifyFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    private RecyclerView classify_fragment_list;
    /**
     * Also used as the Bundle key under which the classify name is passed.
     */
    public static final String TAG="ClassifyFragment";
    private String classifyName;
    ClassifyFragmentAdater adater;
    private SwipeRefreshLayout swipeLayout;
    private int currentPage=1;
    private int limit=10;
    private String getUai;
    private String shiStr;
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root view is inflated without layout params from a container.
        View itemView = inflater.inflate(R.layout.classify_fragment, null);
        classify_fragment_list = itemView.findViewById(R.id.classify_fragment_list);
        swipeLayout = itemView.findViewById(R.id.swipeLayout);
        // getArguments must not be null here, so the fragment has to be created with a Bundle; a
        // missing key gives a null string.
        classifyName = getArguments().getString(TAG);
        getUai = getArguments().getString("vlu");
        shiStr=getArguments().getString("shi");

        // Logs the "vlu" and "shi" arguments for debugging.
        Log.d("zhi----------",getUai+"---"+shiStr);
        initView();

        return itemView;
    }

    private void initView() {

    }

    private void initData() {

    }

    @Override
    public void onRefresh() {

    }

}
