/*
 * Data binding adapters that turn raw server strings into view content. Null, blank or the literal
 * "null" become empty or placeholder text, numbers are grouped as a price, server timestamps are
 * reformatted, and image URLs are loaded through Picasso with placeholder and error drawables.
 * Each adapter is a top-level function bound by its attribute name in layouts, so nothing here
 * holds state.
 */
package com.alraro.farw.common

import android.text.Html
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import com.alraro.farw.R
import com.alraro.farw.session.SessionHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("notNullText")
fun text(textView: TextView, value: String?) {
    var originalText: String? = ""
    // The literal string "null" counts as empty too; otherwise every double quote is removed, so
    // "\"abc\"" shows as abc.
    originalText = if (!(value == null || value.trim { it <= ' ' }.isEmpty() || value == "null")) {
        value.replace("\"", "")
    } else ""
    textView.text = originalText
}

@BindingAdapter("android:rating")
fun setRating(view: RatingBar, rating: Float) {
    // Assigning only on change skips redundant updates, which keeps a two-way bound rating from
    // looping back through its listener.
    if (view.rating != rating) view.rating = rating
}

@BindingAdapter("bindTimeAgo")
fun bindTimeAgo(textView: TextView, dateString: String?) {
    textView.text = Utils.getDurationFromData(
        dateString,
        textView.context
    )
}

@BindingAdapter("priceTxt")
fun priceTxt(textView: TextView, amount: String?) {
    val formatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US));
    var price = "0.0"
    if (!(amount == null || amount.trim { it <= ' ' }.isEmpty() || amount == "null")) {
        price = amount.replace("\"", "")
    }

    // Parses the amount as a Float and formats it with US grouping and no fraction digits, so
    // "1234.56" shows "1,235 SAR" and empty input shows "0 SAR".
    textView.text = "${formatter.format(price.toFloat())} SAR"
}

@BindingAdapter("notNullHtmlText")
fun textHtml(textView: TextView, html: String?) {
    var originalText: String? = ""
    originalText = if (!(html == null || html.trim { it <= ' ' }.isEmpty() || html == "null")) {
        html
    } else ""
    textView.text = Html.fromHtml(originalText)
}

@BindingAdapter("bindServerDate")
fun bindServerDate(textView: TextView, dateString: String?) {
    var newDateStr = "00/00/0000"
    if (dateString != null) {
        // The server pattern has no zone or locale, so it is read in the device's default time
        // zone; a parse failure leaves the "00/00/0000" placeholder.
        val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var newDate: Date? = null
        try {
            newDate = spf.parse(dateString)
            val formatter = SimpleDateFormat("dd MMM yyyy - hh:mm aa", Locale.getDefault())
            newDateStr = formatter.format(newDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    textView.text = newDateStr
}

@BindingAdapter("birthDate")
fun birthDate(textView: TextView, dateString: String?) {
    var newDateStr = "00/00/0000"
    if (dateString != null) {
        val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var newDate: Date? = null
        try {
            newDate = spf.parse(dateString)
            // Locale.ENGLISH keeps this output independent of the device locale.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            newDateStr = formatter.format(newDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    textView.text = newDateStr
}

@BindingAdapter("chatsDate")
fun chatsDate(textView: TextView, dateString: String?) {
    var newDateStr = ""
    if (dateString != null) {
        val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var newDate: Date? = null
        try {
            newDate = spf.parse(dateString)
            // Day and month names follow the language code stored in the session, not the device
            // locale.
            val locale = Locale(SessionHelper.getUserLanguageCode(textView.context))
            val sdf = SimpleDateFormat("EEE d MMM yyyy-HH:mm", locale)
            newDateStr = sdf.format(newDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    textView.text = newDateStr
}

@BindingAdapter("imageAvatarBinding")
fun avatarBinding(view: ImageView, imageUrl: String?) {
    var imageUrl = imageUrl
    if (imageUrl == null || imageUrl.isEmpty()) {
        // A non-empty dummy path lets Picasso attempt a load that fails and then shows the logo
        // error drawable.
        imageUrl = "a"
    }

    Picasso.get()
        .load(imageUrl)
        .fit()
        .error(R.drawable.farw_logo)
        .placeholder(R.drawable.progress_animation)
        .into(view)
}

@BindingAdapter("chatImageBinding")
fun chatImageBinding(view: ImageView, imageUrl: String?) {

    Picasso.get()
        // Picasso rejects an empty path, so an empty URL falls through to the error drawable.
        .load(imageUrl?.ifBlank { "a" })
        .error(R.drawable.farw_logo)
        .placeholder(R.drawable.progress_animation)
        .into(view)
}
