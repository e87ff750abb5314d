/*
 * Adapts five parallel lists for one place: row i takes the name, status, alert flags and child id
 * at index i. names sets the count, so the other lists must be at least as long. Checking a box
 * writes the new yes/no pair into fenceIn and fenceOut. It then sends both flags, the parent id
 * and the place name to the server without waiting for a reply.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.net.Uri;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the children set for one place: name, sharing status, and the entering/leaving alert switches; a switch
 * sends the child's alert setting for the place to the server.
 */
public class addedchildlistviewadapter extends BaseAdapter {
    private final Activity context;
    /**
     * The constructor stores these references as given, so update's writes also change the
     * caller's lists.
     */
    private final ArrayList<String> names, childIds, fenceIn, fenceOut, statuses;
    private final String placeName;

    public addedchildlistviewadapter(Activity context, ArrayList<String> names, ArrayList<String> childIds, ArrayList<String> fenceIn,
                                     ArrayList<String> fenceOut, String placeName, ArrayList<String> statuses) {
        this.context = context;
        this.names = names;
        this.childIds = childIds;
        this.placeName = placeName;
        this.fenceIn = fenceIn;
        this.fenceOut = fenceOut;
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.addedchild_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.child_name)).setText(names.get(position));
        ((TextView) convertView.findViewById(R.id.child_status)).setText(statuses.get(position));
        CheckBox in = convertView.findViewById(R.id.child_fencein), out = convertView.findViewById(R.id.child_fenceout);
        // Listeners are removed before setChecked. Otherwise, rebinding a recycled row would fire
        // the previous row's listener and send an update nobody asked for.
        in.setOnCheckedChangeListener(null);
        out.setOnCheckedChangeListener(null);
        // Only "yes", in any letter case, checks a box; any other value, such as "no" or empty,
        // leaves it unchecked.
        in.setChecked("yes".equalsIgnoreCase(fenceIn.get(position)));
        out.setChecked("yes".equalsIgnoreCase(fenceOut.get(position)));
        // Each box sends its new value with the other flag as currently stored. For example,
        // checking in on a row whose out is "yes" sends fencein=yes and fenceout=yes.
        in.setOnCheckedChangeListener((v, on) -> update(position, on ? "yes" : "no", fenceOut.get(position)));
        out.setOnCheckedChangeListener((v, on) -> update(position, fenceIn.get(position), on ? "yes" : "no"));
        return convertView;
    }

    private void update(int position, String in, String out) {
        fenceIn.set(position, in);
        fenceOut.set(position, out);
        new findmyphone.Get().execute("https://tracking.example/ilm_insertchildwithplacesAndroid.aspx?action=update&parentid="
                + AddedplaceslistActivity.encryptString(findmyphone.userid(context)) + "&placename=" + Uri.encode(placeName)
                + "&childid=" + childIds.get(position) + "&fencein=" + in + "&fenceout=" + out);
    }
}
