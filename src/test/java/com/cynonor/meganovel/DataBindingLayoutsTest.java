/*
 * Inflates every layout the data-binding mapper lists inside a started activity. For each layout
 * name it collects why the layout failed: no binding, a null public view field, or the deepest
 * cause of anything thrown. Names in KNOWN are removed before the assertion. The test also
 * requires more than 200 layouts to have been checked, so a mapper listing few layouts cannot
 * pass.
 */
package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every data-bound layout inflates (into a parent, as <merge> layouts need) to its binding, and the binding holds each of its views. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DataBindingLayoutsTest {

    /** Layouts that need another host than the started activity, each with the reason. */
    private static final List<String> KNOWN = Arrays.asList(
            "activity_comic_reader"); // a view in it casts its context to ComicReaderActivity, its only host

    @Test
    public void everyBoundLayoutInflatesWithAllItsViews() throws Exception {
        Phone phone = Phone.boot();
        try {
            // Some views cast their context to the app's BaseActivity: inflate in the started one.
            Activity activity = phone.current();
            LayoutInflater inflater = LayoutInflater.from(activity);
            Map<String, String> failures = new TreeMap<>();
            int checked = 0;
            // layoutIds is keyed by layout resource id; keyAt walks each entry by index.
            for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
                int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
                String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
                try {
                    // A fresh FrameLayout parent with attach set to true lets <merge> layouts
                    // inflate.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), true);
                    if (binding == null) {
                        failures.put(name, "no binding");
                        continue;
                    }
                    // Walks the binding's class chain up to, not including, ViewDataBinding, so
                    // view fields declared on an abstract binding and on its generated subclass
                    // are both checked.
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field f : c.getDeclaredFields()) {
                            int mod = f.getModifiers();
                            // Only public final instance fields of a View type are the binding's
                            // views; one left null is reported with its field name.
                            if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)
                                    && View.class.isAssignableFrom(f.getType()) && f.get(binding) == null) {
                                failures.put(name, "null field " + f.getName());
                            }
                        }
                    }
                    // checked counts each layout that inflated without throwing, including those
                    // recorded with a null field.
                    checked++;
                } catch (Throwable e) {
                    // Inflation errors arrive wrapped, so the chain is followed to its last cause
                    // for the message.
                    Throwable root = e;
                    while (root.getCause() != null) root = root.getCause();
                    failures.put(name, root.toString());
                }
            }
            // Removing names from the key set removes their entries from the map before the size
            // check.
            failures.keySet().removeAll(KNOWN);
            assertEquals("layouts failing: " + failures, 0, failures.size());
            assertTrue(checked > 200);
        } finally {
            phone.stop();
        }
    }
}
