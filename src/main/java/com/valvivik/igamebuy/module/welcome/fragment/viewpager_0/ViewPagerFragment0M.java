/*
 * Model class for the first welcome page, with no fields or methods.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_0;

public class ViewPagerFragment0M {
}
