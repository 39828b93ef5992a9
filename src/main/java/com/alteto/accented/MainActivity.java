/*
 * Shows an email and password login screen, with a link to Signup. Tapping login reads both fields
 * on the UI thread and passes them to login on a new worker thread. login posts the email as JSON
 * to constant.login_url and reads back a stored password and an account status. The returned
 * password is decrypted with Aes and compared to the typed one. On a match with status "verified",
 * the email is saved in the "alteto_accented" preferences and StartActivity opens; on a password
 * mismatch, a toast is shown from the UI thread.
 */
package com.alteto.accented;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.alteto.accented.utils.Constant;
import com.alteto.accented.view.ui.activities.Signup;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    private EditText email;
    private EditText password;
    private CardView login;
    private TextView signup;
    SharedPreferences sharedpreferences;
    Constant constant = new Constant();
    /**
     * Preferences file name and key under which a successful login stores the user's email.
     */
    public static final String mypreference = "alteto_accented";
    public static final String Email = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        signup = findViewById(R.id.signupmain);
        login = findViewById(R.id.loginmain);

        email = findViewById(R.id.emailmain);
        password = findViewById(R.id.passwordmain);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The field text is copied here, on the UI thread, so the worker thread never has
                // to read the EditText views.
                String emailtext = email.getText().toString();
                String passwordtext = password.getText().toString();
                // login blocks on the network, so it runs on a worker thread
                new Thread() {
                    @Override
                    public void run() {
                        // JSON and network errors are only printed, so a failed request leaves the
                        // screen unchanged and shows no message.
                        try {
                            login(emailtext, passwordtext);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }
        });

        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Signup.class);
                startActivity(intent);
            }
        });
    }

    public void login(String email1, String password) throws JSONException, IOException {
        // setThreadPolicy applies to the calling thread, so this lifts all StrictMode checks for
        // the worker thread that runs login.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(constant.login_url);

        httpPost.addHeader("content-type", "application/json");

        JSONObject json = new JSONObject();
        json.put("email", email1);
        StringEntity stringEntity = new StringEntity(json.toString());
        httpPost.setEntity(stringEntity);
        HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPost);

        HttpEntity httpEntity = httpResponse.getEntity();
        // With no response body nothing happens. A body that lacks "password" or "status" makes
        // getString throw JSONException, which the caller prints.
        if (httpEntity != null) {
            String str = EntityUtils.toString(httpEntity);
            JSONObject jsonObject = new JSONObject(str);
            String pass = jsonObject.getString("password");
            String verify = jsonObject.getString("status");
            Aes aes = new Aes();
            String aes_password = aes.decrypt(pass);
            if (aes_password.equals(password)) {
                // A correct password with any status other than "verified" neither opens
                // StartActivity nor shows a message.
                if (verify.equals("verified")) {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString(Email, email1);
                    // commit writes the email synchronously, and this code runs on the worker
                    // thread, not the UI thread.
                    editor.commit();
                    Intent intent = new Intent(this, StartActivity.class);
                    startActivity(intent);
                }
            } else {
                // Toasts must be shown on the UI thread, so the message is posted there from the
                // worker thread.
                runOnUiThread(() -> Toast.makeText(this, "Wrong credentials !",Toast.LENGTH_SHORT).show());
            }
        }

    }
}
