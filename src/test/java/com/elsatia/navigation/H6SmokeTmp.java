package com.elsatia.navigation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class H6SmokeTmp {
    @Test
    public void run() throws Exception {
        try { BackendServer.start(); } catch (java.net.BindException e) { System.out.println("server already up"); }
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("uid", "7");
        addmobiletolocate a = Host.launch(addmobiletolocate.class);
        a.findViewById(R.id.addmobilebtn).performClick();
        assertNotNull(((EditText) a.findViewById(R.id.childmobiletxt)).getError());
        ((EditText) a.findViewById(R.id.childmobiletxt)).setText("5551234");
        a.findViewById(R.id.addmobilebtn).performClick();
        Host.settle(2);
        String pin = ((TextView) a.findViewById(R.id.childpintxt)).getText().toString();
        System.out.println("PIN: " + pin);
        findmyphone f = Host.launch(findmyphone.class);
        Host.settle(2);
        LinearLayout l = f.findViewById(R.id.childsbtnlayout);
        System.out.println("children " + l.getChildCount() + " count " + f.getSharedPreferences("com.example.mlapp", 0).getInt("PchildCount", -1));
        l.getChildAt(0).performClick();
        f.findViewById(R.id.Satellitebtn).performClick();
        f.findViewById(R.id.mybtn).performClick();
        f.findViewById(R.id.Addchild).performClick();
        System.out.println("next " + Host.next());
        f.b.bottomNavigation.setSelectedItemId(R.id.bmmore);
        Host.settle(1);
        f.b.bottomNavigation.setSelectedItemId(R.id.bmplaces);
        Host.settle(1);
        System.out.println("next " + Host.next() + " finishing " + f.isFinishing());
        mobilephonetracking m = Host.launch(mobilephonetracking.class);
        m.b.oldpasswordtxt.setText("abcdef"); m.b.newpasswordtxt.setText("abcdefg"); m.b.confirmpasswordtxt.setText("abcdefh");
        m.b.updatepwdbtn.performClick();
        System.out.println("mismatch " + m.b.confirmpasswordtxt.getError());
        m.b.showoldpwd.performClick();
        findlostphone fl = Host.launch(findlostphone.class);
        fl.b.fpwdtxt.setText("bad"); fl.b.fpwdsubmitbtn.performClick();
        System.out.println("email err " + fl.b.fpwdtxt.getError());
        fl.b.fpwdtxt.setText("nobody@mail.example"); fl.b.fpwdsubmitbtn.performClick(); Host.settle(2);
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        findmyphonelocationhistory h = Host.launch(findmyphonelocationhistory.class);
        Host.settle(2);
        System.out.println("history rows " + ((ListView) h.findViewById(R.id.historylistview)).getCount());
        Host.launch(FindmeActivity.class);
        Bestgpstrackerfree bg = Host.launch(Bestgpstrackerfree.class);
        Host.settle(2);
        System.out.println("rows " + bg.b.ChildDetails.getChildCount());
        ((LinearLayout) bg.b.ChildDetails.getChildAt(0)).getChildAt(1).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(2);
        System.out.println("rows after " + bg.b.ChildDetails.getChildCount() + " count " + bg.getSharedPreferences("com.example.mlapp", 0).getInt("PchildCount", -1));
        Host.launch(AppopensplashActivity.class);
        System.out.println("splash next " + Host.next());
    }
}
