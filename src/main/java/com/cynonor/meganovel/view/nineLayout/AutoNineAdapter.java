/*
 * Contract that AutoNineLayout.setAdapter drives: getCount sizes the row, createView then bindView
 * build each child in order, and onItemClick receives taps with the child's position.
 */
package com.cynonor.meganovel.view.nineLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AutoNineAdapter {
    //获取个数
    public abstract int getCount();

    public abstract View createView(LayoutInflater inflater, ViewGroup parent, int position);

    public abstract void bindView(ViewGroup parent, View view, int position);

    public abstract void onItemClick(int position, View view);

}
