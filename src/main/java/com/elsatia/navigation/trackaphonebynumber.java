package com.elsatia.navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import com.elsatia.navigation.databinding.RateappBinding;

/** The rate-the-app dialog of the menus. */
public class trackaphonebynumber {

    /**
     * Offers 1-2, 3-4 or 5 stars; the choice is kept under "stars" through the given editor (the
     * "apprater" file). Five stars opens the app's store page. Every caller passes false for
     * finishafter and nothing depends on it.
     */
    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor, boolean finishafter) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RateappBinding binding = RateappBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());
        binding.onetotwostars.setOnClickListener(v -> rated(mContext, editor, dialog, "1-2"));
        binding.threetofourstars.setOnClickListener(v -> rated(mContext, editor, dialog, "3-4"));
        binding.fivestars.setOnClickListener(v -> {
            rated(mContext, editor, dialog, "5");
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
        });
        dialog.show();
    }

    private static void rated(Context mContext, SharedPreferences.Editor editor, Dialog dialog, String stars) {
        editor.putString("stars", stars).commit();
        dialog.dismiss();
        Toast.makeText(mContext, mContext.getString(R.string.rate_thanks), Toast.LENGTH_SHORT).show();
    }
}
