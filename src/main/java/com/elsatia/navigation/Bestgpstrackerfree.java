/*
 * Lists the parent's linked children from the server and lets each one be removed. loadchildren
 * fetches the list and rebuilds one row per child, with text and a delete button. A confirmed
 * delete calls deletechild, which reloads the list on success so the rows match the server again.
 * struserid, read once in onCreate, keys both requests.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elsatia.navigation.databinding.FrEditdelmobileBinding;

/** The linked children, each with a delete button (after a confirmation). */
public class Bestgpstrackerfree extends Activity {
    FrEditdelmobileBinding b;
    String struserid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = FrEditdelmobileBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        struserid = findmyphone.userid(this);
        loadchildren();
    }

    void loadchildren() {
        new findmyphone.Get() {
            @Override
            protected void onPostExecute(String reply) {
                // Old rows are cleared first, so a reload after a delete doesn't show children
                // twice.
                b.ChildDetails.removeAllViews();
                // Each entry is an array from findmyphone.children. Index 0 is the child id sent
                // on delete, and 1 and 2 are formatted into the row text. Index 1 also goes into
                // the confirmation message.
                for (String[] f : findmyphone.children(Bestgpstrackerfree.this, reply)) {
                    LinearLayout row = new LinearLayout(Bestgpstrackerfree.this);
                    TextView tv = new TextView(Bestgpstrackerfree.this);
                    tv.setText(getString(R.string.editdel_child, f[1], f[2]));
                    // Width 0 with weight 1 lets the text take the space left beside the button.
                    row.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                    Button del = new Button(Bestgpstrackerfree.this);
                    del.setText(R.string.editdel_delete);
                    del.setOnClickListener(v -> new AlertDialog.Builder(Bestgpstrackerfree.this)
                            .setMessage(getString(R.string.editdel_confirm, f[1]))
                            .setPositiveButton(R.string.editdel_delete, (d, w) -> deletechild(f[0]))
                            .setNegativeButton(android.R.string.cancel, null).show());
                    row.addView(del);
                    b.ChildDetails.addView(row);
                }
            }
        }.execute(findmyphone.API + "trackappchildlist.aspx?userid=" + struserid);
    }

    void deletechild(String childid) {
        new findmyphone.Get() {
            @Override
            protected void onPostExecute(String reply) {
                // Any reply containing "success" counts as done. Otherwise the reply itself is
                // shown, or NoResponse when it is empty.
                if (reply.contains("success")) loadchildren();
                else Toast.makeText(Bestgpstrackerfree.this, reply.isEmpty() ? getString(R.string.NoResponse) : reply, Toast.LENGTH_LONG).show();
            }
        }.execute(findmyphone.API + "trackappdeletechild.aspx?userid=" + struserid + "&childid=" + childid);
    }

    @Override
    public void onBackPressed() {
        findmyphone.gotohome(this);
    }
}
