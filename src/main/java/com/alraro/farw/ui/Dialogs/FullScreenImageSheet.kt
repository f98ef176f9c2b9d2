/*
 * Shows one image in a full-height bottom sheet dialog, loaded with Picasso from the given path.
 * The download link only runs its callback and leaves the sheet open. The close icon runs its
 * callback and then dismisses the sheet.
 */
package com.alraro.farw.ui.Dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import com.alraro.farw.R
import com.alraro.farw.databinding.SheetLayoutFullScreenImageBinding

class FullScreenImageSheet(
    private val mContext: Context,
    private val imagePath: String,
    private val onDownload: () -> Unit,
    private val onClose: () -> Unit
) : BottomSheetDialog(mContext, R.style.BottomSheetDialog) {
    lateinit var binding: SheetLayoutFullScreenImageBinding

    init {
        // set content view and Peek height
        binding = SheetLayoutFullScreenImageBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        val deviceHeight = context.resources.displayMetrics.heightPixels
        // The parent exists only after setContentView has put the root inside the sheet container,
        // so this cast must stay after that call.
        val sheetContainer = binding.root.parent as View
        val behave: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheetContainer)
        // A peek height equal to the screen height makes the sheet open fully rather than partly
        // collapsed.
        behave.peekHeight = deviceHeight

        // setup actions
        setUpActions()


        // setup the information
        Picasso.get()
            .load(imagePath).error(R.drawable.farw_logo).placeholder(R.drawable.progress_animation)
            .into(binding.imageView)

        binding.tvDownload.setOnClickListener {
            onDownload.invoke()
        }

        binding.ivClose.setOnClickListener {
            onClose.invoke()
            dismiss()
        }

    }

    private fun setUpActions() {

    }


}
