/*
 * Provides stateless helpers for fragments, views, text and bitmaps; each works only on its
 * receiver and arguments, and reaches system services through the given Context or View.
 */
package com.obnotro.extentions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

fun Fragment.openLink(url: String) {
    // startActivity throws ActivityNotFoundException when no app handles the URI, and
    // IllegalStateException if the fragment is not attached.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Makes the text inside `<annotation key="annotationKey">` clickable. Needs a TextView with
 * LinkMovementMethod to receive the taps.
 */
fun CharSequence.setAnnotationClickCallback(annotationKey: String, callback: () -> Unit): CharSequence {
    // The copy keeps Annotation spans only if the receiver came from getText, since getString
    // drops them; when no annotation matches annotationKey, the copy is returned unchanged.
    val text = SpannableString(this)
    text.getSpans(0, text.length, Annotation::class.java)
        .filter { it.value == annotationKey }
        .forEach {
            text.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = callback()
                },
                text.getSpanStart(it),
                text.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    return text
}

/** Paints the text with a pink-to-violet horizontal gradient. */
fun TextView.setGradientText() {
    // The gradient ends at the measured width of the current text, so call this after the text is
    // set; CLAMP extends the end colors past that width.
    paint.shader = LinearGradient(
        0f, 0f, paint.measureText(text.toString()), textSize,
        intArrayOf(0xFFFF4F9A.toInt(), 0xFF8A3FFC.toInt()), null, Shader.TileMode.CLAMP
    )
    invalidate()
}

fun closeKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

@Suppress("DEPRECATION")
fun Context.isConnectingCheck(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network this is null, and the == true comparison turns null into false.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Writes this bitmap as profile.jpg into the app's private "imageDir" folder and returns that
 * folder's path.
 */
fun Bitmap.saveToInternalStorage(context: Context): String {
    val directory = context.getDir("imageDir", Context.MODE_PRIVATE)
    // Every call overwrites the same profile.jpg, and use closes the stream even when compress
    // throws.
    FileOutputStream(File(directory, "profile.jpg")).use {
        compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
    return directory.absolutePath
}
