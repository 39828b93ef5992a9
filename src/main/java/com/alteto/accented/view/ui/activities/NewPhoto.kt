/*
 * Builds a photo or video post: the activity picks or receives a media file, resolves its content
 * Uri to a file path through MediaStore, previews it with Glide or ExoPlayer, and hands the form
 * fields to NewPostViewModel.addPost. Two view-model LiveData streams drive the rest: isFilled
 * decides between moving to StartActivity and showing a toast, and tag search results refill the
 * autocomplete list. filePath is the shared state; it is set from the intent or from
 * onActivityResult, and read when the post button is pressed. The ExoPlayer is built in onCreate
 * and released in onDestroy.
 */
package com.alteto.accented.view.ui.activities

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.alteto.accented.R
import com.alteto.accented.databinding.ActivityNewPostBinding
import com.alteto.accented.service.models.search.SearchResponse
import com.alteto.accented.utils.Constant
import com.alteto.accented.view.viewmodels.NewPostViewModel
import com.alteto.accented.view.viewmodels.SearchViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import java.util.Objects
import net.gotev.uploadservice.UploadServiceConfig

/**
 * Composes a post from one photo or video. The launching intent must carry extra "isVideo"; a photo
 * comes from the "path" extra, or from the picker when there is none.
 */
class NewPhoto : AppCompatActivity() {
    /**
     * Built in onCreate in both modes and released in onDestroy, so it exists for the whole
     * activity lifetime even when no video is shown.
     */
    lateinit var exoPlayer: ExoPlayer
    lateinit var playerView: PlayerView
    /**
     * Backing list for tag suggestions, cleared and refilled on each search response.
     */
    var tagLists: ArrayList<String> = ArrayList()
    lateinit var searchViewModel: SearchViewModel
    lateinit var activityNewPostBinding: ActivityNewPostBinding
    /**
     * Local file path passed to addPost; null until the "path" extra or a picker result supplies
     * one.
     */
    var filePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_post)
        activityNewPostBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_post)
        val model = NewPostViewModel(this)
        searchViewModel = SearchViewModel(this)
        playerView = activityNewPostBinding.video

        // extras!! throws when the intent carries no extras; a missing "isVideo" key reads as
        // false, which means photo mode.
        val isVideo = intent.extras!!.getBoolean("isVideo")
        exoPlayer = ExoPlayer.Builder(this).build()

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, Constant.categories)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        activityNewPostBinding.category.adapter = adapter

        // The upload notification channel is created before UploadServiceConfig is given the same
        // channel id.
        createNotificationChannel()
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE)
        UploadServiceConfig.initialize(
            application, Constant.uploadNotificationChannel, false
        )

        activityNewPostBinding.setIsVideo(isVideo)
        // Video mode opens the picker at once; image mode takes its file from the "path" extra,
        // or opens the image picker without one.
        if (isVideo) {
            showVideoChooser()
        } else {
            filePath = intent.extras!!.getString("path")
            // The chooser only starts here and its pick arrives later in onActivityResult, so
            // Glide below runs with filePath still null and the picked bitmap replaces the image
            // afterwards.
            if (filePath == null) showImageChooser()
            Glide.with(this).load(filePath).into(activityNewPostBinding.image)
        }
        // A true value leaves for StartActivity; a false one keeps the user on the form with a
        // toast.
        model.isFilled.observe(this,
            { success: Boolean ->
                if (success) {
                    startActivity(Intent(this@NewPhoto, StartActivity::class.java))
                } else {
                    Toast.makeText(this, "All fields are mandatory", Toast.LENGTH_SHORT).show()
                }
            })

        searchViewModel.searchResponseMutableLiveData.observe(
            this
        ) { responses: List<SearchResponse>? ->
            tagLists.clear()
            // A null response leaves the list empty and keeps the previous adapter; otherwise a
            // fresh adapter is set, with threshold 1 so suggestions show after one typed
            // character.
            if (responses != null) {
                for (x in responses) {
                    tagLists.add(x.name)
                }
                val arrayAdapter = ArrayAdapter(
                    this,
                    android.R.layout.select_dialog_item,
                    tagLists
                )
                activityNewPostBinding.tag.threshold = 1
                activityNewPostBinding.tag.setAdapter(arrayAdapter)
            }
        }
        // Copies each checkbox change into the binding's isPetitionChecked variable.
        activityNewPostBinding.ispetition.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            activityNewPostBinding.setIsPetitionChecked(
                isChecked
            )
        }
        // Reads the form at tap time; requireNonNull throws if a text is null, and filePath is
        // sent as it stands, null included.
        activityNewPostBinding.button6.setOnClickListener {
            model.addPost(
                filePath,
                Objects.requireNonNull(activityNewPostBinding.description.text).toString(),
                activityNewPostBinding.ispetition.isChecked,
                activityNewPostBinding.category.selectedItem.toString(),
                Objects.requireNonNull(activityNewPostBinding.target.text).toString(),
                Objects.requireNonNull(activityNewPostBinding.tag.text).toString()
            )
        }
        activityNewPostBinding.tag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each keystroke starts a new tag search with the full current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchViewModel.getTagSearchResults(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun showImageChooser() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Request code 50 selects the image branch in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 50)
    }

    private fun showVideoChooser() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Request code 100 selects the video branch in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, leaving filePath and the preview unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 50) {
                // A result without data throws here; the resolved path is kept for upload while
                // the Uri itself is decoded for the preview.
                val filePath = data?.data!!
                this.filePath = getImagePath(filePath)
                val bitmap: Bitmap =
                    MediaStore.Images.Media.getBitmap(this.contentResolver, filePath)
                activityNewPostBinding.image.setImageBitmap(bitmap)
            }
            if (requestCode == 100) {
                val videoPath = data!!.data
                // The file path is stored for upload, while playback uses the content Uri
                // directly.
                filePath = getVideoPath(videoPath!!)
                Log.d("Path", filePath.toString())
                setupPlayer(videoPath)
            }
        }
    }

    /**
     * Resolves a content Uri to a file path in two queries. The first column of the Uri's own row
     * is cut after its last colon to get an id, so "image:42" gives "42"; the images table is then
     * searched by _id and its DATA column read. An empty or null Uri gives null, a null first
     * cursor throws, and no match gives null.
     */
    fun getImagePath(filePath: Uri?): String? {
        if (filePath != null && filePath != Uri.EMPTY) {
            val cursor = contentResolver.query(filePath, null, null, null, null)
            cursor?.moveToFirst()
            val idx = cursor!!.getString(0)
            val realpath = idx.substring(idx.lastIndexOf(":") + 1)
            cursor.close()
            val imgselection = arrayOf(realpath)
            val cursor2 = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ",
                imgselection, null
            )
            var myFilePath: String? = null
            if (cursor2 != null && cursor2.moveToFirst()) {
                val column_index = cursor2.getColumnIndex(MediaStore.Images.Media.DATA)
                myFilePath = cursor2.getString(column_index)
            }
            if (cursor2 != null) {
                cursor2.close()
            }
            return myFilePath
        }

        return null
    }

    /**
     * Same lookup as getImagePath, against the video table. A null Uri or cursor throws; a video
     * the table lacks gives null.
     */
    fun getVideoPath(filePath: Uri?): String? {
        val cursor = contentResolver.query(filePath!!, null, null, null, null)
        cursor!!.moveToFirst()
        val idx = cursor.getString(0)
        val realpath = idx.substring(idx.lastIndexOf(":") + 1)
        cursor.close()
        val imgselection = arrayOf(realpath)
        val cursor2 = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ",
            imgselection, null
        )
        var filePah: String? = null
        if (cursor2!!.moveToFirst()) {
            val column_index = cursor2.getColumnIndex(MediaStore.Video.Media.DATA)
            filePah = cursor2.getString(column_index)
        }
        cursor2.close()
        return filePah
    }

    /**
     * Attaches the shared player to the view and starts playing the picked Uri at once; a later
     * pick replaces the previous item.
     */
    fun setupPlayer(videoPath: Uri) {
        playerView.player = exoPlayer
        val mediaItem: MediaItem = MediaItem.fromUri(videoPath)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    private fun createNotificationChannel() {
        // Get the notification manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                Objects.requireNonNull(getSystemService(NOTIFICATION_SERVICE)) as NotificationManager

            // Create a NotificationChannel
            val notificationChannel = NotificationChannel(
                Constant.uploadNotificationChannel,
                "File Upload",
                NotificationManager.IMPORTANCE_HIGH
            )

            // Silence the channel's notification sound.
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Requests the permission only when it is currently denied; the answer returns through
     * onRequestPermissionsResult with the same request code.
     */
    fun checkPermission(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {

            // Requesting the permission
            ActivityCompat.requestPermissions(
                this, arrayOf(permission), requestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code 123 is matched, and only the first grant result is
        // checked.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player built in onCreate, whether or not a video was ever set.
        releasePLayer()
    }

    fun releasePLayer() {
        // Playback in progress is stopped first; the player is released in every state.
        if (exoPlayer.isPlaying) {
            exoPlayer.playWhenReady = false
            exoPlayer.stop()
        }
        exoPlayer.release()
    }

    companion object {
        private const val STORAGE_PERMISSION_CODE = 123
    }
}
