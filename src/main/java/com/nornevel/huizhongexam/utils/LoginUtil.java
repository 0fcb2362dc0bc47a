package com.nornevel.huizhongexam.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nornevel.huizhongexam.model.UserModel;

/**
 * Keeps the logged-in user in SharedPreferences, as the Gson JSON of its UserModel.
 */
public class LoginUtil {

    private static final String PREFS = "login_user";
    private static final String KEY_USER = "user";

    private static final Gson gson = new Gson();

    public static void saveInfo(Context context, UserModel user) {
        prefs(context).edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    /**
     * Logged in means a saved user with a non-empty token.
     */
    public static boolean isLogin(Context context) {
        return !StringUtil.isEmpty(getToken(context));
    }

    /**
     * The saved user's token, or "" when nobody is logged in.
     */
    public static String getToken(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        if (json == null) {
            return "";
        }
        UserModel user = gson.fromJson(json, UserModel.class);
        if (user == null || user.getToken() == null) {
            return "";
        }
        return user.getToken();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
