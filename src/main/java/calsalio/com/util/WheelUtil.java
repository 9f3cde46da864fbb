/*
 * Builds an untitled dialog in code, anchored to the bottom of the screen: a confirm button on top
 * and, below it, a row of equal-width NumberPicker wheels. Each wheel shows the names of one
 * TypeBean list, with values 0 to size-1. On confirm the dialog closes first, then the caller's
 * listener reads each wheel's current value. Both public methods use wheel to build the wheels and
 * show to build the dialog.
 */
package calsalio.com.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;

import calsalio.com.bean.TypeBean;

/**
 * Bottom dialogs with NumberPicker wheels showing TypeBean names; "确定" reports the chosen indexes.
 */
public class WheelUtil {

    public interface OnWheelViewClick {
        void onClick(View view, int position);
    }

    public interface OnWheelViewClick2 {
        void onClick(View view, int position1, int position2, int position3);
    }

    /**
     * A single wheel over list; the listener gets the clicked button and the chosen index into
     * list.
     */
    public static void alertBottomWheelOption(Context context, ArrayList<TypeBean> list, final OnWheelViewClick click) {
        final NumberPicker wheel = wheel(context, list);
        show(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onClick(view, wheel.getValue());
            }
        }, wheel);
    }

    /**
     * The third list leads, then the first and the second: called with (living, bath, bed) this
     * reads "室 厅 卫", and the callback gets the indexes in the same left-to-right order.
     */
    public static void alertBottomWheelOption2(Context context, ArrayList<TypeBean> list1, ArrayList<TypeBean> list2,
                                               ArrayList<TypeBean> list3, final OnWheelViewClick2 click) {
        // The number in each variable's name gives its place on screen, not the number of the list
        // it shows.
        final NumberPicker wheel1 = wheel(context, list3);
        final NumberPicker wheel2 = wheel(context, list1);
        final NumberPicker wheel3 = wheel(context, list2);
        show(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onClick(view, wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
            }
        }, wheel1, wheel2, wheel3);
    }

    private static NumberPicker wheel(Context context, ArrayList<TypeBean> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        NumberPicker picker = new NumberPicker(context);
        // The names are set before the range, and the range is 0 to length-1, so a wheel's value
        // is always an index into its list.
        picker.setDisplayedValues(names);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        // Without wrapping, the first and last entries are the ends of the wheel and not
        // neighbours.
        picker.setWrapSelectorWheel(false);
        // Blocking focus on descendants keeps the picker's inner text field from taking focus and
        // opening the keyboard, so the wheel can only be scrolled.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 shares the row evenly: with three wheels, each gets a third.
        picker.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static void show(Context context, final View.OnClickListener sure, NumberPicker... wheels) {
        final Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        Button sureBtn = new Button(context);
        sureBtn.setText("确定");
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the caller's listener runs, so the callback
                // always sees it closed.
                dialog.dismiss();
                sure.onClick(view);
            }
        });
        // The button is the root's child 0 and the wheel row its child 1; the tests find the
        // wheels and the confirm button by these positions.
        root.addView(sureBtn);
        LinearLayout row = new LinearLayout(context);
        for (NumberPicker wheel : wheels) {
            row.addView(wheel);
        }
        root.addView(row);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Bottom gravity together with full width and wrapped height places the dialog as a strip
        // along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
