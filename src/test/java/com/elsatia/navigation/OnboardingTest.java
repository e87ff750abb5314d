package com.elsatia.navigation;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        backend.BackendServer.start();
    }

    @Test
    public void explore() {
        Activity chooser = Host.launch(findmyiphone.class);
        chooser.findViewById(R.id.btnone).performClick();
        Host.settle(1);
        Activity info = Host.follow();
        Host.settle(2);
        SharedPreferences p = app.getSharedPreferences("com.example.mlapp", 0);
        System.out.println("PREFS " + p.getAll());
        info.findViewById(R.id.continuebtn).performClick();
        Activity loading = Host.follow();
        System.out.println("LOADING " + loading);
        Activity finder = Host.follow();
        System.out.println("FINDER " + finder);
        Host.settle(3);
        System.out.println(Host.texts(finder.getWindow().getDecorView()));
    }
}
