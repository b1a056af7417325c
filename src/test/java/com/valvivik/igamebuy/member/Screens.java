/*
 * Helpers shared by the member screen tests: all collects every view with a given id under a root,
 * while get and set reach a screen's fields by name through reflection, searching superclasses as
 * well.
 */
package com.valvivik.igamebuy.member;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Small reach-ins for the member part's screen tests: views by id anywhere, a screen's own fields. */
final class Screens {
    private Screens() {
    }

    /**
     * Depth-first, each view before its children, so results follow layout order; no match gives
     * an empty list. For a root holding two rows that each have a title, both titles come back,
     * the first row's first.
     */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object target, String name) {
        try {
            return (T) field(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object target, String name, Object value) {
        try {
            field(target.getClass(), name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Walks from the class up through its superclasses until one declares the field, so inherited
     * private fields are found; if none does, it fails with an AssertionError.
     */
    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new AssertionError("no field " + name);
    }
}
