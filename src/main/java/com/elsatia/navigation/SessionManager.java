package com.elsatia.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The parent's login session in its own preferences file. "name" holds the kind of id ("uid"),
 * "email" the numeric user id ("0" for a guest); both are missing when logged out.
 */
public class SessionManager {
    private static final String PREF_NAME = "loginsession";
    private static final String KEY_NAME = "name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_LOGINSTATUS = "loginstatus";

    private final Context context;
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createLoginSession(String name, String email) {
        pref.edit().putString(KEY_NAME, name).putString(KEY_EMAIL, email).commit();
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_NAME, pref.getString(KEY_NAME, null));
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
        return user;
    }

    /** How the user logged in; "googlesignin" only for Google sign-in, which never completes here. */
    public String LoginStatus() {
        return pref.getString(KEY_LOGINSTATUS, "Button");
    }

    /** Clears the session and opens the login screen on a fresh task; callers finish themselves. */
    public void logoutUser() {
        pref.edit().clear().commit();
        Intent intent = new Intent(context, findmylocation.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
