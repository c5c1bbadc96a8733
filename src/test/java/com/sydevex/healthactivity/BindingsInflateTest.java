/*
 * Inflates every layout listed in this module's generated DataBinderMapperImpl through
 * DataBindingUtil, and checks that each one yields a generated BindingImpl whose public view and
 * nested-binding fields are all set. The layout table is read by reflection from the lookup
 * class's private static map. Failures are collected per layout rather than thrown, so one run
 * reports every broken layout before the final assertion.
 */
package com.sydevex.healthactivity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of this part's binding mapper inflates through DataBindingUtil into its
 * XxxBindingImpl, with every view and included binding the binding class declares found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingLayoutInflatesWithAllItsViews() throws Exception {
        // Registers this module's mapper first. Without it DataBindingUtil finds no binding for
        // these layout ids, and every entry would be recorded as "no binding".
        HealthActivityTestSupport.useBindings();
        // sKeys maps each layout key to its layout resource id. It is private and static, so it is
        // opened with setAccessible and read with a null receiver.
        Class<?> lookup = Class.forName("com.sydevex.healthactivity.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // Pins the number of data-binding layouts, so adding or removing one means changing this
        // count.
        assertEquals(60, layouts.size());

        // Inflating under the app theme lets layouts that use theme attributes resolve them
        // instead of failing.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ArrayList<String> problems = new ArrayList<>();
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            // Turns a key such as "layout/item_day_0" into "item_day" for messages, by dropping
            // the "layout/" prefix and the last two characters.
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            ViewDataBinding binding;
            try {
                // The FrameLayout parent gives the root its layout params, while attachToParent
                // false keeps the root unattached. A RuntimeException is recorded instead of
                // thrown, so the remaining layouts are still checked.
                binding = DataBindingUtil.inflate(inflater, e.getValue(), new FrameLayout(inflater.getContext()), false);
            } catch (RuntimeException ex) {
                problems.add(name + ": " + ex);
                continue;
            }
            if (binding == null) {
                problems.add(name + ": no binding");
                continue;
            }
            // Unlike the field checks, this fails at once when the concrete class is not a
            // generated Impl.
            assertTrue(name, binding.getClass().getSimpleName().endsWith("BindingImpl"));
            // The public view and included-binding fields are declared on the binding class that
            // the Impl extends, so the superclass's declared fields are scanned and non-public
            // ones are skipped.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (!Modifier.isPublic(f.getModifiers())) {
                    continue;
                }
                if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                    // A null field means the view or include that the binding expects was not
                    // found in the inflated layout.
                    if (f.get(binding) == null) {
                        problems.add(name + "." + f.getName() + " is null");
                    }
                }
            }
            assertNotNull(binding.getRoot());
        }
        // The failure message lists every collected problem.
        assertTrue(problems.toString(), problems.isEmpty());
    }
}
