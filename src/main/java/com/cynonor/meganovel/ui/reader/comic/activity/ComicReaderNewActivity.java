/*
 * Declares a comic reader activity on BaseActivity whose overrides return layout id 0, binding
 * variable 0 and a null view model, with empty bus, event, observer and data hooks.
 */
package com.cynonor.meganovel.ui.reader.comic.activity;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.utils.BusEvent;

public class ComicReaderNewActivity extends BaseActivity {
    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initEvents() {

    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {

    }
}
