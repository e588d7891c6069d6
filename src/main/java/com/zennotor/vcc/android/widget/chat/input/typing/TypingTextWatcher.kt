/*
 * Reports the user's typing status to the chat component from edits to the input. Each edit also
 * counts as user activity. Non-blank text goes through a subject that sends true once and starts a
 * five-second timer that sends false. Clearing the text sends false at once. The isTyping flag is
 * shared by the stream and the timer.
 */
package com.zennotor.vcc.android.widget.chat.input.typing

import android.text.Editable
import android.text.TextWatcher
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.subjects.PublishSubject
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import java.util.concurrent.TimeUnit

class TypingTextWatcher(
    private val chatComponent: ChatComponent,
    private val userInactivityMonitor: UserInactivityMonitor
) : TextWatcher {

    private val typingSubject = PublishSubject.create<String>()

    private var typingStoppedDisposable: Disposable? = null

    private var isTyping = false

    init {
        // The isTyping filter lets only the first non-blank text after a stop through. The timer
        // therefore runs from that first keystroke: typing at 0s and 3s sends true at 0s and false
        // at 5s, and typing at 6s sends true again.
        typingSubject
            .filter { it.isNotBlank() }
            .filter { isTyping.not() }
            .doOnNext { resetTimer() }
            .subscribe {
                isTyping = true
                chatComponent.sendUserTypingStatus(true)
        }
    }

    private fun resetTimer() {
        // Cancels any pending stop timer so that at most one can fire.
        typingStoppedDisposable?.takeIf { !it.isDisposed }?.dispose()

        typingStoppedDisposable = Completable.timer(5, TimeUnit.SECONDS)
            .subscribe {
                isTyping = false
                chatComponent.sendUserTypingStatus(false)
            }
    }

    override fun afterTextChanged(s: Editable) { // nothing to implement here
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { // nothing to implement here
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        userInactivityMonitor.notifyUserTap()
        // Blank text skips the subject and ends typing immediately.
        if (s.isBlank()) {
            isTyping = false
            chatComponent.sendUserTypingStatus(false)
        } else {
            typingSubject.onNext(s.toString())
        }
    }

}
