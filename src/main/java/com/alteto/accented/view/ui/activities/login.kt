/*
 * Runs the login screen: it binds the layout to a LoginViewModel, which gets this activity as its
 * second argument, and answers that model through the FragmentHandler methods that show alerts and
 * a loading dialog. When the model's loginResponse emits a user, the ids and tokens go into the
 * "alteto_accented" preferences and StartActivity opens. A sign-up link, a forgot-password dialog
 * and a back press that exits to the home screen complete the flow.
 */
package com.alteto.accented.view.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alteto.accented.R
import com.alteto.accented.databinding.ActivityLoginBinding
import com.alteto.accented.view.callbacks.FragmentHandler
import com.alteto.accented.view.ui.fragments.AlertDisplayFragment
import com.alteto.accented.view.ui.fragments.LoadingScreenFragment
import com.alteto.accented.view.ui.fragments.VerifyFragment
import com.alteto.accented.view.viewmodels.LoginViewModel
import com.google.firebase.messaging.FirebaseMessaging

class login : AppCompatActivity(),FragmentHandler {
    lateinit var signupButton:TextView

    /**
     * One dialog instance is shared, so hideLoading dismisses the same dialog that showLoading
     * opened.
     */
    val loadingFragment = LoadingScreenFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val sharedPrefs = getSharedPreferences("alteto_accented", Context.MODE_PRIVATE)
        val model = LoginViewModel(applicationContext,this)
        val binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this,R.layout.activity_login)
        binding.loginViewModel = model
        // The messaging token is only logged here, not stored or sent.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("Token result", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            Log.d("Token result", task.result)
        }
        model.loginResponse.observe(this, Observer {
            // A null response counts as a failed login and only writes a log line.
            it?.let {user ->
                var editor = sharedPrefs.edit()
                editor.putString("id",user.user.user_id)
                editor.putString("access_token",user.access)
                editor.putString("refresh_token",user.refersh)
                editor.putString("dp",user.user.dp)
                // commit writes synchronously, so the saved values are in place before
                // StartActivity opens.
                editor.commit()
                var intent = Intent(applicationContext,StartActivity::class.java)
                startActivity(intent)
            }?:Log.d("Error","Incorrect Username or password")
        })

        signupButton = findViewById(R.id.signupButton)
        signupButton.setOnClickListener {
            // setIntent replaces this activity's own intent, and the intent property on the next
            // line reads that value back, so Signup is launched.
            setIntent(Intent(this, Signup::class.java))
            startActivity(intent)

        }
        binding.forgot.setOnClickListener {
            val fragment = VerifyFragment()
            fragment.show(supportFragmentManager,fragment.tag)
        }
    }


    // Sends the user to the home screen instead of returning to a previous screen
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun showMessage(message: String) {

        val fragment = AlertDisplayFragment()
        fragment.setAlertText(message)
        fragment.show(supportFragmentManager, fragment.tag)
    }

    override fun showLoading() {
        loadingFragment.show(supportFragmentManager,loadingFragment.tag)
        // Blocks back presses and outside taps from closing the dialog, leaving hideLoading as the
        // way to close it.
        loadingFragment.setCancelable(false)
    }

    override fun hideLoading() {
        loadingFragment.dismiss()
    }




}
