/*
 * Shows one delivery order, identified by the "orderId" intent extra, together with a live chat
 * about that order. Order details come from DeliveryViewModel. Each new details object redraws the
 * toolbar, prices, coupon section, status-dependent sections, review button and delivery
 * countdown. Chat history is paged in through DeliveryOrderChatViewModel. Text, image and voice
 * messages go out through chattingSocketHelper and the chat view model. Messages arriving from the
 * socket or an EventBus post are pushed onto the front of the list. The socket is joined in
 * onCreate and left, then disconnected, in onDestroy.
 */
package com.alraro.farw.ui.activities.deliverySection.activites

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.anilokcun.uwmediapicker.UwMediaPicker
import com.devlomi.record_view.OnRecordListener
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.engineio.client.Transport
import com.squareup.picasso.Picasso
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.calling.CallActivity
import com.alraro.farw.calling.Constants
import com.alraro.farw.common.AudioRecorder
import com.alraro.farw.common.Connectivity
import com.alraro.farw.common.CustomDialog
import com.alraro.farw.common.EndlessScrollListener
import com.alraro.farw.common.Utils
import com.alraro.farw.common.Validator
import com.alraro.farw.common.VoicePlayer
import com.alraro.farw.databinding.ActivityDeliveryOrderDetailsBinding
import com.alraro.farw.fcm.FarwFirebaseMessagingService
import com.alraro.farw.libs.chatkit.commons.ImageLoader
import com.alraro.farw.libs.chatkit.messages.MessageInput
import com.alraro.farw.libs.chatkit.messages.MessagesListAdapter
import com.alraro.farw.session.SessionHelper
import com.alraro.farw.ui.Dialogs.ReviewDataDialog
import com.alraro.farw.ui.Dialogs.ReviewDialog
import com.alraro.farw.ui.activities.deliverySection.adapters.ChatMessagesAdapter
import com.alraro.farw.ui.activities.deliverySection.holders.CustomMessageViewHolder
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrderDetails
import com.alraro.farw.ui.activities.deliverySection.models.Message
import com.alraro.farw.ui.activities.deliverySection.models.TimerModel
import com.alraro.farw.ui.activities.deliverySection.viewmodel.DeliveryOrderChatViewModel
import com.alraro.farw.viewModels.AccountViewModel
import com.alraro.farw.viewModels.CallingViewModel
import com.alraro.farw.viewModels.DeliveryViewModel

import es.dmoral.toasty.Toasty

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

/**
 * Screen for one delivery order and its chat; it implements the chat input and list listener
 * interfaces, though several of those callbacks are left empty and only onSubmit does any work.
 */
class DeliveryOrderDetailsActivity : BaseActivity(),
    MessagesListAdapter.OnMessageLongClickListener<Message>, MessageInput.InputListener,
    MessageInput.AttachmentsListener,
    MessagesListAdapter.SelectionListener, CustomMessageViewHolder.LongPress,
    MessageInput.TypingListener {

    override fun onStartTyping() {}
    override fun onStopTyping() {}


    /**
     * Set in onCreate before anything else touches views; every other method reads views through
     * it.
     */
    lateinit var binding: ActivityDeliveryOrderDetailsBinding
    /**
     * Created in initAdapter over listOfMessages, so it is null until initUi has run; observers
     * use safe calls on it.
     */
    private var messagesListAdapter: ChatMessagesAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var deliveryViewModel: DeliveryViewModel
    lateinit var deliveryOrderChatViewModel: DeliveryOrderChatViewModel
    lateinit var accountViewModel: AccountViewModel

    lateinit var audioRecorder: AudioRecorder

    /**
     * Set to true when a page of history comes back empty, and back to false when a page has
     * messages; loadMore sends no request while it is true.
     */
    private var stopLoadingMoreMessages = false
    /**
     * Filled just before emitSendMessage by both send paths (the send button and onSubmit);
     * emitSendMessage drops the send when it is empty.
     */
    lateinit var textInputMessage: String
    var imageLoader: ImageLoader? = null

    var customDialog: CustomDialog? = null
    var orderId : String = ""
    /**
     * Starts as a default object and is replaced by each non-null details update; the push
     * refresher and the phone, WhatsApp and countdown code read whichever object is current.
     */
    var orderDetails: DeliveryOrderDetails = DeliveryOrderDetails()
    /**
     * Used by startRecord when asking for the microphone permission; onRequestPermissionsResult
     * starts recording for this code and for REQUEST_AUDIO_PERMISSION_RECORDING.
     */
    private val REQUEST_STORAGE_PERMISSION_RECORDING = 100
    private val REQUEST_STORAGE_PERMISSION_CALLING = 99

    private val REQUEST_AUDIO_PERMISSION_RECORDING = 101
    private val REQUEST_AUDIO_PERMISSION_CALLING = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_delivery_order_details)
        // getStringExtra gives null when the extra is absent, and null.toString() yields the text
        // "null", so orderId is never a Kotlin null.
        orderId = intent.getStringExtra("orderId").toString()
        Log.e("InActivity", orderId)

        // initUi must run before initObservers, because initAdapter creates the adapter that the
        // message observers and the join-chat callback write into.
        initUi()
        initObservers()
        // This assignment must follow initObservers: deliveryViewModel is lateinit and is only
        // created inside setUpObservers, so assigning it earlier would throw
        // UninitializedPropertyAccessException.
        binding.viewModel = deliveryViewModel
        binding.lifecycleOwner = this
    }



    /**
     * setUpObservers creates the view models before emitJoinChat, whose join callback calls
     * deliveryOrderChatViewModel.getMessages.
     */
    private fun initObservers() {
        setUpDetailsRefresher()
        setUpObservers()
        emitJoinChat()
        initRecordView()
    }

    private fun setUpDetailsRefresher() {
        // Each id posted by the push service reloads the details, but only when it equals the id
        // of the order currently shown, so pushes about other orders are ignored.
        FarwFirebaseMessagingService.orderDetailsRefresher.observe(this) {
            if (orderDetails.id != null && orderDetails.id == it) {
                deliveryViewModel.callDeliveryOrderDetails(this, it)
            }
        }
    }

    fun initUi() {

        // Makes the toolbar's order code, status label and both call buttons visible straight
        // away; the details observer later hides buttons that the loaded order does not allow.
        binding.toolbar.textView4.visibility = View.VISIBLE
        binding.toolbar.textView3.visibility = View.VISIBLE
        binding.toolbar.callBtn.visibility = View.VISIBLE
        binding.toolbar.phoneCallBtn.visibility = View.VISIBLE
        audioRecorder = AudioRecorder()
        customDialog = CustomDialog(this)
        setPageActions()
        initAdapter()

    }

    @Throws(JSONException::class)
    private fun emitSeenMessage(ids: ArrayList<String>){
        chattingSocketHelper.emitSeenMessage(ids)
    }

    fun setPageActions() {
        binding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.tvApply.setOnClickListener {
            // Only an empty field is rejected with a shake, so a code made only of spaces is still
            // sent to applyCoupon.
            if (!TextUtils.isEmpty(binding.etCouponCode.text.toString())) {
                deliveryViewModel.applyCoupon(this, orderId, binding.etCouponCode.text.toString())
            } else {
                binding.etCouponCode.startAnimation(Validator.shakeError())
            }
        }
        binding.btnRemoveDiscount.setOnClickListener {
            // Removing a coupon and cancelling the order both go through a yes/no dialog; only the
            // positive button reaches the view model, and the results come back through the view
            // model's observers.
            customDialog!!.showDialog(
                getString(R.string.app_name),
                getString(R.string.areyousure),
                getString(R.string.yes),
                getString(R.string.no),
                object : CustomDialog.DialogActions {
                    override fun onPositiveBtnClicked() {
                        deliveryViewModel.removeCoupon(
                            this@DeliveryOrderDetailsActivity,
                            orderId
                        )
                    }

                    override fun onNegativeClicked() {
                    }
                })
        }
        binding.btnCancel.setOnClickListener {
            customDialog!!.showDialog(
                getString(R.string.app_name),
                getString(R.string.areyousure),
                getString(R.string.yes),
                getString(R.string.no),
                object : CustomDialog.DialogActions {
                    override fun onPositiveBtnClicked() {
                        deliveryViewModel.cancelDeliveryOrderRequest(
                            this@DeliveryOrderDetailsActivity,
                            orderId
                        )
                    }

                    override fun onNegativeClicked() {
                    }
                })
        }

        binding.toolbar.callBtn.setOnClickListener {
            // doAudioCall disables this button; it is enabled again only when a call-request
            // response reaches the observer in setUpObservers.
            doAudioCall(it)
        }

        binding.toolbar.phoneCallBtn.setOnClickListener {
            // Both buttons use the number from the latest details; the details observer hides them
            // when the number is empty or the status is not 200.
            Utils.dialPhoneNumber(this, orderDetails.deliveryManPhoneNumber)
        }
        binding.toolbar.technicalSupportBtn.setOnClickListener {
            Utils.sendWhatsApp(this, orderDetails.customerSupportPhoneNumber)
        }
        initMessageTextInput()
        binding.ivUploadImages.setOnClickListener {
            uploadMediaFiles()
        }

    }

    private fun uploadMediaFiles() {

        // Declared outside the picker callback and reassigned for each picked image, then added to
        // imagesList.
        var multipartBody: MultipartBody.Part? = null
        // The picker opens the image gallery only, allows up to 5 images and compresses them to
        // PNG; its callback uploads all selected images in one sendImagesMessage call.
        UwMediaPicker.with(this)
            .setGalleryMode(UwMediaPicker.GalleryMode.ImageGallery)
            .setGridColumnCount(4)
            .setMaxSelectableMediaCount(5)
            .setLightStatusBar(true)
            .enableImageCompression(true)
            .setCompressFormat(Bitmap.CompressFormat.PNG)
            .launch { result ->
                val imagesList = ArrayList<MultipartBody.Part>()
                result!!.forEach { item ->
                    val file = File(item.mediaPath)
                    // The name joins the current time, the item's index in the list, and the
                    // enum's name; for example, millis 12345 and the first image give
                    // "12345_0.PNG".
                    val imageFileName = System.currentTimeMillis().toString()+"_"+imagesList.size+"."+Bitmap.CompressFormat.PNG
                    val requestBodyImg: RequestBody =
                        RequestBody.create((item.mediaType + "/*").toMediaTypeOrNull(), file)
                    multipartBody = MultipartBody.Part.createFormData(
                        "files",
                        imageFileName,
                        requestBodyImg
                    )
                    imagesList.add(multipartBody!!)
                }
                deliveryOrderChatViewModel.sendImagesMessage(
                    this,
                    orderId,
                    imagesList
                )
            }
    }


    /**
     * Sets visibility from the order status alone. Example: 400 hides cancel, shows details, hides
     * review, shows the text input and shows the timer. 500 hides cancel, shows details and
     * review, and hides the input. 1 or 200 shows cancel and hides details.
     */
    fun setUpStatusUi(status: Int) {
        when (status) {
            1, 200 -> {
                binding.btnCancel.visibility = View.VISIBLE
                binding.sectionDetails.visibility = View.GONE
            }
            else -> {
                binding.btnCancel.visibility = View.GONE
                binding.sectionDetails.visibility = View.VISIBLE
            }
        }
        if (status == 500 || status == 1000) {
            binding.btnReview.visibility = View.VISIBLE
            binding.textMessageView.visibility = View.GONE
        } else {
            binding.btnReview.visibility = View.GONE
            binding.textMessageView.visibility = View.VISIBLE
        }
        if (status == 400) {
            binding.sectionTimer.visibility = View.VISIBLE
        } else {
            binding.sectionTimer.visibility = View.GONE

        }
    }

    /**
     * Writes a TimerModel to the binding's progress. All-zero values are used when no expected
     * time is set, when that time has passed, or when no time is left. Otherwise a one-second
     * CountDownTimer updates the display until it finishes and resets to zeros.
     */
    fun runCountDownTimer(orderDetailsModel: DeliveryOrderDetails) {
        val model = TimerModel()
        model.hours = "00h"
        model.minutes = "00m"
        model.seconds = "00s"
        if (TextUtils.isEmpty(orderDetailsModel.expectedDeliveryTime)) {
            binding.progress = model
            return
        }
        val expired = Utils.isExpiredDate(orderDetailsModel.expectedDeliveryTime)
        if (expired) {
            binding.progress = model
            return
        }
        // A details object that already holds a timer keeps it, so repeated updates with the same
        // object never start a second countdown.
        if (orderDetailsModel.timer != null) return
        val timeLeftInMilliSeconds =
            Utils.calculateDurationFromGivenDate(orderDetailsModel.expectedDeliveryTime)
        if (timeLeftInMilliSeconds == 0L) {
            binding.progress = model
            return
        }
        // The timer is stored on the details object so the observer and onDestroy can cancel it.
        // With 90000 ms left, onTick runs about once per second until onFinish writes the zero
        // model.
        orderDetailsModel.timer = object : CountDownTimer(timeLeftInMilliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.progress = Utils.formatMilliseconds(millisUntilFinished)
            }

            override fun onFinish() {
                binding.progress = model
            }
        }
            .start()
    }


    /**
     * Records only with the microphone permission; otherwise it asks for it, and
     * onRequestPermissionsResult starts recording if permission is granted.
     */
    fun startRecord() {
        Log.d("RecordView", "onStart")
        if (isAudioPermission()) {
            audioRecorder.start()
        } else {
            requestAudioPermission(REQUEST_STORAGE_PERMISSION_RECORDING)
        }
    }

    private fun isAudioPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED)
    }


    private fun requestAudioPermission(permissionType: Int) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            permissionType
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, since each request here asks for RECORD_AUDIO alone.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_AUDIO_PERMISSION_RECORDING -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    audioRecorder.start()
                }
            }
            REQUEST_STORAGE_PERMISSION_RECORDING -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    audioRecorder.start()
                }
            }
        }

    }

    /**
     * The submitted rating is posted with the keys rate, notes and id; observeDeliveryRate then
     * shows the server text and reloads the details.
     */
    private fun showReviewDialog() {
        ReviewDialog(
            this,
            object : ReviewDialog.ReviewDialogActions {
                override fun onReviewSubmitted(rate: Float, msg: String) {
                    val postData =
                        HashMap<String, Any?>()
                    postData["rate"] = rate
                    postData["notes"] = msg
                    postData["id"] = orderId
                    deliveryViewModel.rateDelivery(this@DeliveryOrderDetailsActivity, postData)
                }

                override fun onSkip() {}
            }).show()
    }

    private fun setUpObservers() {
        accountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        deliveryOrderChatViewModel =
            ViewModelProvider(this).get(DeliveryOrderChatViewModel::class.java)

        deliveryViewModel = ViewModelProvider(this)[DeliveryViewModel::class.java]

        deliveryViewModel.callDeliveryOrderDetails(this, orderId)
        deliveryViewModel.observeDeliveryOrderDetails()
            .observe(this) {
                if (it != null) {
                    // The countdown of the details shown so far stops; status 400 starts a new one.
                    if (orderDetails !== it) orderDetails.timer?.cancel()
                    orderDetails = it
                    // These are the same two statuses for which setUpStatusUi shows the review
                    // button. When isAskToRate is set, the dialog opens by itself every time such
                    // details arrive, and the button reopens it. Otherwise the button shows the
                    // saved rate and notes.
                    if (it.deliveryOrderStatus == 500 || it.deliveryOrderStatus == 1000) {
                        if (it.isAskToRate) {
                            binding.btnReview.text = getString(R.string.please_rate_driver)
                            showReviewDialog()
                            binding.btnReview.setOnClickListener {
                                showReviewDialog()

                            }
                        } else {
                            binding.btnReview.text = getString(R.string.show_your_review)
                            binding.btnReview.setOnClickListener { _ ->
                                ReviewDataDialog(this, it.rate, it.notes).show()
                            }
                        }
                    }
                    // The code and label fill the toolbar fields that initUi made visible.
                    binding.toolbar.textView3.text = "#" + it.code
                    binding.toolbar.textView4.text = it.deliveryOrderStatusLabel
                    // Amounts are shown as doubles followed by the currency string, so a fee of 25
                    // shows as "25.0" before the currency text.
                    binding.tvPrice.text =
                        it.deliveryFees.toDouble().toString() + getString(R.string.currency_egp)
                    binding.tvItemsCost.text =
                        it.orderItemsCost.toDouble().toString() + getString(R.string.currency_egp)
                    setUpStatusUi(it.deliveryOrderStatus)
                    setUpCouponCode(it)
                    // Only status 400 starts a countdown; setUpStatusUi also shows the timer
                    // section only for 400.
                    if (it.deliveryOrderStatus == 400) {
                        runCountDownTimer(it)
                    }
                    // Support over WhatsApp is offered only at status 200 and only when a support
                    // number exists.
                    binding.toolbar.technicalSupportBtn.visibility =
                        if (it.deliveryOrderStatus == 200 && !it.customerSupportPhoneNumber.isNullOrEmpty()
                        )
                            View.VISIBLE
                        else
                            View.GONE

                    binding.toolbar.phoneCallBtn.visibility =
                        if (!it.deliveryManPhoneNumber.isNullOrEmpty())
                            View.VISIBLE
                        else
                            View.GONE

                    binding.toolbar.callBtn.visibility =
                        if (it.isAllowInAppAudioCalls)
                            View.VISIBLE
                        else
                            View.GONE

                }
            }

        // The rate and refresh results both show the server text and reload the details; a cancel
        // result closes the screen instead.
        deliveryViewModel.observeDeliveryRate().observe(this) {
            Toasty.success(this, it!!, Toast.LENGTH_LONG, true).show();
            deliveryViewModel.callDeliveryOrderDetails(this, orderId)
        }
        deliveryViewModel.observeDeliveryOrderCancel().observe(this) {
            Toasty.success(this, it!!, Toast.LENGTH_LONG, true).show();
            finish()
        }
        deliveryViewModel.observeDeliveryOrderRefresh().observe(this) {
            Toasty.success(this, it!!, Toast.LENGTH_LONG, true).show();
            deliveryViewModel.callDeliveryOrderDetails(this, orderId)
        }

        //MESSAGES
        deliveryOrderChatViewModel.observeMessages()
            ?.observe(this) { messages ->
                if (!messages.isNullOrEmpty()) {
                    messagesListAdapter?.addToEnd(messages, false)
                    // Takes the id of the last element of listOfMessages, the list given to the
                    // adapter, as the cursor that the next getMessages call passes on.
                    lastMessageId = listOfMessages[listOfMessages.size - 1].id
                    stopLoadingMoreMessages = false
                } else {
                    // this is the end of the list
                    stopLoadingMoreMessages = true
                }
                messagesListAdapter?.notifyDataSetChanged()
            }
        // A voice record accepted by the server comes back here and is added to the list and
        // announced over the socket.
        deliveryOrderChatViewModel.observeRecordMessage().observe(this) {
            //EMIT TO SOCKET
            emitNotifyMediaMessage(it)
        }
        deliveryOrderChatViewModel.observeImagesMessages().observe(this) {
            it.forEach { item ->
                messagesListAdapter!!.addToStart(item, true)
            }
        }

        // A call request answered by the server opens CallActivity as the caller, using the
        // request id as a string room id, and enables the call button again.
        callingViewModel.observeCallRequestResponse().observe(this) { callRequestResponse ->
            val intent =
                Intent(
                    this,
                    CallActivity::class.java
                )
            intent.putExtra(
                "roomId",
                callRequestResponse.deliveryOrderAudioCallRequestId.toString() + ""
            )
            intent.putExtra("isSender", true)
            startActivity(intent)
            binding.toolbar.callBtn.isEnabled = true
        }
    }

    private fun doAudioCall(v: View) {
        binding.toolbar.callBtn.isEnabled = false
        // Points the shared AUDIO_CALL_REQUESTS key at the orders path before the request; the key
        // is a process-wide value, so it stays set after this screen closes.
        Constants.FirebaseKeys.AUDIO_CALL_REQUESTS =
            Constants.FirebaseKeys.ORDERS_AUDIO_CALL_REQUESTS
        callingViewModel.requestAudioCall(orderId ,this)
    }

    /**
     * An empty couponId shows the apply section. Otherwise the discount text is built, for example
     * the you_have_got string, then " 10 ", the currency, the from string and the code in quotes.
     */
    private fun setUpCouponCode(deliveryOrderDetails: DeliveryOrderDetails) {
        if (TextUtils.isEmpty(deliveryOrderDetails.couponId)) {
            binding.sectionApplyDiscount.visibility = View.VISIBLE
            binding.sectionHaveDiscount.visibility = View.GONE
        } else {
            binding.sectionApplyDiscount.visibility = View.GONE
            binding.sectionHaveDiscount.visibility = View.VISIBLE
            binding.tvDiscountValue.text =
                getString(R.string.you_have_got) + " " + deliveryOrderDetails.discountAmount + " " + getString(R.string.currency_egp) + " " + getString(
                    R.string.from
                ) + " \"" + deliveryOrderDetails.couponCode + "\""
        }
    }

    private fun initMessageTextInput() {
        binding.textMessageView.visibility = View.VISIBLE
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Trimmed text decides the buttons, so typing only spaces keeps the record button
                // instead of the send button.
                if (charSequence.toString().trim().isNotEmpty()) {
                    binding.sendBtn.visibility = View.VISIBLE
                    binding.recordButton.visibility = View.INVISIBLE
                    binding.recordView.visibility = View.INVISIBLE
                } else {
                    binding.recordButton.visibility = View.VISIBLE
                    binding.sendBtn.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        binding.sendBtn.setOnClickListener {
            // The text is trimmed and then sent; the field is cleared and the input returns to
            // record mode whatever the send outcome.
            textInputMessage = binding.input.text.toString().trim()
            emitSendMessage()
            textInputMessage = ""
            binding.input.text.clear()
            binding.sendBtn.visibility = View.INVISIBLE
            binding.recordButton.visibility = View.VISIBLE
            binding.recordView.visibility = View.INVISIBLE
        }
    }

    private fun emitReceiveMessage() {
    }




    private fun initAdapter() {
        // Picasso loads each URL into the view with a placeholder drawable while loading.
        imageLoader =
            ImageLoader { imageView: ImageView?, url: String?, payload: Any? ->

                Picasso.get()
                    .load(url)
                    .placeholder(getDrawable(R.drawable.ic_user_1)!!)
                    .into(imageView!!)
            }

        // Registers this activity as the static long-press target; onDestroy clears it only if it
        // still points to this instance.
        CustomMessageViewHolder.initLongPressAction(this)
        messagesListAdapter = ChatMessagesAdapter(
            this, listOfMessages
        ) { message: Message?, position: Int ->
            if (!TextUtils.isEmpty(message!!.text)) Utils.copyToClipboard(
                this,
                message.text
            )
        }
        // The layout is reversed, so position 0 sits at the bottom: addToStart shows new messages
        // at the bottom, while addToEnd places older pages above.
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        messagesListAdapter?.setLayoutManager(linearLayoutManager)
        binding.messagesList.setAdapter(messagesListAdapter)
        binding.messagesList.setLayoutManager(linearLayoutManager)
        binding.messagesList.addOnScrollListener(object :
            EndlessScrollListener(linearLayoutManager, true) {
            override fun loadMore() {
                // No request is made once an empty page has arrived or while there is no order id;
                // each request asks for messagesTake messages before lastMessageId.
                if (!stopLoadingMoreMessages && !TextUtils.isEmpty(orderId))
                    deliveryOrderChatViewModel.getMessages(
                        this@DeliveryOrderDetailsActivity,
                        "" + orderId, lastMessageId, messagesTake
                    )
            }
        })
    }


    /**
     * Tints the voice player's time text, seek bar track and thumb with the accent color, then
     * links the record button to the record view and wires the recording lifecycle to
     * audioRecorder.
     */
    private fun initRecordView() {
        binding.playView.findViewById<TextView>(R.id.txtTime)
            .setTextColor(resources.getColor(R.color.colorAccent))
        binding.playView.findViewById<SeekBar>(R.id.seekBar)
            .progressDrawable
            .setColorFilter(
                resources.getColor(R.color.colorAccent),
                PorterDuff.Mode.SRC_IN
            )
        binding.playView.findViewById<SeekBar>(R.id.seekBar)
            .thumb
            .setColorFilter(
                resources.getColor(R.color.colorAccent),
                PorterDuff.Mode.SRC_IN
            )
        binding.recordButton.setRecordView(binding.recordView)
        binding.recordView.setSoundEnabled(false)
        binding.recordView.setOnRecordListener(object : OnRecordListener {
            override fun onStart() {
                binding.msgInputView.visibility = View.GONE
                binding.recordView.visibility = View.VISIBLE
                startRecord()
            }

            override fun onCancel() {
                binding.msgInputView.visibility = View.VISIBLE
                binding.recordView.visibility = View.INVISIBLE
                audioRecorder.stop()
            }

            override fun onFinish(recordTime: Long, limitReached: Boolean) {
                // A failed stop restores the text input and record button without showing the
                // player. A successful one shows the play view with VoicePlayer loaded from the
                // recorded file, so the user can review it before sendVoiceRecord or
                // deleteRecordedAudio.
                if (!audioRecorder.stop()) {
                    binding.msgInputView.visibility = View.VISIBLE
                    binding.recordView.visibility = View.GONE
                    binding.recordButton.visibility = View.VISIBLE
                    return
                }
                binding.playView.visibility = View.VISIBLE
                binding.recordView.visibility = View.INVISIBLE
                binding.playView.visibility = View.VISIBLE
                binding.recordButton.visibility = View.GONE
                VoicePlayer.getInstance(
                    this@DeliveryOrderDetailsActivity,
                    object : VoicePlayer.PlayerCallback {
                        override fun onPlayed() {}
                        override fun onFinished() {}
                    })
                    .init(
                        audioRecorder.recordPath,
                        binding.voicePlayerView
                    )
            }

            // Recordings under one second are dropped by restoring the input row.
            override fun onLessThanSecond() {
                binding.msgInputView.visibility = View.VISIBLE
                binding.recordView.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Throws away the reviewed recording by hiding the player and restoring the input row. Its
     * View parameter matches the form Android expects for a layout onClick handler.
     */
    fun deleteRecordedAudio(view: View) {
        binding.playView.visibility = View.GONE
        binding.msgInputView.visibility = View.VISIBLE
        binding.recordView.visibility = View.INVISIBLE
        binding.recordButton.visibility = View.VISIBLE
    }

    /**
     * Uploads the last recorded file as one multipart part in the "files" field. The resulting
     * Message comes back through observeRecordMessage, which resets the recording UI.
     */
    fun sendVoiceRecord(view: View) {
        val fileBody =
            audioRecorder.recordFile
        val fileBodyPart = MultipartBody.Part.createFormData(
            "files",
            "rec_" + audioRecorder.recordFile.name + "_" + orderId + "}" + ".mp3",
            RequestBody.create("audio*//*".toMediaTypeOrNull(), fileBody!!)
        )
        deliveryOrderChatViewModel.sendVoiceRecord(
            this,
            orderId,
            fileBodyPart
        )
    }


    private fun emitJoinChat() {
        // The socket is connected before joining. The join callback loads the first history page,
        // with lastMessageId still "" and 15 messages requested.
        chattingSocketHelper.connectToSocket()

        chattingSocketHelper.emitJoinChat(orderId) {
            deliveryOrderChatViewModel.getMessages(
                this@DeliveryOrderDetailsActivity,
                "" + orderId, lastMessageId, messagesTake
            )
        }
    }

    private fun emitSendMessage() {
        // Blank input is never emitted. The callback may run off the main thread, so the sent
        // message is added to the adapter through runOnUiThread.
        if (textInputMessage.isEmpty()) return
        chattingSocketHelper.emitSendMessage(orderId, textInputMessage) { message ->
            this@DeliveryOrderDetailsActivity.runOnUiThread {
                messagesListAdapter?.addToStart(
                    message,
                    true
                )
            }
        }
    }

    /**
     * Adds the media message to the bottom of the chat and returns the input area to its idle
     * state, then tells the other side over the socket. recordView ends up INVISIBLE because its
     * second setting overrides the first.
     */
    private fun emitNotifyMediaMessage(message: Message) {
        messagesListAdapter?.addToStart(message, true)
        binding.msgInputView.setVisibility(View.VISIBLE)
        binding.recordView.setVisibility(View.VISIBLE)
        binding.playView.setVisibility(View.INVISIBLE)
        binding.recordView.setVisibility(View.INVISIBLE)
        binding.recordButton.setVisibility(View.VISIBLE)
        chattingSocketHelper.emitNotifyReceiverMediaMessage(message)
    }

    /**
     * EventBus delivers on the main thread, and each received message is added to the bottom of
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveNewMessage(message: Message){
        this@DeliveryOrderDetailsActivity.runOnUiThread {
            messagesListAdapter?.addToStart(
                message,
                true
            )
        }
    }

    override fun onDestroy() {
        // Leaving the chat is emitted before disconnecting, so the leave goes out while the socket
        // is still connected.
        orderId = ""
        chattingSocketHelper.emitLeaveChat()
        chattingSocketHelper.disconnectFromSocket()
        // Cancelling the countdown stops onTick from writing to the binding after the screen is
        // gone.
        orderDetails.timer?.cancel()
        // Another instance may have registered itself as the long-press target since, so only this
        // instance's own registration is cleared.
        if (CustomMessageViewHolder.onLongPress === this) CustomMessageViewHolder.initLongPressAction(null)
        listOfMessages.clear()
        messagesListAdapter?.clear(true)
        super.onDestroy()
    }

    override fun onAddAttachments() {
    }

    override fun onLongClick(message: Message) {
    }

    override fun onMessageLongClick(message: Message?) {
    }

    override fun onSelectionChanged(count: Int) {
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        // Keyboard submit follows the same trim-and-emit path as the send button; returning true
        // tells the input that the text was taken.
        textInputMessage = input.toString().trim()
        emitSendMessage()
        return true
    }


    /**
     * Created lazily by the viewModels delegate, first used when setUpObservers subscribes to call
     * responses and again in doAudioCall.
     */
    val callingViewModel by viewModels<CallingViewModel>()
    /**
     * Backing list handed to the adapter in initAdapter; the messages observer reads its last
     * element to find the paging cursor.
     */
    private val listOfMessages = ArrayList<Message>()
    /**
     * Paging cursor for getMessages. It is "" for the first page and is then set to the last
     * loaded message's id.
     */
    private var lastMessageId: String? = ""
    /**
     * Page size sent with every history request.
     */
    private var messagesTake = 15
    /**
     * Adds each observed message to the bottom of the list on the UI thread.
     */
    private val messageObserver: Observer<Message> =
        Observer<Message> { message ->
            runOnUiThread { messagesListAdapter?.addToStart(message, true) }
        }
    /**
     * Builds a listener that expects a Transport as its first argument and, on each of that
     * transport's "requestHeaders" events, writes the session and device headers into the outgoing
     * header map. Existing entries with the same keys are overwritten.
     */
    fun initSocketHeaders(): Emitter.Listener {
        return Emitter.Listener { args: Array<Any?> ->
            val transport =
                args[0] as Transport
            transport.on(
                "requestHeaders"
            ) { args ->
                val requestHeaders =
                    args[0] as MutableMap<String?, List<String?>?>
                // The same value goes into Authorization and x-access-token: "bearer " plus the
                // user token when logged in, otherwise an empty string.
                val authValue: String = if (SessionHelper.isLogin(this)) "bearer " + SessionHelper.userToken(this) else ""
                val headers = linkedMapOf(
                    "Authorization" to listOf(authValue),
                    "x-access-token" to listOf(authValue),
                    "LanguageCode" to listOf(SessionHelper.getUserLanguageCode(this)),
                    "RegistrationToken" to listOf(SessionHelper.getPushNotificationToken(this)),
                    "FirebaseToken" to listOf(SessionHelper.getPushNotificationToken(this)),
                    "OSVersion" to listOf(Build.VERSION.RELEASE.toString()),
                    "OSType" to listOf("0"),
                    "ConnectionType" to listOf(Connectivity.getNetworkConnectionType(this)),
                    "AppVersion" to listOf("2.1.1"),
                    "DeviceType" to listOf(Build.BRAND + " " + Build.MODEL),
                    "DeviceId" to listOf(SessionHelper.getDeviceId(this)),
                    "Accept" to listOf("application/json")
                )
                // Each value is a one-element list, because the request header map holds a list of
                // values per header name.
                for ((key, value) in headers) {
                    requestHeaders[key] = value
                }
            }.on("responseHeaders") { headers: Array<Any?> -> }
        }
    }
}
