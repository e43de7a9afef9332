package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

/**
 * One page of the exit dialog's pager.
 */
public class SuggestedApp {
    public String name;
    public String iconUrl;
    public String description;
    public String installs;
    public String rating;
    public String pictureUrl;
    public String storeUrl;
    public String packageName;
}
