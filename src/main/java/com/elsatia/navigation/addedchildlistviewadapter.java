package com.elsatia.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Rows of the children set for one place: name, sharing status, and the entering/leaving alert states. */
public class addedchildlistviewadapter extends BaseAdapter {
    private final Activity context;
    private final ArrayList<String> names, fenceIn, fenceOut, statuses;

    public addedchildlistviewadapter(Activity context, ArrayList<String> names, ArrayList<String> childIds, ArrayList<String> fenceIn,
                                     ArrayList<String> fenceOut, String placeName, ArrayList<String> statuses) {
        this.context = context;
        this.names = names;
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
        ((TextView) convertView.findViewById(R.id.child_fencein)).setText(context.getString(R.string.child_fencein, fenceIn.get(position)));
        ((TextView) convertView.findViewById(R.id.child_fenceout)).setText(context.getString(R.string.child_fenceout, fenceOut.get(position)));
        return convertView;
    }
}
