package com.velreno.dramaking.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Inflates every layout of the data-binding mapper whose Impl is built and checks it binds to that Impl. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutInflatesIntoItsBindingImpl() throws Exception {
        Map<String, Integer> layouts;
        try {
            Field keys = Class.forName("com.velreno.dramaking.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
            keys.setAccessible(true);
            layouts = new TreeMap<>((Map<String, Integer>) keys.get(null));
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("DataBinderMapperImpl is not in the build yet", e);
            return;
        }
        // a FragmentActivity's inflater: a FragmentContainerView with android:name needs one; no AppCompat view substitution
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
        List<String> bad = new ArrayList<>();
        int checked = 0;
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - "_0".length());
            StringBuilder impl = new StringBuilder("com.velreno.dramaking.databinding.");
            for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            impl.append("BindingImpl");
            try {
                Class.forName(impl.toString());
            } catch (ClassNotFoundException e) {
                continue;
            }
            checked++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
                String got = binding == null ? "null" : binding.getClass().getName();
                if (!got.equals(impl.toString())) bad.add(name + ": bound to " + got);
            } catch (Throwable e) {
                bad.add(name + ": " + e);
            }
        }
        assertTrue("no layout checked", checked > 0);
        assertTrue(bad.size() + " bad layouts:\n" + String.join("\n", bad), bad.isEmpty());
    }
}
