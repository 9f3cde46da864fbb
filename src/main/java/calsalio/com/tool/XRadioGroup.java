/*
 * Keeps one RadioButton checked across nested layouts by hooking every RadioButton found in each
 * child subtree as it is added, then unchecking the previous one whenever another turns on.
 * mCheckedId is the shared state: track seeds it from buttons that are already checked, and the
 * child listener updates it and reports the new id to the group's listener.
 */
package calsalio.com.tool;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth of nested layouts; only one is checked at a time.
 */
public class XRadioGroup extends LinearLayout {

    /**
     * Id of the button now checked, or NO_ID before any; it is how the listener finds the button
     * to uncheck.
     */
    private int mCheckedId = View.NO_ID;
    /**
     * Set while the old button is being unchecked, so the callback that this causes returns at
     * once instead of re-entering.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events are ignored; only a button turning on drives the change.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            mProtectFromCheckedChange = true;
            // Checking the button that is already checked skips the uncheck, but the group's
            // listener below is still called.
            if (mCheckedId != View.NO_ID && mCheckedId != buttonView.getId()) {
                // findViewById searches the whole subtree, so a button inside a nested layout is
                // found.
                View old = findViewById(mCheckedId);
                if (old instanceof RadioButton) {
                    ((RadioButton) old).setChecked(false);
                }
            }
            mProtectFromCheckedChange = false;
            mCheckedId = buttonView.getId();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(XRadioGroup.this, mCheckedId);
            }
        }
    };

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * ViewGroup's other addView overloads end up here, so every child subtree is scanned before it
     * is attached, both from inflation and from code.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        track(child);
        super.addView(child, index, params);
    }

    /**
     * Finds the RadioButtons in child and everything under it and takes over their checked state
     */
    private void track(View child) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            // A generated id gives an id-less button a value that can be stored in mCheckedId and
            // found again later.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            // When several buttons in the layout start out checked, the last one scanned becomes
            // mCheckedId.
            if (button.isChecked()) {
                mCheckedId = button.getId();
            }
            // This replaces any listener the button already had, so outside code must listen on
            // the group instead.
            button.setOnCheckedChangeListener(mChildListener);
        } else if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            for (int i = 0; i < group.getChildCount(); i++) {
                track(group.getChildAt(i));
            }
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, @IdRes int checkedId);
    }
}
