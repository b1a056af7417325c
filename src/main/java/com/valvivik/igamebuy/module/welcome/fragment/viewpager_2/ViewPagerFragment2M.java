/*
 * Model class for this page, declaring no fields or methods.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_2;

public class ViewPagerFragment2M {
}
