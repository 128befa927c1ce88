/*
 * Turns recognizer callbacks into four LiveData values for the activity to observe. Every update
 * uses postValue, so callers may be on any thread and the values arrive on the main thread. If
 * several posts come before the main thread runs, only the last value of each is delivered. The
 * intended order is ready, then partial results, then end of speech, then results or an error.
 */
package vn.tormerel.app.ui.search.voice

import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchVoiceViewModel : ViewModel() {
    private val _isListening = MutableLiveData(false)
    private val _spokenText = MutableLiveData("")
    /**
     * Has no initial value, unlike the others, so observers receive nothing until onResults posts.
     */
    private val _endResult = MutableLiveData<String>()
    private val _isError = MutableLiveData(false)

    val isListening: LiveData<Boolean>
        get() = _isListening
    val spokenText: LiveData<String>
        get() = _spokenText

    val endResult: LiveData<String>
        get() = _endResult

    val isError: LiveData<Boolean>
        get() = _isError

    private fun updateListeningState(isListening: Boolean) {
        _isListening.postValue(isListening)
    }

    private fun updateSpokenText(spokenText: String) {
        _spokenText.postValue(spokenText)
    }

    /**
     * Clears any earlier error so a new attempt starts without the error text.
     */
    fun onReadyForSpeech() {
        _isError.postValue(false)
        updateListeningState(true)
    }

    fun onEndOfSpeech() {
        updateListeningState(false)
    }

    /**
     * For example, partial results of ["hel", "hello"] post "hel" and then "hello". Posts of empty
     * strings and nulls are skipped.
     */
    fun onPartialResults(partialResults: Bundle?) {
        val spokenTextList =
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (spokenTextList != null) {
            for (spokenText in spokenTextList) {
                // Show every non-empty partial result; the last one stays displayed.
                if (spokenText != null && spokenText.isNotEmpty()) {
                    updateSpokenText(spokenText)
                }
            }
        }
    }

    /**
     * Only the first candidate is used. A null bundle or an empty list gives "", which the
     * activity still returns as a result.
     */
    fun onResults(results: Bundle?) {
        val spokenTextList = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        updateSpokenText(spokenTextList?.getOrNull(0) ?: "")
        _endResult.postValue(spokenTextList?.getOrNull(0) ?: "")
    }

    /**
     * Clearing the spoken text first keeps stale partial text from showing beside the error
     * message.
     */
    fun onError(errorCode: Int) {
        _spokenText.postValue("")
        updateListeningState(false)
        _isError.postValue(true)
    }
}
