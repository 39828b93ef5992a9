/*
 * Signup screen that binds SignupViewModel to the layout and hands itself in as FragmentHandler,
 * so the view model can show alert and loading dialogs through this activity. Each apiResponse
 * emission shows a toast and opens the login screen.
 */
package com.alteto.accented.view.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alteto.accented.R
import com.alteto.accented.databinding.ActivitySignupBinding
import com.alteto.accented.view.callbacks.FragmentHandler
import com.alteto.accented.view.ui.fragments.AlertDisplayFragment
import com.alteto.accented.view.ui.fragments.LoadingScreenFragment
import com.alteto.accented.view.viewmodels.SignupViewModel

class Signup : AppCompatActivity(), FragmentHandler {
    /**
     * One instance is shared by showLoading and hideLoading, so dismiss closes the same dialog
     * that show opened.
     */
    val loadingFragment = LoadingScreenFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)


        val signUpModel = SignupViewModel(this, this)
        val signUpBinding : ActivitySignupBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        signUpBinding.signupViewModel = signUpModel

        // The emitted value is not inspected; any emission counts as a created account.
        signUpModel.apiResponse.observe(this, Observer {
            val intent = Intent(applicationContext, login::class.java)
            Toast.makeText(applicationContext, "Account created, login to continue", Toast.LENGTH_LONG).show()
            startActivity(intent);
        })

    }

    override fun showMessage(message: String?) {
        // A new fragment per message, so each call opens its own dialog.
        val fragment = AlertDisplayFragment()
        fragment.setAlertText(message)
        fragment.show(supportFragmentManager, fragment.tag)
    }

    override fun showLoading() {
        loadingFragment.show(supportFragmentManager, loadingFragment.getTag())
    }

    override fun hideLoading() {
        loadingFragment.dismiss()
    }

}
