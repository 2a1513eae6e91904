/*
 * Focuses an EditText and shows the soft keyboard, posted so it runs only after the view's queued
 * layout work.
 */
@file:JvmName("SharableCaptionFragmentKt")

package cg.tellus4leyam.nwa.uiController.event.write

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.showKeyboard() {
    post {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
