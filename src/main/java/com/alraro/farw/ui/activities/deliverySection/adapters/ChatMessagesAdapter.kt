/*
 * Renders a chat list with two row kinds: messages whose isMyOwn is true use the outgoing layout,
 * and all others use the incoming layout. Each holder shows text, image or audio by switching view
 * visibility, because recycled rows keep their old state. Audio rows register their VoicePlayer in
 * the shared playersMap by message id, so starting one pauses the rest, and a finished outgoing
 * clip starts the one at the next lower position. Tapping an image opens a full-screen sheet that
 * can start a DownloadManager download, which a background thread polls and reports as toasts.
 */
package com.alraro.farw.ui.activities.deliverySection.adapters

import android.app.DownloadManager
import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.common.Keys
import com.alraro.farw.common.VoicePlayer
import com.alraro.farw.common.chatImageBinding
import com.alraro.farw.databinding.ItemCustomIncomingMessageBinding
import com.alraro.farw.databinding.ItemCustomOutcomingMessageBinding
import com.alraro.farw.ui.Dialogs.FullScreenImageSheet
import com.alraro.farw.ui.activities.deliverySection.models.Message
import java.io.File
import java.util.Collections

/**
 * context and chatModels are nullable, yet binding and counting dereference them with !!, so both
 * must be set before the RecyclerView asks for rows.
 */
class ChatMessagesAdapter(
    var context: Context?,
    private val chatModels: ArrayList<Message>?,
    val onItemLongPressed: (message: Message, messagePosition: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Stays null until setLayoutManager is called; until then addToStart and playNextTrack skip
     * scrolling.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * View type codes: 1 for incoming and 0 for outgoing, returned by getItemViewType and checked
     * in onCreateViewHolder.
     */
    private val incomeMessage = 1
    private val outComeMessage = 0

    fun setLayoutManager(linearLayoutManager: LinearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflaterIncome = LayoutInflater.from(parent.context)
        val inflaterOutCome = LayoutInflater.from(parent.context)

        val bindingIncome = ItemCustomIncomingMessageBinding.inflate(inflaterIncome)
        val bindingOutcome = ItemCustomOutcomingMessageBinding.inflate(inflaterOutCome)
        // Any viewType other than 1 gets the outgoing holder.
        return if (viewType == incomeMessage) {
            IncomeMessageViewHolder(bindingIncome)
        } else {
            OutcomeMessageViewHolder(bindingOutcome)

        }
    }


    override fun getItemViewType(position: Int): Int {
        // A message with a null isMyOwn throws here.
        return if (chatModels?.get(position)?.isMyOwn!!) {
            outComeMessage
        } else {
            incomeMessage
        }
    }

    /**
     * The same listener goes on the root and four child views, so a long press anywhere on the row
     * reaches it. It returns true and consumes the press even when the callback is skipped. The
     * position is fixed at bind time.
     */
    private fun setLongClickListener(binding: ItemCustomOutcomingMessageBinding, message: Message, position: Int) {
        val longClickListener = View.OnLongClickListener { // handle click event here
            if (message.isMyOwn!!) {
                onItemLongPressed(message, position)
            }
            return@OnLongClickListener true
        }
        binding.root.setOnLongClickListener(longClickListener)
        binding.contentText.setOnLongClickListener(longClickListener)
        binding.bubble.setOnLongClickListener(longClickListener)
        binding.audioView.setOnLongClickListener(longClickListener)
        binding.imageView.setOnLongClickListener(longClickListener)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below works only because getItemViewType chose the holder from the same isMyOwn
        // flag.
        val message = chatModels!![position]
        if (!message.isMyOwn!!) {
            with(holder as IncomeMessageViewHolder) {
                // When this row's audio starts, every other registered player is paused.
                bind(context!!, message, {
                    stopPlayedAudioExceptCurrent(
                        message,
                        playersMap
                    )
                })
            }
        } else {
            with(holder as OutcomeMessageViewHolder) {
                bind(context!!, message, {

                    stopPlayedAudioExceptCurrent(
                        message,
                        playersMap
                    )
                }, {
                    // Only outgoing rows chain playback, using the position captured in this bind.
                    playNextTrack(position)
                })
                setLongClickListener(this.binding, message, position)
            }
        }
    }

    private fun playNextTrack(position: Int) {
        try {
            // New messages go in at index 0, so the next message in time order is one position
            // lower. For example, finishing at 5 plays and scrolls to 4. At position 0, get(-1)
            // throws and the catch ends the chain silently. A message with no player still
            // scrolls.
            val nextAudioPosition = position - 1
            val nextMessage = chatModels?.get(nextAudioPosition)

            (playersMap[nextMessage?.id])?.play()
            linearLayoutManager?.scrollToPosition(nextAudioPosition)
        } catch (e: Exception) {
        }
    }

    private fun stopPlayedAudioExceptCurrent(
        message: Message,
        playersMap: HashMap<String, VoicePlayer>
    ) {
        // Each player is compared by equality with the current message's entry, and that one entry
        // is skipped.
        playersMap.values.forEach wh@{
            if (it == playersMap.get(message.id)) {
                return@wh
            }
            it.pausePlayer()
        }
    }

    class IncomeMessageViewHolder(val binding: ItemCustomIncomingMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the player from the latest audio bind and is replaced on every audio bind.
         */
        var voicePlayer: VoicePlayer? = null

        fun bind(
            context: Context,
            message: Message,
            onPlayed: () -> Unit
        ) {
            // Gives the row layout's data-binding expressions the current message.
            binding.message = message
            // There is no else branch, so other message types only update binding.message and keep
            // the previous visibilities.
            when (message.messageType) {
                Keys.MessageType.Normal -> {
                    setUpTextAndLinkMessage(
                        message = message
                    )
                }
                Keys.MessageType.Image -> {
                    setUpImageMessage(context, message)
                }
                Keys.MessageType.Audio -> {
                    setUpAudioMessage(context, message) {
                        onPlayed()
                    }
                }
            }
        }

        private fun setUpTextAndLinkMessage(
            message: Message
        ) {
            // Every setup hides the views the other types use, because a recycled holder may have
            // shown another type.
            binding.contentText.visibility = View.VISIBLE

            binding.imagesLayout.visibility = View.GONE
            binding.audioView.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            binding.contentText.text = message.text
        }

        /**
         * The path goes to chatImageBinding with ivImageView. The sheet's first callback starts
         * the download, and its second does nothing.
         */
        private fun setUpImageMessage(context: Context, message: Message) {
            chatImageBinding(binding.ivImageView, message.mediaFilePath)
            binding.contentText.visibility = View.GONE
            binding.imagesLayout.visibility = View.GONE
            binding.audioView.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE

            binding.imageView.setOnClickListener {
                FullScreenImageSheet(mContext = context, imagePath = message.mediaFilePath!!,{
                    AsyncTask.execute { // run in async for not block UI thread
                        downloadImage(context = context, url = message.mediaFilePath!!)
                    }

                },{

                }).show()
            }
        }


        /**
         * Unlike the outgoing version, this one leaves imagesLayout untouched and tints the time
         * text and seek bar with colorAccent. SRC_IN replaces the drawable's colour and keeps its
         * alpha.
         */
        private fun setUpAudioMessage(context: Context, message: Message, onPlayed: () -> Unit) {
            binding.contentText.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            binding.audioView.visibility = View.VISIBLE
            val txtViewTime = binding.audioView.findViewById(R.id.txtTime) as TextView
            txtViewTime.setTextColor(context.resources.getColor(R.color.colorAccent));

            binding.audioView.findViewById<SeekBar>(R.id.seekBar)!!.progressDrawable.setColorFilter(
                context.resources.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN
            )
            // the thumb
            binding.audioView.findViewById<SeekBar>(R.id.seekBar)!!.thumb.setColorFilter(
                context.resources.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN
            );
            // onFinished is ignored here, so incoming audio never chains to the next track.
            voicePlayer = VoicePlayer.getInstance(context, object : VoicePlayer.PlayerCallback {
                override fun onPlayed() {
                    onPlayed()
                }

                override fun onFinished() {
                }
            })
            voicePlayer?.init(message.mediaFilePath, binding.voicePlayerView)
            // Rebinding the same message id replaces its map entry. voicePlayer!! throws if
            // getInstance returned null.
            playersMap.put(message.id, voicePlayer!!)
        }
    }

    /**
     * Mirrors the incoming holder, but forwards onFinished so playback can chain, and applies no
     * tinting.
     */
    class OutcomeMessageViewHolder(val binding: ItemCustomOutcomingMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var voicePlayer: VoicePlayer? = null

        fun bind(
            context: Context,
            message: Message,
            onPlayed: () -> Unit,
            onFinished: () -> Unit
        ) {
            binding.message = message
            when (message.messageType) {
                Keys.MessageType.Normal -> {
                    setUpTextAndLinkMessage(
                        message = message
                    )
                }
                Keys.MessageType.Image -> {
                    setUpImageMessage(context, message)
                }
                Keys.MessageType.Audio -> {
                    setUpAudioMessage(context, message, {
                        onPlayed()
                    }, {
                        onFinished()
                    })
                }
            }
        }

        private fun setUpTextAndLinkMessage(
            message: Message
        ) {
            binding.contentText.visibility = View.VISIBLE
            binding.imagesLayout.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            binding.audioView.visibility = View.GONE
            binding.contentText.text = message.text
        }

        private fun setUpImageMessage(context: Context, message: Message) {
            chatImageBinding(binding.ivImageView, message.mediaFilePath)
            binding.contentText.visibility = View.GONE
            binding.imagesLayout.visibility = View.GONE
            binding.audioView.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE

            binding.imageView.setOnClickListener {
                FullScreenImageSheet(mContext = context, imagePath = message.mediaFilePath!!,{
                    AsyncTask.execute { // run in async for not block UI thread
                            downloadImage(context = context, url = message.mediaFilePath!!)
                    }

                },{

                }).show()
            }
        }


        /**
         * Both callbacks are forwarded to the adapter: onPlayed pauses the others and onFinished
         * triggers playNextTrack.
         */
        private fun setUpAudioMessage(
            context: Context,
            message: Message,
            onPlayed: () -> Unit,
            onFinished: () -> Unit
        ) {
            binding.contentText.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            binding.audioView.visibility = View.VISIBLE
            voicePlayer = VoicePlayer.getInstance(context, object : VoicePlayer.PlayerCallback {
                override fun onPlayed() {
                    onPlayed()
                }

                override fun onFinished() {
                    onFinished()
                }

            })
            voicePlayer?.init(message.mediaFilePath, binding.voicePlayerView)
            playersMap.put(message.id, voicePlayer!!)

        }

    }

    /**
     * Throws if the adapter was built with a null list.
     */
    override fun getItemCount(): Int {
        return chatModels!!.size
    }

    /**
     * Inserts at index 0, so the newest message is the lowest position. The jump to the top
     * happens only when scroll is true and a layout manager was set.
     */
    fun addToStart(message: Message, scroll: Boolean) {
        // The list has no day header rows, so one message is one inserted row.
        chatModels?.add(0, message)
        notifyItemInserted(0)

        linearLayoutManager?.let {
            if (scroll) {
                linearLayoutManager?.scrollToPosition(0)
            }
        }
    }

    /**
     * Removal matches by equality, but the notification uses the given position. The caller must
     * pass the message's real index or the shown rows drift from the list.
     */
    fun removeMessage(message: Message, position: Int) {
        chatModels?.remove(message)
        notifyItemRemoved(position)
    }

    /**
     * Older messages go after the existing ones. reverse flips the caller's list in place. For
     * example, with 10 existing rows and 3 new ones, rows 10 to 12 are reported as inserted.
     */
    fun addToEnd(messages: MutableList<Message>, reverse: Boolean) {
        if (messages.isEmpty()) return
        if (reverse) Collections.reverse(messages)
        val messagesCount = chatModels!!.size
        chatModels.addAll(messages)
        notifyItemRangeInserted( messagesCount, (chatModels.size - messagesCount))
    }

    /**
     * With notifyDataSetChanged false, the list is emptied without telling the RecyclerView, so
     * the caller must notify it.
     */
    fun clear(notifyDataSetChanged: Boolean) {
        chatModels?.let {
            it.clear()
            if (notifyDataSetChanged) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Ids equal positions, so every insert at the start gives the existing rows new ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {


        /**
         * Shared by every adapter instance in the process and keyed by message id; this class only
         * adds or replaces entries.
         */
        var playersMap = HashMap<String, VoicePlayer>()

        /**
         * direct is a relative File named by the DIRECTORY_PICTURES constant, and its text is
         * passed as the public directory type. The file name is the text after the last slash:
         * ".../a/b.jpg" gives "b.jpg", and a URL with no slash uses the whole string because -1 +
         * 1 is 0.
         */
        fun downloadImage(context: Context, url: String) {
            val direct =
                File(Environment.DIRECTORY_PICTURES)
            var msg: String? = ""
            var lastMsg = ""

            if (!direct.exists()) {
                direct.mkdirs()
            }
            val mgr = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            var downloadUri = Uri.parse(url)
            val request = DownloadManager.Request(downloadUri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverRoaming(false).setTitle(url.substring(url.lastIndexOf("/") + 1))
                .setDescription("")
                .setDestinationInExternalPublicDir(
                    direct.toString(), url.substring(url.lastIndexOf("/") + 1)
                )
            val downloadId = mgr.enqueue(request)
            val query = DownloadManager.Query().setFilterById(downloadId)
            // Queries the download status in a loop with no delay until it succeeds or fails, and
            // shows a toast only when the status text changes. The context must be a BaseActivity,
            // or the cast for runOnUiThread throws.
            Thread {
                var downloading = true
                while (downloading) {
                    val cursor = mgr.query(query)
                    cursor.moveToFirst()
                    val currentStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    // a failed download never changes state again, so polling stops as well
                    if (currentStatus == DownloadManager.STATUS_SUCCESSFUL || currentStatus == DownloadManager.STATUS_FAILED) {
                        downloading = false
                    }
                    // Reads the same status column again; it gives the same value as currentStatus
                    // for this cursor row.
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    msg = statusMessage(url, direct, status)
                    if (msg != lastMsg) {
                        (context as BaseActivity).runOnUiThread {
                            Toast.makeText(
                                context,
                                msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        lastMsg = msg ?: ""
                    }
                    cursor.close()
                }
            }.start()

        }

        /**
         * Pending and paused states, and any other status, fall to the else message.
         */
        private fun statusMessage(url: String, directory: File, status: Int): String {
            return when (status) {
                DownloadManager.STATUS_FAILED -> "Download has been failed, please try again"
                DownloadManager.STATUS_RUNNING -> "Downloading..."
                DownloadManager.STATUS_SUCCESSFUL -> "Image downloaded successfully in $directory"
                else -> "There's nothing to download_underline"
            }
        }

    }
}
