/*
 * Shows the children's location history. HistoryAsync fetches the logged-in parent's records,
 * turns each one into a readable address by reverse geocoding on the background thread, and passes
 * the rows to a list whose map button opens the spot as a maps web link. Back goes to
 * findmyphoneloading's history counterpart, findmyphonelocationhistoryloading.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elsatia.navigation.databinding.ListviewItemBinding;

import java.util.ArrayList;
import java.util.List;

/** The children's reported locations, newest first as the server sends them, one row each. */
public class findmyphonelocationhistory extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findmyphonelocationhistory);
        // The id is "0" when logged out.
        new HistoryAsync().execute(findmyphone.API + "trackapphistory.aspx?userid=" + findmyphone.userid(this));
    }

    /** Rows of {mobile, address, time, lat, lon}; the address is looked up here, off the main thread. */
    class HistoryAsync extends AsyncTask<String, Void, List<String[]>> {
        @Override
        protected List<String[]> doInBackground(String... url) {
            List<String[]> rows = new ArrayList<>();
            String reply = "";
            try {
                // Any failure leaves reply as "", which produces no rows and shows the empty text.
                reply = new Http().read(url[0]).trim();
            } catch (Exception e) {
            }
            for (String rec : reply.split("\\$")) {
                String[] f = rec.split("\\*", -1);
                // Fields are mobile*lat*lon*time; records with fewer than four fields, such as the
                // one from an empty reply, are skipped.
                if (f.length < 4) continue;
                // If geocoding finds nothing or throws, the raw coordinates stay as the address,
                // for example "12.5, 77.1".
                String address = f[1] + ", " + f[2];
                try {
                    // One blocking lookup per record, run one after another, so long histories
                    // take longer to appear.
                    List<Address> found = new Geocoder(findmyphonelocationhistory.this).getFromLocation(Double.parseDouble(f[1]), Double.parseDouble(f[2]), 1);
                    if (found != null && !found.isEmpty()) address = found.get(0).getAddressLine(0);
                } catch (Exception e) {
                }
                // Reordered to {mobile, address, time, lat, lon}, the layout getView reads.
                rows.add(new String[]{f[0], address, f[3], f[1], f[2]});
            }
            return rows;
        }

        @Override
        protected void onPostExecute(List<String[]> rows) {
            findViewById(R.id.historypbar).setVisibility(View.GONE);
            findViewById(R.id.historyemptytxt).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            ((ListView) findViewById(R.id.historylistview)).setAdapter(new ArrayAdapter<String[]>(findmyphonelocationhistory.this, R.layout.listview_item, rows) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // A recycled row is rebound rather than inflated again.
                    ListviewItemBinding r = convertView == null ? ListviewItemBinding.inflate(getLayoutInflater(), parent, false) : ListviewItemBinding.bind(convertView);
                    String[] row = getItem(position);
                    r.item.setText(row[0] + "\n" + row[1]);
                    r.itemtime.setText(row[2]);
                    // The raw lat and lon strings are put into the link as they are.
                    r.mapviewbtn.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/place/" + row[3] + "," + row[4]))));
                    return r.getRoot();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, findmyphonelocationhistoryloading.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
}
