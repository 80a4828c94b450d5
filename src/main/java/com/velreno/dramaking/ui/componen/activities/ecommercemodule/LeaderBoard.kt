/*
 * Shows a contest leaderboard screen. On creation it binds the views, wires the back and
 * participate buttons, and starts getContest. getContest's response callback always calls
 * getWinnerlist, so the two requests run one after the other, and the winner list fills up to
 * three podium slots. Participate opens the video recorder only for a signed-in user who has
 * granted all four camera, storage and audio permissions. A transport failure on the contest call
 * leaves the winners unrequested.
 */
package com.velreno.dramaking.ui.componen.activities.ecommercemodule

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord.TCVideoRecordActivity
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.Utility
import com.priraro.Network.response.ContestModel
import com.priraro.Network.response.WinnerModel
import com.squareup.picasso.Picasso
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each rank has two image views that receive the same uploader image: civuser1 and user1 for
 * first, civposition2 and user2 for second, civposition3 and user3 for third.
 */
class LeaderBoard : AppCompatActivity() {
    lateinit var civposition2: ImageView
    lateinit var civposition3: ImageView
    lateinit var user1: ImageView
    lateinit var user2: ImageView
    lateinit var user3: ImageView
    lateinit var civuser1: ImageView
    lateinit var ivcontest:ImageView
    lateinit var tvuser1Name: TextView
    /**
     * Bound in onCreate to the same layout id as civposition2, so both fields reference one view.
     */
    lateinit var uscivposition2: ImageView
    lateinit var tvuser3Name: TextView
    lateinit var tvuser2Name: TextView
    lateinit var tvcontestname: TextView
    lateinit var tvuser1price: TextView
    lateinit var tvuser2price: TextView
    lateinit var tvuser3price: TextView
    lateinit var imgBack: ImageView
    lateinit var btnParticipate: Button

    /**
     * Every findViewById result is forced with !!, so a layout without one of these ids throws
     * here instead of failing later on a lateinit access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leader_board)
        uscivposition2 = findViewById(R.id.civposition2)!!
        civposition2 = findViewById(R.id.civposition2)!!
        civposition3 = findViewById(R.id.civposition3)!!
        civuser1 = findViewById(R.id.civuser1)!!
        ivcontest=findViewById(R.id.ivcontest)!!
        user1 = findViewById(R.id.user1)!!
        user2 = findViewById(R.id.user2)!!
        user3 = findViewById(R.id.user3)!!
        tvuser1Name = findViewById(R.id.tvuser1Name)!!
        // Clips the contest banner's drawing to the view's outline, so the loaded image follows
        // the shape the background defines.
        ivcontest.setClipToOutline(true)
        tvuser2Name = findViewById(R.id.tvuser2Name)!!
        tvcontestname = findViewById(R.id.tvcontestname)!!
        tvuser1price = findViewById(R.id.tvuser1price)!!
        tvuser2price = findViewById(R.id.tvuser2price)!!
        tvuser3Name = findViewById(R.id.tvuser3Name)!!
        tvuser3price = findViewById(R.id.tvuser3price)!!

        imgBack = findViewById(R.id.imgBack)!!
        btnParticipate = findViewById(R.id.btnParticipate)!!

        imgBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
        btnParticipate.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                   // && short-circuits, so permissions are only checked or requested for a
                   // signed-in user. When isCameraPermissionGiven has to request permissions it
                   // returns false, so the user must tap again after granting them.
                   if (Utility.checkUserSignedIn(this@LeaderBoard) && isCameraPermissionGiven()) {
                       // Makes sure the Constants.root folder exists before the recorder starts.
                       createDir()
                       var intent = Intent(this@LeaderBoard, TCVideoRecordActivity::class.java)
                       // Tells TCVideoRecordActivity which recording mode to open, as the string
                       // "simple" under the key "recordtype".
                       intent.putExtra("recordtype", "simple")
                       startActivity(intent)
                   }

            }

        })
        // Starts the request chain. The winner list is only requested from getContest's response
        // callback.
        getContest()

    }
    /**
     * Returns true when the API level is below 23, where install-time grants apply, or when all
     * four permissions are already granted. Otherwise it requests them and returns false. Any
     * exception is printed and also yields false.
     */
    fun isCameraPermissionGiven(): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                val PERMISSIONS = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
                // If even one of the four is missing, all four are requested together under
                // Constants.PERMISSION_CAMERA_VIDEO_REQUEST_CODE.
                return if (checkSelfPermission(PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(PERMISSIONS[2]) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(PERMISSIONS[3]) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(PERMISSIONS, Constants.PERMISSION_CAMERA_VIDEO_REQUEST_CODE)
                    false
                } else {
                    true
                }
            } else {
                return true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * mkdirs also creates any missing parent folders. Its boolean result is not checked, so a
     * failed creation goes unnoticed here.
     */
    fun createDir(){
        val dir = File(Constants.root) //folder name
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }
    /**
     * Enqueues the request asynchronously and returns the new LiveData at once, before any
     * response arrives. Retrofit on Android delivers these callbacks on the main thread, which is
     * why the views are updated directly.
     */
    fun getContest(): MutableLiveData<ContestModel> {
        var liveDataOf = MutableLiveData<ContestModel>()
        ServiceGenerator.getInstance(this).clientService.getContest().enqueue(object : Callback<ContestModel> {
            override fun onResponse(call: Call<ContestModel?>, response: Response<ContestModel?>) {
                if (response.isSuccessful) {
                    if(response.body() != null ){
                        // Only a body statusCode of 200 shows the button and sets the banner and
                        // name. For example, an HTTP 200 reply whose body says statusCode 404
                        // hides the button but still loads winners.
                        if (response.body()!!.statusCode != null && response.body()?.statusCode == 200) {
                            // The data, contest and image chain is forced with !!, so a 200 status
                            // with a missing contest throws inside the callback.
                            Glide.with(this@LeaderBoard)
                                    .load(response.body()!!.data!!.contest!!.image)
                                    .placeholder(this@LeaderBoard.resources.getDrawable(R.drawable.dummybanner2))
                                    .into(ivcontest)
                            btnParticipate.visibility=View.VISIBLE
                            getWinnerlist()
                            tvcontestname.text=response.body()!!.data!!.contest!!.name
                        }else{
                            btnParticipate.visibility=View.GONE
                            getWinnerlist()
                        }
                    }else{
                        btnParticipate.visibility=View.GONE
                        getWinnerlist()
                    }



                } else {
                    btnParticipate.visibility=View.GONE
                    getWinnerlist()
                }
            }

            // On a transport failure nothing changes: the button keeps its layout visibility and
            // getWinnerlist is never called.
            override fun onFailure(call: Call<ContestModel?>, t: Throwable) {
            }
        })

        return liveDataOf
    }
    /**
     * Shows a blocking dialog built from R.layout.dialog_login while the winner request runs. Both
     * callbacks dismiss it, so every outcome closes it.
     */
    fun getWinnerlist(): MutableLiveData<WinnerModel> {
        var dialog: Dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_login)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so back presses cannot close it. Only the two callbacks below dismiss
        // it.
        dialog.setCancelable(false)
        dialog.show()
        var liveDataOf = MutableLiveData<WinnerModel>()
        ServiceGenerator.getInstance(this).clientService.getWinnerList().enqueue(object : Callback<WinnerModel> {
            override fun onResponse(call: Call<WinnerModel?>, response: Response<WinnerModel?>) {
                dialog.dismiss()
                // For an unsuccessful HTTP reply or a null body, the dialog is closed and every
                // podium view keeps its current content.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.statusCode != null && response.body()?.statusCode == 200) {
                        // Picks the branches by list size. A size of 1 fills rank one only, 2
                        // fills ranks one and two, and 3 or more fills the first three. For
                        // example, with 5 winners, indexes 3 and 4 are ignored.
                        if (response.body()!!.data!!.winners!!.size > 0) {
                            if (response.body()!!.data!!.winners!!.size < 2) {
                                Picasso.get().load(response.body()!!.data!!.winners!![0].uploader!!.image).into(civuser1)
                                Picasso.get().load(response.body()!!.data!!.winners!![0].uploader!!.image).into(user1)
                                tvuser1Name.text = response.body()!!.data!!.winners!![0].uploader!!.name
                                // The amount is appended through string concatenation. For
                                // example, winningAmount 5000 gives "Prize Amount: 5000", and a
                                // null value would show "null".
                                tvuser1price.text = "Prize Amount: "+response.body()!!.data!!.winners!![0].winningAmount

                            }
                            // The size checks do not overlap, so only one of these three blocks
                            // runs for any given size.
                            if (response.body()!!.data!!.winners!!.size == 2) {
                                Picasso.get().load(response.body()!!.data!!.winners!![0].uploader!!.image).into(civuser1)
                                Picasso.get().load(response.body()!!.data!!.winners!![0].uploader!!.image).into(user1)
                                tvuser1Name.text = response.body()!!.data!!.winners!![0].uploader!!.name
                                tvuser1price.text = "Prize Amount: "+response.body()!!.data!!.winners!![0].winningAmount
                                Picasso.get().load(response.body()!!.data!!.winners!![1].uploader!!.image).into(civposition2)
                                Picasso.get().load(response.body()!!.data!!.winners!![1].uploader!!.image).into(user2)
                                tvuser2Name.text = response.body()!!.data!!.winners!![1].uploader!!.name
                                tvuser2price.text ="Prize Amount: "+ response.body()!!.data!!.winners!![1].winningAmount
                            }
                            if (response.body()!!.data!!.winners!!.size >= 3) {
                                Picasso.get().load(response.body()!!.data!!.winners!![0].uploader!!.image).into(civuser1)
                                Picasso.get().load(response.body()!!.data!!.winners!![0].uploader!!.image).into(user1)
                                tvuser1Name.text = response.body()!!.data!!.winners!![0].uploader!!.name
                                tvuser1price.text = "Prize Amount: "+response.body()!!.data!!.winners!![0].winningAmount
                                Picasso.get().load(response.body()!!.data!!.winners!![1].uploader!!.image).into(civposition2)
                                Picasso.get().load(response.body()!!.data!!.winners!![1].uploader!!.image).into(user2)
                                tvuser2Name.text = response.body()!!.data!!.winners!![1].uploader!!.name
                                tvuser2price.text ="Prize Amount: "+ response.body()!!.data!!.winners!![1].winningAmount
                                Picasso.get().load(response.body()!!.data!!.winners!![2].uploader!!.image).into(civposition3)
                                Picasso.get().load(response.body()!!.data!!.winners!![2].uploader!!.image).into(user3)
                                tvuser3Name.text = response.body()!!.data!!.winners!![2].uploader!!.name
                                tvuser3price.text ="Prize Amount: "+ response.body()!!.data!!.winners!![2].winningAmount

                            }


                        }else{
                            // An empty winner list sets fixed names and amounts for all three
                            // ranks. The image views are left as they are.
                            tvuser1Name.text = "Meera"
                            tvuser1price.text = "Prize Amount: "+"50,000"

                            tvuser2Name.text = "Rohan"
                            tvuser2price.text = "Prize Amount: "+"30,000"

                            tvuser3Name.text = "Devika"
                            tvuser3price.text ="Prize Amount: "+ "10,000"

                        }

                    }

                }
            }

            // On a transport failure the dialog is closed and the podium keeps its previous
            // content.
            override fun onFailure(call: Call<WinnerModel?>, t: Throwable) {
                dialog.dismiss()
            }
        })

        return liveDataOf
    }


}
