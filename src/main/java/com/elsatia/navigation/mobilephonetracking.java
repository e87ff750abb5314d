/*
 * Lets the parent change the password. Each field has an eye toggle; changepassword checks the
 * fields locally, sends the old and new passwords to trackappchangepassword through
 * findmyphone.Get, and reports the reply. Cancel and back both return to the parent home.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.elsatia.navigation.databinding.FrChangepasswordBinding;

import java.net.URLEncoder;

/** Change password: old, new and confirm; the server checks the old one. */
public class mobilephonetracking extends Activity {
    FrChangepasswordBinding b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = FrChangepasswordBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        showtoggle(b.showoldpwd, b.oldpasswordtxt);
        showtoggle(b.shownewpwd, b.newpasswordtxt);
        showtoggle(b.showconfirmpwd, b.confirmpasswordtxt);
        b.cancelbtn.setOnClickListener(v -> onBackPressed());
        b.updatepwdbtn.setOnClickListener(v -> changepassword());
    }

    void showtoggle(ImageView iv, EditText et) {
        iv.setOnClickListener(v -> {
            et.setTransformationMethod(et.getTransformationMethod() instanceof PasswordTransformationMethod
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Changing the transformation resets the cursor, so it is moved back to the end.
            et.setSelection(et.length());
        });
    }

    void changepassword() {
        // Non-short-circuit & runs hasText on all three fields, so each empty field can get its
        // own error.
        boolean ok = Validation.hasText(b.oldpasswordtxt) & Validation.hasText(b.newpasswordtxt) & Validation.hasText(b.confirmpasswordtxt);
        // Only the new password is length-checked.
        if (!ok || !Validation.chkpwdlength(b.newpasswordtxt)) return;
        String newpwd = b.newpasswordtxt.getText().toString();
        if (!newpwd.equals(b.confirmpasswordtxt.getText().toString())) {
            b.confirmpasswordtxt.setError(getString(R.string.changepwd_mismatch));
            return;
        }
        if (!findmyphone.isInternetOn(this)) {
            Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
            return;
        }
        // Disabled until the reply arrives, so repeated taps cannot send duplicate requests.
        b.updatepwdbtn.setEnabled(false);
        b.changepwdprogressBar.setVisibility(View.VISIBLE);
        new findmyphone.Get() {
            @Override
            protected void onPostExecute(String reply) {
                b.updatepwdbtn.setEnabled(true);
                b.changepwdprogressBar.setVisibility(View.GONE);
                // Any reply containing "success" counts as done; otherwise the server's text is
                // shown, or NoResponse when the reply is "".
                boolean done = reply.contains("success");
                Toast.makeText(mobilephonetracking.this, done ? getString(R.string.changepwd_done) : reply.isEmpty() ? getString(R.string.NoResponse) : reply, Toast.LENGTH_LONG).show();
                // On success it returns to the parent home.
                if (done) onBackPressed();
            }
        }.execute(findmyphone.API + "trackappchangepassword.aspx?userid=" + findmyphone.userid(this)
                + "&oldpassword=" + URLEncoder.encode(b.oldpasswordtxt.getText().toString()) + "&newpassword=" + URLEncoder.encode(newpwd));
    }

    @Override
    public void onBackPressed() {
        findmyphone.gotohome(this);
    }
}
