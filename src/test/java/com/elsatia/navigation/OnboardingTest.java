package com.elsatia.navigation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.TestStore;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.hbb20.CountryCodePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        backend.BackendServer.start();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    @After
    public void clearStore() {
        TestStore.clear();
    }

    private static GoogleMap map(Activity finder) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) finder.getFragmentManager().findFragmentById(R.id.fcmapview)).getMapAsync(m -> map[0] = m);
        Host.settle(0.1);
        return map[0];
    }

    @Test
    public void explore() {
        Activity chooser = Host.launch(findmyiphone.class);
        chooser.findViewById(R.id.btnone).performClick();
        Host.settle(1);
        Activity info = Host.follow();
        Host.settle(2);
        info.findViewById(R.id.continuebtn).performClick();
        Activity loading = Host.follow();
        Activity finder = Host.follow();
        Host.settle(2);
        System.out.println("CAM " + map(finder).getCameraPosition().target + " " + map(finder).getCameraPosition().zoom);
        finder.findViewById(R.id.countrycodetv).findViewById(R.id.rlClickConsumer).performClick();
        Host.settle(0.5);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DLG " + d);
        ((EditText) d.findViewById(R.id.editText_search)).setText("United Kingdom");
        Host.settle(0.5);
        RecyclerView rv = d.findViewById(R.id.recycler_countryDialog);
        System.out.println("RV " + rv.getChildCount() + " " + rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();
        Host.settle(2);
        System.out.println("CAM " + map(finder).getCameraPosition().target + " " + map(finder).getCameraPosition().zoom);
        ((EditText) finder.findViewById(R.id.phonenumber)).setText("7700900");
        finder.findViewById(R.id.findmebtn).performClick();
        System.out.println("T- " + android.os.SystemClock.uptimeMillis() + " " + Host.texts(finder.findViewById(R.id.searchingphonecardview)).replace('\n', '|'));
        for (int i = 0; i < 12; i++) {
            Host.settle(0.5);
            System.out.println("T" + i + " " + ((com.google.android.material.progressindicator.LinearProgressIndicator) finder.findViewById(R.id.searchingprogress)).getProgress() + " " + android.os.SystemClock.uptimeMillis() + " " + Host.texts(finder.findViewById(R.id.searchingphonecardview)).replace('\n', '|'));
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        System.out.println("SHEET " + sheet + " " + sheet.isShowing());
        System.out.println(Host.texts(sheet.getWindow().getDecorView()));
        ViewPager vp = sheet.findViewById(R.id.viewPager);
        System.out.println("VP " + vp.getAdapter().getCount() + " w=" + vp.getWidth());
        sheet.findViewById(R.id.premiumbuybtn).performClick();
        Host.settle(1);
        System.out.println("PREFS " + app.getSharedPreferences("com.example.mlapp", 0).getAll() + " " + sheet.isShowing() + Host.next());
        sheet.findViewById(R.id.closeimgview).performClick();
        Host.settle(1);
        Activity findme = Host.follow();
        System.out.println("FINDME " + findme + "\n" + Host.texts(findme.getWindow().getDecorView()));
    }
}
