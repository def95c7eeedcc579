/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the SDK core handle the CPM ad view keeps; it holds no state here.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

public class AppComponent {
    private static final AppComponent INSTANCE = new AppComponent();

    public static AppComponent getInstance() {
        return INSTANCE;
    }

    public void initialize() {
    }
}
