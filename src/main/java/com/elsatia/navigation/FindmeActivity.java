package com.elsatia.navigation;

import android.app.Activity;
import android.os.Bundle;

/**
 * After the demo search: the country picked on LocationfinderActivity (the picker remembers the
 * last selection) and what finding a phone takes. Back leads to the parent home.
 */
public class FindmeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findme);
    }

    @Override
    public void onBackPressed() {
        findmyphone.gotohome(this);
    }
}
