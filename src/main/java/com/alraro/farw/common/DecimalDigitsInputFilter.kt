/*
 * Input filter that cancels any edit leaving more than 15 integer digits or more than
 * digitsAfterPoint decimals.
 */
package com.alraro.farw.common

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(private val digitsAfterPoint: Int) : InputFilter {
    private val pattern: Regex

    init {
        pattern = ("^\\d{0,15}(\\.\\d{0,$digitsAfterPoint})?$").toRegex()
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Tests the text as it would read after the edit; returning "" cancels the edit and null
        // keeps it, so with 2 decimals "12.3" passes and "12.345" is refused.
        val builder = StringBuilder(dest ?: "").replace(
            dstart, dend, source?.subSequence(start, end)?.toString() ?: ""
        )
        val replacement = builder.toString()
        return if (replacement.isNotEmpty()) {
            if (replacement != ".") {
                if (!pattern.matches(replacement)) "" else null
            } else null
        } else null
    }
}
