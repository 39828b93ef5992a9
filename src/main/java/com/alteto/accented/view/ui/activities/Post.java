/*
 * Runs the screen for composing and publishing a photo post. It opens an image picker as soon as
 * it is created, and loads tag suggestions from the server on a worker thread. A tap on the post
 * button checks the text length, the three tags and connectivity, then queues a multipart upload
 * through the background upload service and returns to StartActivity. State is shared through
 * fields and views: onActivityResult stores the picked image Uri in filePath, uploadMultipart
 * later resolves it to a file path through getPath, and the checkbox listener mirrors the petition
 * choice into checktxt as "true" or "false". The upload service must be initialized in onCreate
 * with the channel id that createNotificationChannel later registers.
 */
package com.alteto.accented.view.ui.activities;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alteto.accented.R;
import com.alteto.accented.activities.NoInternet;
import com.alteto.accented.utils.Constant;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Post extends AppCompatActivity {

    private ImageView image;
    private EditText description;
    private Button retry;
    private TextView noofchar, posttxt, checktxt;
    private CardView post;
    private Spinner petition_category;
    private EditText petition_target;
    private CheckBox petitioncheck;
    private AutoCompleteTextView tag1, tag2, tag3;
    String chk = "false";
    Constant constant = new Constant();
    private LinearLayout petition_details;
    private LinearLayout nonet;
    private EditText link;
    /**
     * Name of the preferences file that the sender's email is read from; splash and StartActivity
     * open the same file name.
     */
    public static final String mypreference = "alteto_accented";
    public static final String Email = "email";
    /**
     * Notification channel id, given to the upload service in onCreate and registered under the
     * same id by createNotificationChannel.
     */
    public static String CHANNEL = "PhotoUploadChannel";
    private ProgressBar loading;
    private SharedPreferences sharedPreferences;
    /**
     * Request code that lets onRequestPermissionsResult recognise the storage request sent by
     * checkPermission.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * Request code that showFileChooser sends and onActivityResult checks before it accepts a
     * picked image.
     */
    private int PICK_IMAGE_REQUEST = 1;

    /**
     * Spinner entries. The selected text is sent as the "category" parameter exactly as written,
     * including the trailing space of the media entry.
     */
    String[] categories = {"Local","Politics", "Environment", "Human Rights", "Animals", "Health", "Consumer rights", "Broadcasting and media ", "Others"};

    /**
     * Content Uri of the last picked image. It stays null until a pick succeeds, and then getPath
     * returns null for it.
     */
    private Uri filePath;

    private Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        image=findViewById(R.id.imagepost);
        description=findViewById(R.id.contentpost);
        checktxt=findViewById(R.id.textView22);
        tag3=findViewById(R.id.tag3acv);
        petitioncheck=findViewById(R.id.checkBox);
        loading=(ProgressBar)findViewById(R.id.progressBar2);
        posttxt=(TextView)findViewById(R.id.textView5);
        noofchar=findViewById(R.id.noofchar);
        post=findViewById(R.id.post);
        tag1=findViewById(R.id.tag1);
        tag2=findViewById(R.id.tag2);
        link=findViewById(R.id.link);

        petition_details = (LinearLayout) findViewById(R.id.petition_details);
        petition_target = (EditText)findViewById(R.id.petition_target);
        petition_category = (Spinner)findViewById(R.id.spinner);
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, categories);
        petition_category.setAdapter(categoryAdapter);

        nonet = (LinearLayout) findViewById(R.id.ni_start1);
        retry = (Button) findViewById(R.id.button_retry1);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInternetOn();
            }
        });
        description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the full text length. Below 50 it turns red, at exactly 600 it
                // shows the limit toast and keeps its colour, and at any other length it turns
                // green. For example, 49 characters show red and 50 show green.
                int count1 = description.length();
                String countString = String.valueOf(count1);
                noofchar.setText(countString);
                if(count1<50) {
                    noofchar.setTextColor(Color.RED);
                    post.setFocusable(false);
                }
                else if(count1==600) {
                    Toast.makeText(Post.this,"Cannot exceed 600 characters ",Toast.LENGTH_SHORT).show();
                }else {

                    noofchar.setTextColor(Color.parseColor("#16C799"));
                }

            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The permission is asked for at start-up, and onRequestPermissionsResult asks again after
        // a denial.
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE);
        // Initialized before any MultipartUploadRequest is built, with the same channel id that
        // createNotificationChannel registers.
        UploadServiceConfig.initialize(getApplication(),CHANNEL,false);

        sharedPreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);





        // The picker opens as soon as the screen is created. tag_fetch blocks on the network, so
        // it runs on a worker thread while the chooser launches.
        showFileChooser();
        new Thread() {
            @Override
            public void run() {
                try {
                    tag_fetch();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
        // uploadMultipart reads checktxt rather than the checkbox, so this listener is what sets
        // the "check" parameter and decides whether petition fields are sent.
        petitioncheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (compoundButton.isChecked())
                {
                    checktxt.setText("true");
                    petition_details.setVisibility(compoundButton.VISIBLE);

                }
                else if(!compoundButton.isChecked())
                {

                    checktxt.setText("false");
                    petition_details.setVisibility(compoundButton.GONE);
                }
            }
        });



        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();

            }
        });

        // The button is disabled and the spinner shown before validation, so a second tap cannot
        // start another upload. Each branch that does not upload puts both back.
        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                post.setEnabled(false);
                loading.setVisibility(loading.VISIBLE);
                posttxt.setVisibility(posttxt.INVISIBLE);
                // More than 49 means at least 50 characters, the same threshold at which the
                // counter stops being red. Tags are compared without trimming, so a tag made only
                // of spaces counts as filled.
                if(description.getText().toString().length()>49) {
                            if( !tag1.getText().toString().equals("") && !tag2.getText().toString().equals("") && !tag3.getText().toString().equals("")) {
                                // isInternetOn both checks the network and starts the upload; its
                                // return value is not used here.
                                isInternetOn();

                        }else


                       {
                            Toast.makeText(Post.this,"Tags can't be empty",Toast.LENGTH_SHORT).show();
                            post.setEnabled(true);
                            loading.setVisibility(loading.INVISIBLE);
                            posttxt.setVisibility(posttxt.VISIBLE);
                        }
                }else

                 {
                    Toast.makeText(Post.this,"Content should atleast consist 50 characters!",Toast.LENGTH_SHORT).show();
                     loading.setVisibility(loading.INVISIBLE);
                     posttxt.setVisibility(posttxt.VISIBLE);
                     post.setEnabled(true);

                 }

                }


        });

        }
    @Override
    public void onBackPressed() {
            // Back does not call super. Instead it opens StartActivity without finishing this
            // activity.
            Intent i=new Intent(this,StartActivity.class);
            startActivity(i);
}


    /**
     * Returns true after starting the upload when mobile or wifi is connected or connecting. If
     * either one is disconnected, it shows the no-network panel and restores the button. Any other
     * combination of states returns false and leaves the UI as it was. The retry button uses the
     * same path.
     */
    public final boolean isInternetOn() {
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // CONNECTING counts as online, so the upload can start before the link is fully up. A
        // type the device lacks counts as DISCONNECTED.
        if ((NoInternet.state(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) == NetworkInfo.State.CONNECTED ||
                NoInternet.state(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) == NetworkInfo.State.CONNECTING) ||
                (NoInternet.state(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI)) == NetworkInfo.State.CONNECTING ||
                        NoInternet.state(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI)) == NetworkInfo.State.CONNECTED)) {
            // The upload errors that uploadMultipart catches do not reach this point; the checked
            // exceptions caught here are only printed. The panel is hidden in either case.
            try {
                System.out.println(description.getText().toString());
                uploadMultipart() ;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            nonet.setVisibility(View.GONE);

            return true;

        }

        else if (NoInternet.state(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED ||
                NoInternet.state(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED) {
            nonet.setVisibility(View.VISIBLE);
            Toast.makeText(this, "No network", Toast.LENGTH_SHORT).show();
            loading.setVisibility(loading.INVISIBLE);
            posttxt.setVisibility(posttxt.VISIBLE);
            post.setEnabled(true);

        }
return false;
    }

    private void showFileChooser() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture "), PICK_IMAGE_REQUEST);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // filePath is replaced only by a successful pick that carries a Uri. If the picker is
        // cancelled, the earlier selection, or null, stays in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode== RESULT_OK && data != null && data.getData() != null)
        {
            filePath=data.getData();
            try {
                // The decoded bitmap is used only for the preview. If decoding fails, filePath is
                // still set but the preview does not change.
                bitmap=MediaStore.Images.Media.getBitmap(getContentResolver(),filePath);
                image.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }}

    // Resolves the file path of a picked image through its MediaStore id
    public String getPath(Uri uri) {
        if (uri == null || uri.equals(Uri.EMPTY)){
            return null;
        }
        String path = null;
        // The first column of the picked row is cut after its last colon to get the media id. For
        // example, "image:42" gives "42". A value without a colon is kept whole, because
        // lastIndexOf returns -1 and substring starts at 0.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        String document_id = cursor.getString(0);
        document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
        cursor.close();

        cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
        // The DATA column holds the absolute file path that is handed to the upload request. An
        // image the media store has not indexed has no row, and so no path.
        if (cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        }
        cursor.close();
        return path;
    }






    /**
     * Collects the form values, resolves the image file path and queues the upload. Toast and
     * navigation follow as soon as the request is queued, not after the server answers. Any
     * exception while building or starting the request restores the post button.
     */
    public void uploadMultipart() throws JSONException, IOException {



        String content=description.getText().toString();
        System.out.println("$$$$$$$$$$$$$$$$$$$$"+content);
        // The email is null if the email key was never stored, and it is then sent as the
        // parameter value as it is.
        String email = sharedPreferences.getString(Email,null);
        String tag1a = tag1.getText().toString();
        String tag2a = tag2.getText().toString();
        String tag3a = tag3.getText().toString();
        String check_s = checktxt.getText().toString();
        // Formats the time as day/month/two-digit year and a 12-hour clock with dots and an AM/PM
        // marker, using the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy hh.mm aa");
        String tstamp = sdf.format(new Date());
        String mlink=link.getText().toString();
        String target, category;

            // For a petition, a target that does not parse, or that is below 50, becomes "50". So
            // "30", "", "abc" and a number beyond int range all give "50", while "120" stays
            // "120".
            if(checktxt.getText().toString().equals("true")) {

                category = petition_category.getSelectedItem().toString();
                target = petition_target.getText().toString();
                int t;
                try {
                    t = Integer.parseInt(target);
                } catch (NumberFormatException e) {
                    t = 0;
                }
                if(t<50) {
                    target=String.valueOf(50);
                }

            }
            else {
                // A post that is not a petition always sends the fixed values "none" and "0".
                category = "none";
                target = "0";
            }
        String filepath= getPath(filePath);

        // The channel is registered before the upload starts, so the upload service has a channel
        // to post progress on from Android 8 onward.
        createNotificationChannel();


        String uploadId = UUID.randomUUID().toString();

        try {

            //Creating a multi part request
            new MultipartUploadRequest(this, constant.post_upload_url)
                    .setMethod("POST")
                    .addFileToUpload(filepath, "image") //Adding file
                    .addParameter("name", content) //Adding text parameter to the request
                    .addParameter("email", email)
                    .addParameter("tag1", tag1a)
                    .addParameter("tag2", tag2a)
                    .addParameter("tag3", tag3a)
                    .addParameter("tstamp", tstamp) //Adding text parameter to the request
                    .addParameter("link", mlink)
                    .addParameter("check", check_s)
                    .addParameter("type", "photo")
                    .addParameter("category", category)
                    .addParameter("target", target)
                    .setMaxRetries(12)
                    .startUpload(); //Starting the upload

            Toast.makeText(this,"Publishing!",Toast.LENGTH_SHORT).show();

            Intent t = new Intent(Post.this,StartActivity.class);
            startActivity(t);
        } catch (Exception exc) {
            Toast.makeText(this, exc.getMessage(), Toast.LENGTH_SHORT).show();
            // Nothing was sent, so the button comes back for another try.
            post.setEnabled(true);
            loading.setVisibility(loading.INVISIBLE);
            posttxt.setVisibility(posttxt.VISIBLE);
        }

    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26. Registering an id that already exists
        // again leaves the user's settings for it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);

            NotificationChannel uploadChannel = new NotificationChannel(
                    CHANNEL, "Photo Upload", NotificationManager.IMPORTANCE_HIGH
            );

            notificationManager.createNotificationChannel(uploadChannel);

        }
    }


    /**
     * Posts an empty JSON object to the tag endpoint and expects a JSON array of objects that each
     * hold a "tag" string. It builds one suggestion for each element, in order, and attaches the
     * same adapter to all three tag fields. A threshold of 1 makes suggestions appear after the
     * first typed character.
     */
    public void tag_fetch() throws JSONException, IOException {

        // onCreate calls this on a worker thread, where the blocking HTTP call below belongs; the
        // suggestions are set on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(constant.tag_fetch_url);

        httpPost.addHeader("content-type", "application/json");

        JSONObject loginObj = new JSONObject();

        StringEntity loginData = null;

        loginData = new StringEntity(loginObj.toString());
        httpPost.setEntity(loginData);
        // The Firebase Performance wrapper executes the request and records it. The status code is
        // not checked, so any body that is returned is parsed.
        HttpResponse httpresponse = FirebasePerfHttpClient.execute(httpClient, httpPost);
        httpresponse.getStatusLine();
        HttpEntity httpEntity = httpresponse.getEntity();
        if (httpEntity != null) {

            String jsonString = EntityUtils.toString(httpEntity);

            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&"+jsonString);
            JSONArray jsonArray = new JSONArray(jsonString);
            // An empty array makes getJSONObject(0) throw a JSONException. The thread in onCreate
            // catches it, and no suggestions are set.
            JSONObject boardDetails = jsonArray.getJSONObject(0);
            String bname =boardDetails.getString("tag");
            String[] listdata = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject walletObj = jsonArray.getJSONObject(i);
                listdata[i] =walletObj.getString("tag");
                System.out.println(listdata[i] );
                listdata[i] =walletObj.getString("tag");

            }

            // The adapter is built on the worker thread, and only the view updates are posted to
            // the main thread.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, listdata);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tag1.setAdapter(adapter);
                    tag1.setThreshold(1);
                    tag1.setAdapter(adapter);
                    tag2.setAdapter(adapter);
                    tag2.setThreshold(1);
                    tag2.setAdapter(adapter);
                    tag3.setAdapter(adapter);
                    tag3.setThreshold(1);
                    tag3.setAdapter(adapter);
                }
            });


        }
    }
    /**
     * Runs uploadMultipart from doInBackground and returns an empty string; onPostExecute does
     * nothing.
     */
    public class MyAsyncTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            try {
                uploadMultipart();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

    public void checkPermission(String strperm, int reqcode)
    {
        // Only asks when the permission is currently denied. The answer arrives in
        // onRequestPermissionsResult with the same request code.
        if(ContextCompat.checkSelfPermission(this,strperm)==PackageManager.PERMISSION_DENIED){

            ActivityCompat.requestPermissions(Post.this,new String[]{strperm},reqcode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode  == STORAGE_PERMISSION_CODE){
            // An empty result array, as when the dialog is dismissed, counts as a denial and leads
            // to a new request.
            if(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"Storage Permission Granted",Toast.LENGTH_SHORT).show();
            }else
            {
                checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,STORAGE_PERMISSION_CODE);
            }
        }
    }
}
