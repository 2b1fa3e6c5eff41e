/*
 * Keeps the send button enabled only while the message text, split on spaces, yields more than one
 * piece.
 */
package app.fortune

import android.text.Editable
import android.text.TextWatcher
import com.lorretro.adivinatufuturo.MainActivity

class MessageTextWatcher(private val activity: MainActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val message = activity.etMensaje.text.split(" ").toTypedArray()
        // For example, "hola" splits into one piece and disables the button, while "hola " splits
        // into two and enables it.
        activity.btSend.isEnabled = message.size > 1
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
