package com.velreno.dramaking.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Inflates every layout of the data-binding mapper and checks it binds to its Impl. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutInflatesIntoItsBindingImpl() throws Exception {
        Field keys = Class.forName("com.velreno.dramaking.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = new TreeMap<>((Map<String, Integer>) keys.get(null));
        // a FragmentActivity's inflater: a FragmentContainerView with android:name needs one; no AppCompat view substitution
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
        List<String> bad = new ArrayList<>();
        int checked = 0;
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - "_0".length());
            StringBuilder impl = new StringBuilder("com.velreno.dramaking.databinding.");
            for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            impl.append("BindingImpl");
            checked++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
                String got = binding == null ? "null" : binding.getClass().getName();
                if (!got.equals(impl.toString())) bad.add(name + ": bound to " + got);
            } catch (Throwable e) {
                bad.add(name + ": " + e);
            }
        }
        assertTrue("layouts checked: " + checked, checked == 88);
        assertTrue(bad.size() + " bad layouts:\n" + String.join("\n", bad), bad.isEmpty());
    }
}
