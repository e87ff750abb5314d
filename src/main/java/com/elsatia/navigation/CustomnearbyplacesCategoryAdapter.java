package com.elsatia.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of the nearby-place categories; a tap searches that category around the user on the map
 * (geo: query). "Ads" entries are the places of native ads: with no ad to show they stay blank.
 */
public class CustomnearbyplacesCategoryAdapter extends BaseAdapter {
    private final Activity context;
    private final String[] categories;

    public CustomnearbyplacesCategoryAdapter(Activity context, String[] categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.length;
    }

    @Override
    public Object getItem(int position) {
        return categories[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return !"Ads".equals(categories[position]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.nearbyplaces_category_row, parent, false);
        }
        final String category = categories[position];
        boolean ad = !isEnabled(position);
        ((TextView) convertView).setText(ad ? "" : category);
        convertView.setOnClickListener(ad ? null : v -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(category)))));
        return convertView;
    }
}
