/*
 * Model class for this page, with no fields or methods.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_1;

public class ViewPagerFragment1M {
}
