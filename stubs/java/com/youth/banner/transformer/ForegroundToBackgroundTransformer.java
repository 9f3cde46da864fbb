// Stand-in for a Youth Banner 1.4.x page transformer (com.youth.banner.transformer): the outgoing
// page shrinks away into the background.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ForegroundToBackgroundTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = position > 0 ? 1f : Math.max(0f, 1f + position);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
