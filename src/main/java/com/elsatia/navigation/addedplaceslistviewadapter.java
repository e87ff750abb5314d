/*
 * Binds six parallel lists, indexed by row position, into addedplaces_row. names sets the count,
 * so the other lists must be at least as long. The radius is formatted through the place_radius
 * string. A tap reads the lists at that moment and passes the name, coordinates and radius as
 * extras to AddedPlaceswithchilddetailsActivity.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Rows of the saved places (name, address, radius, alert status); a tap opens that place with its children. */
public class addedplaceslistviewadapter extends BaseAdapter {
    private final Activity context;
    private final ArrayList<String> names, addresses, statuses, lats, lons;
    private final ArrayList<Integer> radii;

    public addedplaceslistviewadapter(Activity context, ArrayList<String> names, ArrayList<String> addresses, ArrayList<String> statuses,
                                      ArrayList<Integer> radii, ArrayList<String> lats, ArrayList<String> lons) {
        this.context = context;
        this.names = names;
        this.addresses = addresses;
        this.statuses = statuses;
        this.radii = radii;
        this.lats = lats;
        this.lons = lons;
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
            convertView = context.getLayoutInflater().inflate(R.layout.addedplaces_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.place_name)).setText(names.get(position));
        ((TextView) convertView.findViewById(R.id.place_address)).setText(addresses.get(position));
        ((TextView) convertView.findViewById(R.id.place_radius)).setText(context.getString(R.string.place_radius, radii.get(position)));
        ((TextView) convertView.findViewById(R.id.place_status)).setText(statuses.get(position));
        // The listener is set on every bind, because a recycled row would otherwise keep the
        // listener for the position it showed before. The lambda captures this row's position.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AddedPlaceswithchilddetailsActivity.class);
            intent.putExtra("name", names.get(position));
            // Coordinates travel as the strings they are stored as.
            intent.putExtra("lat", lats.get(position));
            intent.putExtra("lon", lons.get(position));
            // The cast unboxes the Integer, so putExtra stores a plain int extra.
            intent.putExtra("radius", (int) radii.get(position));
            context.startActivity(intent);
        });
        return convertView;
    }
}
