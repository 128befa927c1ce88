/*
 * Runs a voice search screen. A SpeechRecognizer created with the activity sends its callbacks
 * here, and each one is passed to SearchVoiceViewModel. The activity observes that view model's
 * LiveData to switch the microphone button, start or stop the ripple animation and show text. A
 * final recognition result, or the close button, ends the screen through returnResult. One
 * main-thread Handler carries both the delayed first listen and the repeating ripple, so onDestroy
 * clears all of its messages before it destroys the recognizer.
 */
package vn.tormerel.app.ui.search.voice

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivitySearchVoiceBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum

/**
 * Listens for speech with a [SpeechRecognizer] on this screen and returns the recognized text
 * to the caller under [ExtraParameterEnum.SpeechTextKey].
 */
class SearchVoiceActivity :
    ScreenActivity<ActivitySearchVoiceBinding>(), RecognitionListener {

    val viewModel by viewModel<SearchVoiceViewModel>()
    /**
     * Shared by the two-second startup call to startListening and the one-second ripple loop.
     */
    val rippleAnimatorHandler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself every 1000 ms, so the ripple repeats until isListeningObserver calls
     * removeCallbacks with this same instance.
     */
    private val rippleEffectRunnable: Runnable = object : Runnable {
        override fun run() {
            binding.voiceRipple.performRipple()
            rippleAnimatorHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Built during construction with this activity as both context and listener, so every
     * recognition callback lands in the overrides below.
     */
    private val speechRecognizer: SpeechRecognizer =
        SpeechRecognizer.createSpeechRecognizer(this).apply {
            setRecognitionListener(this@SearchVoiceActivity)
        }

    override fun getViewBinding(): ActivitySearchVoiceBinding {
        return ActivitySearchVoiceBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        super.initUI()
        // Init voice effect.
        binding.voiceRipple.isEnabled = false
        // isListeningObserver enables it again whenever isListening is false, and that includes
        // the view model's initial false value.
        binding.microphoneImage.isEnabled = false

        // After the close button is clicked, finish the current Activity.
        binding.closeImage.setOnClickListener {
            // Cancelling passes an empty string, and returnResult attaches no extra for
            // RESULT_CANCELED.
            returnResult("", RESULT_CANCELED)
            binding.voiceRipple.performRipple()
        }

        // Click microphone button listener
        binding.microphoneImage.setOnClickListener { startListening() }
    }

    override fun bindUI() {
        super.bindUI()
        // Start speech recognition 2 seconds after the screen is bound.
        rippleAnimatorHandler.postDelayed(
            { startListening() },
            2 * 1000
        )
        // These observers are the only place the recognizer's state reaches the views.
        viewModel.isListening.observe(this) { isListeningObserver(it) }
        viewModel.spokenText.observe(this) { spokenTextChangeObserver(it) }
        viewModel.endResult.observe(this) { endResultObserver(it) }
        viewModel.isError.observe(this) { isErrorObserver(it) }
    }

    /**
     * False is ignored, so the error text stays until another observer overwrites the text, for
     * example with the listening message.
     */
    private fun isErrorObserver(isError: Boolean) {
        if (isError) {
            binding.voiceTextView.text = getString(R.string.dont_understand_info)
        }
    }

    /**
     * endResult has no initial value, so nothing is returned until onResults posts. An empty match
     * still returns RESULT_OK with "" as the text.
     */
    private fun endResultObserver(resultString: String?) {
        if (resultString != null) {
            returnResult(resultString, RESULT_OK)
        }
    }

    private fun spokenTextChangeObserver(spokenText: String?) {
        binding.voiceTextView.text = spokenText
    }

    /**
     * A null value is handled like false: the microphone is enabled and the ripple loop stops.
     */
    private fun isListeningObserver(isListening: Boolean?) {
        if (isListening == true) {
            binding.microphoneImage.isEnabled = false
            rippleAnimatorHandler.post(rippleEffectRunnable)
            binding.voiceTextView.text = getString(R.string.listening)
        } else {
            binding.microphoneImage.isEnabled = true
            rippleAnimatorHandler.removeCallbacks(rippleEffectRunnable)
        }
    }

    /**
     * Only RESULT_OK carries the speech extra. For example, the close button's ("",
     * RESULT_CANCELED) produces an intent with no extras.
     */
    private fun returnResult(speechText: String, resultCode: Int) {
        val resultIntent = Intent()
        if (resultCode == RESULT_OK) {
            // put the return speech text value in the intent.
            resultIntent.putExtra(ExtraParameterEnum.SpeechTextKey.pName, speechText)
        }
        // Set return result code and data.
        setResult(resultCode, resultIntent)
        // Finish current activity.
        finish()
    }

    /**
     * The free-form model with partial results turned on makes onPartialResults update the text
     * while the user speaks. If starting fails, the microphone is enabled again so the user can
     * retry.
     */
    private fun startListening() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_CALLING_PACKAGE,
                application.packageName
            )
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            speechRecognizer.startListening(intent)
        } catch (e: Exception) {
            binding.microphoneImage.isEnabled = true
        }
    }

    /**
     * The view model clears the error flag here and marks listening, which starts the ripple.
     */
    override fun onReadyForSpeech(params: Bundle?) {
        viewModel.onReadyForSpeech()
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
        viewModel.onEndOfSpeech()
    }

    /**
     * The view model clears the text and sets the error flag, so the "don't understand" message
     * appears and the microphone is enabled.
     */
    override fun onError(error: Int) {
        viewModel.onError(error)
    }

    /**
     * This leads to endResult and therefore to finishing with RESULT_OK.
     */
    override fun onResults(results: Bundle?) {
        viewModel.onResults(results)
    }

    override fun onPartialResults(partialResults: Bundle?) {
        viewModel.onPartialResults(partialResults)
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    override fun onDestroy() {
        // Passing null removes both the pending startup listen and the ripple loop, so neither
        // runs after the views are gone.
        rippleAnimatorHandler.removeCallbacksAndMessages(null)
        // Releases the recognizer's connection to the recognition service.
        speechRecognizer.destroy()
        super.onDestroy()
    }
}
