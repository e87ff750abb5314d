package com.elsatia.navigation;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/** An app that can crop the photo: its name, icon and the intent that opens it. */
public class CropingOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
