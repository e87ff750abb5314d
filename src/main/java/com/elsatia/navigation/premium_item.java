package com.elsatia.navigation;

/** One card of the premium pagers: a title and a text, both string resources. */
public class premium_item {
    final int titleRes;
    final int textRes;

    public premium_item(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
