package com.alteto.accented.service.repo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.alteto.accented.view.viewmodels.LoginViewModel;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp application interceptor. It adds a bearer Authorization header to every request whose URL
 * is not in the exclusion list.
 */
public class TokenAuthenticator implements Interceptor {

    Context context;
    SharedPreferences sharedPreferences;

    public TokenAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String url = chain.request().url().toString();
        String refreshUrl = Api.BASE_URL + Api.PATH + "user/refreshtoken/";
        // The refresh URL carries the refresh token, so it is not logged in full
        Log.d("Url", url.startsWith(refreshUrl) ? refreshUrl : url);
        Request request = chain.request();

        // The list is matched against the full URL string by exact equality. A query string or an
        // extra path segment makes a URL miss the list, so the refresh URL, which ends in the
        // token, is matched by its prefix.
        List<String> stringList = Arrays.asList(Api.BASE_URL + Api.PATH + "user/login", Api.BASE_URL + Api.PATH + "user/signup",
                Api.BASE_URL + Api.PATH + "user/forgotpassword",
                Api.BASE_URL + Api.PATH + "user/resetpassword",
                refreshUrl);

        if (stringList.contains(url) || url.startsWith(refreshUrl)) {
            return chain.proceed(request);
        } else {
            // Tokens are read from the "alteto_accented" preferences on every request, so values
            // written there later apply to the next call.
            sharedPreferences = context.getSharedPreferences("alteto_accented", Context.MODE_PRIVATE);
            String accessToken = sharedPreferences.getString("access_token", null);
            String refreshToken = sharedPreferences.getString("refresh_token", null);
            // Signed out: there is no token to add, so the request goes out without one.
            if (accessToken == null) {
                return chain.proceed(request);
            }
            // JWT.decode parses the token without verifying its signature. Expiry is compared
            // against the device clock.
            DecodedJWT jwt = JWT.decode(accessToken);
            Date date = new Date();
            if (jwt.getExpiresAt().before(date)) {
                Log.wtf("JWT","EXPIRED");

                // The request goes out with the new access token; with none, the expired one gets
                // the server's refusal.
                LoginViewModel loginViewModel = new LoginViewModel(context);
                String freshToken = loginViewModel.updateTokenNow(refreshToken);

                return chain.proceed(buildRequest(request, freshToken != null ? freshToken : accessToken));
            } else {
                return chain.proceed(buildRequest(request, accessToken));
            }
        }
    }

    /**
     * Copies the request, keeping its method and body, and replaces any existing Authorization
     * header with this token as the bearer value.
     */
    public Request buildRequest(Request request, String token) {
        Request.Builder builder = request.newBuilder();
        builder.header("Authorization", "Bearer " + token);
        builder.method(request.method(), request.body());
        return builder.build();
    }
}
