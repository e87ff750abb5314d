/*
 * Binds each CropingOption into a croping_option_row, reusing recycled rows where the list offers
 * them.
 */
package com.elsatia.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/** Rows (icon and name) of the choose-a-cropping-app dialog. */
public class CropingOptionAdapter extends ArrayAdapter<CropingOption> {
    public CropingOptionAdapter(Context context, ArrayList<CropingOption> options) {
        super(context, R.layout.croping_option_row, options);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given. Passing parent with attach false gives the
        // row the list's layout params without adding it twice.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.croping_option_row, parent, false);
        }
        // Both icon and title are rebound on every call, because a recycled view still shows the
        // previous option.
        CropingOption option = getItem(position);
        ((ImageView) convertView.findViewById(R.id.croping_icon)).setImageDrawable(option.icon);
        ((TextView) convertView.findViewById(R.id.croping_title)).setText(option.title);
        return convertView;
    }
}
