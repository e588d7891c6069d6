/*
 * Supplies one pager page per field-by-field element, titling each page with the element's title
 * resolved through the stored context. Each page object is a new blank View, matched to its page
 * by identity.
 */
package com.microblink.fragment.overlay.fieldbyfield;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.microblink.entities.parsers.config.fieldbyfield.FieldByFieldElement;

public class SamplePagerAdapter extends PagerAdapter {

    public FieldByFieldElement[] mElements;
    public Context mContext;

    public SamplePagerAdapter(Context context, FieldByFieldElement[] elements) {
        mElements = elements;
        mContext = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View page = (View) object;
        container.removeView(page);
    }

    @Override
    public int getCount() {
        // Reads the array length directly, so a null array passed to the constructor throws here.
        return mElements.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mElements[position].getTitle(mContext);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View element = new View(mContext);
        return element;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull  Object object) {
        return object == view;
    }
}
