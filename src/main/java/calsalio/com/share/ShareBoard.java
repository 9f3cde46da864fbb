/*
 * Builds a bottom sheet dialog that shows share platforms in a four-column grid above a cancel
 * row. Platforms are added one by one to mPlatforms, which backs an anonymous adapter that turns
 * each entry's resource names into a label and an icon. Tapping a platform closes the board, then
 * hands that platform and its keyword to the listener set by setShareboardclickCallback. Cancel
 * only closes the board. With no listener set, a tap just closes the board, so the listener should
 * be set before the board is shown.
 */
package calsalio.com.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The share board that slides up from the bottom: a grid of platforms and cancel.
 */
public class ShareBoard extends Dialog {

    /**
     * Entries show in the order they were added, and grid positions index this list directly.
     */
    private final List<SnsPlatform> mPlatforms = new ArrayList<>();
    private final BaseAdapter mAdapter;
    private ShareBoardlistener mListener;

    public ShareBoard(final Context context) {
        super(context);
        // 12dp converted to pixels (for example 36 at density 3), used as the vertical padding of
        // every item and of cancel.
        final int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mPlatforms.size();
            }

            @Override
            public Object getItem(int position) {
                return mPlatforms.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when one is given; every cell is a TextView.
                TextView item = convertView == null ? new TextView(context) : (TextView) convertView;
                SnsPlatform platform = mPlatforms.get(position);
                String pkg = context.getPackageName();
                // getIdentifier returns 0 when no string resource has that name, and mShowWord is
                // then shown as plain text.
                int textId = context.getResources().getIdentifier(platform.mShowWord, "string", pkg);
                item.setText(textId != 0 ? context.getString(textId) : platform.mShowWord);
                int iconId = context.getResources().getIdentifier(platform.mIcon, "drawable", pkg);
                // A drawable name that does not exist leaves the cell with no icon rather than
                // failing.
                Drawable icon = iconId != 0 ? context.getResources().getDrawable(iconId) : null;
                // The icon goes in the top slot, so it sits above the label.
                item.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, padding, 0, padding);
                return item;
            }
        };
        GridView grid = new GridView(context);
        grid.setNumColumns(4);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The board is dismissed first, so it is gone before the listener starts sharing.
                dismiss();
                if (mListener != null) {
                    SnsPlatform platform = mPlatforms.get(position);
                    mListener.onclick(platform, platform.mKeyword);
                }
            }
        });
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, padding, 0, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(grid);
        layout.addView(cancel);
        setContentView(layout);
        Window window = getWindow();
        // The window is anchored at the bottom, spans the full width and is as tall as the grid
        // plus cancel.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The board has no greyed state and keeps the order of adding, so grayIcon and index are unused
     */
    public static SnsPlatform createSnsPlatform(String showWord, String keyword, String icon, String grayIcon, int index) {
        // Only the label, keyword and icon name are stored on the new entry.
        SnsPlatform platform = new SnsPlatform();
        platform.mShowWord = showWord;
        platform.mKeyword = keyword;
        platform.mIcon = icon;
        return platform;
    }

    public void addPlatform(SnsPlatform platform) {
        mPlatforms.add(platform);
        // Lets a board that is already showing redraw with the new entry.
        mAdapter.notifyDataSetChanged();
    }

    public void setShareboardclickCallback(ShareBoardlistener listener) {
        mListener = listener;
    }
}
