package com.valvivik.igamebuy.module.benefits_intro.model;

/**
 * One tab of the benefits intro screen: the benefit's id, its name as the tab title and its
 * description as HTML.
 */
public class BenefitTab {
    public final String id;
    public final String title;
    public final String html;

    public BenefitTab(String id, String title, String html) {
        this.id = id;
        this.title = title;
        this.html = html;
    }
}
