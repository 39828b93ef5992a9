package com.alteto.accented.view.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alteto.accented.R;
import com.alteto.accented.service.models.OnboardingItem;
import com.alteto.accented.view.adapters.OnboardingAdapter;

import java.util.Arrays;

/**
 * First-run pages. Showing them marks "first_load", so the next splash goes on to login; skip and
 * next on the pages return to splash.
 */
public class OnBoarding extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        getSharedPreferences(splash.mypreference, Context.MODE_PRIVATE).edit()
                .putString("first_load", "false").commit();

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new OnboardingAdapter(this, Arrays.asList(new OnboardingItem("1"),
                new OnboardingItem("2"), new OnboardingItem("3"), new OnboardingItem("4"))));
    }
}
