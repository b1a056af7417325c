/*
 * Model class for the welcome activity, with no fields or methods.
 */
package com.valvivik.igamebuy.module.welcome.viewPager;

public class IGBWelcomeViewPagerM {
}
