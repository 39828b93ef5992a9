/*
 * Settings screen that restores a dark-mode switch from app-private shared preferences and shows
 * toasts when the privacy card is tapped or the switch is toggled. The toggle handler reads only
 * its isChecked argument and stores nothing.
 */
package com.alteto.accented.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.alteto.accented.R

class UserSettings : AppCompatActivity(), CompoundButton.OnCheckedChangeListener {
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var cardPrivacy : CardView
    private lateinit var darkSwitch: Switch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_settings)
        cardPrivacy = findViewById(R.id.privacy)
        darkSwitch = findViewById(R.id.switch1)
        // Preferences live in the app-private file "alteto_accented"; "isDark" reads as false
        // until it has been stored.
        sharedPreferences =
            getSharedPreferences("alteto_accented", MODE_PRIVATE)
        darkSwitch.isChecked = sharedPreferences.getBoolean("isDark", false)

        cardPrivacy.setOnClickListener{
            Toast.makeText(this, "Hello", Toast.LENGTH_LONG).show()
        }
        // Attached after the stored state is applied, so restoring isChecked at startup does not
        // raise the "On" or "off" toast.
        darkSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Runs for every toggle by the user; buttonView is unused.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(isChecked){
            Toast.makeText(this, "On", Toast.LENGTH_LONG).show()
        }
        else{
            Toast.makeText(this, "off", Toast.LENGTH_LONG).show()
        }
    }
}
