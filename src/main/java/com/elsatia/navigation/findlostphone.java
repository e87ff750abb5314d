/*
 * submit validates the email and checks connectivity, then sends the trimmed address to the
 * server. The button stays disabled and the progress bar shown until the reply. A reply of exactly
 * "success" replaces the whole content view with the success layout; any other reply is shown as a
 * message.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.elsatia.navigation.databinding.ForgotpasswordBinding;

import java.net.URLEncoder;

/** Forgot password: the email goes to the server; on success a page leads back to login. */
public class findlostphone extends Activity {
    ForgotpasswordBinding b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ForgotpasswordBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.fpwdsubmitbtn.setOnClickListener(v -> submit());
    }

    void submit() {
        // The email is required here, so an empty field fails with its error set.
        if (!Validation.isEmailAddress(b.fpwdtxt, true)) return;
        if (!findmyphone.isInternetOn(this)) {
            Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
            return;
        }
        b.fpwdsubmitbtn.setEnabled(false);
        b.fwpwdpprogressBar.setVisibility(View.VISIBLE);
        new findmyphone.Get() {
            @Override
            protected void onPostExecute(String reply) {
                b.fpwdsubmitbtn.setEnabled(true);
                b.fwpwdpprogressBar.setVisibility(View.GONE);
                // Only the exact reply "success" counts; "success " with a trailing space would be
                // shown as a message.
                if (reply.equals("success")) {
                    // From here on, the binding's views are off screen, so only floginbtn from the
                    // new layout is wired.
                    setContentView(R.layout.forgotpassword_success);
                    findViewById(R.id.floginbtn).setOnClickListener(v -> onBackPressed());
                } else {
                    Toast.makeText(findlostphone.this, reply.isEmpty() ? getString(R.string.NoResponse) : reply, Toast.LENGTH_LONG).show();
                }
            }
        }.execute(findmyphone.API + "trackappforgotpassword.aspx?Email=" + URLEncoder.encode(b.fpwdtxt.getText().toString().trim()));
    }

    /** Back, like the success page's login button, leads to the login screen. */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, findmylocation.class);
        // REORDER_TO_FRONT brings an existing login screen forward instead of creating another,
        // and finish removes this screen from the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}
