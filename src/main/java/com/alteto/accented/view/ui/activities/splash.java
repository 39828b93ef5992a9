/*
 * Routes each launch to the right screen from stored preferences. With no first_load value it
 * opens onboarding, with no access token it opens login, and otherwise it opens StartActivity. It
 * forwards "id" and "isPost" only when both extras are present. Each branch finishes this
 * activity, so Back cannot return to it.
 */
package com.alteto.accented.view.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    String access_token,refresh_token;
    public static final String mypreference = "alteto_accented";
    public static final String Email = "email";
    SharedPreferences sharedpreferences;
    String first_load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            sharedpreferences = getSharedPreferences(mypreference,
                    Context.MODE_PRIVATE);
        first_load =  sharedpreferences.getString("first_load",null);
        access_token = sharedpreferences.getString("access_token",null);
        refresh_token = sharedpreferences.getString("refresh_token",null);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // first_load is null only when the key was never written, so onboarding comes before the
        // login check.
        if(first_load== null)
        {
            Intent t = new Intent(splash.this, OnBoarding.class);
            startActivity(t);
            finish();
        }
        else if(access_token == null)
        {
            Intent t = new Intent(splash.this, login.class);
            startActivity(t);
            finish();
        }
        else{
          // Both extras must be present. A launch that carries only "id" opens StartActivity
          // without it, and no single post is shown.
          if(intent.hasExtra("id") && intent.hasExtra("isPost")) {
              Intent t = new Intent(splash.this, StartActivity.class);
              t.putExtra("id",extras.getString("id"));
              t.putExtra("isPost",extras.getString("isPost"));
              startActivity(t);
              finish();
        }


        else {
            Intent t = new Intent(splash.this, StartActivity.class);

            startActivity(t);
            finish();
        }
        }

    }

}
