package com.valdarex.android.web;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a one-time-use token reply. userToken is null when the "user_token" key is absent.
 */
public class WebsiteToken {

    @SerializedName("user_token")
    @Expose
    private UserToken userToken;

    public UserToken getUserToken() {
        return userToken;
    }
}
