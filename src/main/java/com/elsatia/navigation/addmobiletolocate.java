/*
 * Validates the mobile field and checks connectivity, then sends the trimmed number with the user
 * id to the server. While the request runs, the button is disabled and the progress bar shown.
 * Both are restored when the reply arrives, whatever it says.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

/** The parent adds a child's mobile; the server answers the PIN the child types on its phone. */
public class addmobiletolocate extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmobiletolocate);
        EditText mobile = findViewById(R.id.childmobiletxt);
        TextView pintxt = findViewById(R.id.childpintxt);
        ProgressBar pbar = findViewById(R.id.addmobilepbar);
        findViewById(R.id.addmobilebtn).setOnClickListener(v -> {
            // An empty field stops here with its error set, before any network check.
            if (!Validation.hasText(mobile)) return;
            if (!findmyphone.isInternetOn(this)) {
                Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
                return;
            }
            String m = mobile.getText().toString().trim();
            // Disabling the button keeps repeated taps from sending duplicate requests while one
            // is pending.
            v.setEnabled(false);
            pbar.setVisibility(View.VISIBLE);
            new findmyphone.Get() {
                @Override
                protected void onPostExecute(String reply) {
                    v.setEnabled(true);
                    pbar.setVisibility(View.GONE);
                    // Exactly four digits counts as the PIN; for example, "4821" fills the text
                    // with the number and the PIN. Anything else is shown as a message, or
                    // NoResponse when empty.
                    if (reply.matches("\\d{4}")) pintxt.setText(getString(R.string.addmobile_pin, m, reply));
                    else Toast.makeText(addmobiletolocate.this, reply.isEmpty() ? getString(R.string.NoResponse) : reply, Toast.LENGTH_LONG).show();
                }
            }.execute(findmyphone.API + "trackappaddchild.aspx?userid=" + findmyphone.userid(this) + "&mobile=" + URLEncoder.encode(m));
        });
    }

    @Override
    public void onBackPressed() {
        findmyphone.gotohome(this);
    }
}
