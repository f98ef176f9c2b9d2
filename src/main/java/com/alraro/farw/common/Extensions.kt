package com.alraro.farw.common

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Wires this field so each edit clamps the amount to [0, maxAmount] at the given scale and shows
 * the net total in totalView.
 */
fun EditText.setupAmountBehavior(
    maxAmount: BigDecimal,
    minAmount: BigDecimal,
    vatRate: BigDecimal,
    vatAmount: BigDecimal,
    totalView: TextView,
    payBtn: MaterialButton,
    scale: Int = 2
) {
    // Helper to always produce a plain string at the given scale
    fun BigDecimal.plain2() = setScale(scale, RoundingMode.DOWN).toPlainString()

    // Guard to avoid recursive updates
    var guard = false

    // Example with scale 2: 100, vatRate 15, vatAmount 2 gives tax 15.00 and a total of 83.00.
    fun recomputeAndRender() {
        if (guard) return
        guard = true
        try {
            val raw = text?.toString()?.trim().orEmpty()
            // Empty or unparsable text such as "." counts as zero.
            val entered = raw.toBigDecimalOrNull() ?: BigDecimal.ZERO

            // Clamp to [0 .. max], and snap to scale (RoundingMode.DOWN).
            val clamped = entered
                .coerceAtLeast(BigDecimal.ZERO)
                .min(maxAmount)
                .setScale(scale, RoundingMode.DOWN)

            // If the user's text differs from clamped (e.g., exceeded max or extra decimals typed),
            // replace with the canonical string and move cursor to end.
            if (clamped.compareTo(entered.setScale(scale, RoundingMode.DOWN)) != 0) {
                // setText fires the TextWatcher again, and the guard makes that nested call return
                // at once.
                setText(clamped.plain2())
                setSelection(length())
            }

            // Tax on gross, rounding HALF_UP
            val taxOnGross = clamped.multiply(vatRate.divide(BigDecimal(100)))
                .setScale(scale, RoundingMode.HALF_UP)

            // Net = (gross - taxOnGross) - vatAmount  (normalize outputs to scale)
            val totalAmount = clamped.subtract(taxOnGross)
                .subtract(vatAmount)
                .setScale(scale, RoundingMode.HALF_UP)

            // Render to label
            totalView.text = String.format(Locale.getDefault(), "%s", totalAmount.plain2())
        } finally {
            // Reset in finally so one exception does not block every later render.
            guard = false
        }
    }

    // Preserve any existing filters (e.g., maxLength) and add decimal-digits cap
    val currentFilters = filters?.toMutableList() ?: mutableListOf()
    // Appended after the existing filters, so those still apply.
    currentFilters.add(DecimalDigitsInputFilter(scale))
    filters = currentFilters.toTypedArray()

    // Enable button only when text is non-empty and has no leading zero
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This runs before afterTextChanged and sees the raw text, so "0.5" disables the
            // button. A clamping setText runs it again on the rewritten text.
            payBtn.isEnabled = !(s.isNullOrEmpty() || s.toString().startsWith("0"))
        }
        override fun afterTextChanged(s: Editable?) {
            recomputeAndRender()
        }
    })

    // Handle IME Done / Focus lost to coerce once more
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            recomputeAndRender()
            // Returning true marks Done as handled, so the default Done handling is skipped.
            true
        } else false
    }
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) recomputeAndRender()
    }

    // Initial render
    recomputeAndRender()
}

// Convenience overload for Double inputs
fun EditText.setupAmountBehavior(
    maxAmount: Double,
    minAmount: Double,
    vatRate: Double,
    vatAmount: Double,
    totalView: TextView,
    payBtn: MaterialButton,
    scale: Int = 2
) = setupAmountBehavior(
    maxAmount.toBigDecimal(),
    minAmount.toBigDecimal(),
    vatRate.toBigDecimal(),
    vatAmount.toBigDecimal(),
    totalView,
    payBtn,
    scale
)
