/*
 * Speaks navigation instructions through Android's TextToSpeech. configure must run before play,
 * because it stores the session that play reads and creates the engine. The engine's asynchronous
 * onInit then sets ready and the locale. Until then play holds only the latest instruction; after
 * that, each new instruction cuts off whatever is still being spoken. shutdown releases the
 * engine, so a later configure builds a new one.
 */
package navsdk.core.internal.voice;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import app.navigation.speech.SpeechPlayer;
import navsdk.core.internal.view.NavigationSession;
import vn.tormerel.navigation.options.NavigationViewOptions;

/**
 * Speaks instructions with Android's TextToSpeech in the language of the route, unless the
 * session is muted. An instruction given before the engine is ready is spoken once it is.
 */
public class NavigationSpeechPlayer implements SpeechPlayer, TextToSpeech.OnInitListener {
    public NavigationViewOptions options;
    public NavigationSession session;
    public TextToSpeech textToSpeech;
    public boolean ready;
    public String pendingInstruction;

    public void configure(NavigationViewOptions options, NavigationSession session) {
        this.options = options;
        this.session = session;
        // Later calls reuse the existing engine and only reapply the language, since onInit does
        // not fire again for it.
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(session.getApplication(), this);
        } else if (ready) {
            setLanguage();
        }
    }

    @Override
    public void onInit(int status) {
        // The null check ignores a callback that arrives after shutdown has released the engine.
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            ready = true;
            setLanguage();
            if (pendingInstruction != null) {
                play(pendingInstruction);
            }
        }
    }

    @Override
    public void play(String instruction) {
        if (session.isMuted() || instruction == null || instruction.isEmpty()) {
            return;
        }
        if (!ready) {
            // Only one instruction is kept: a second call before the engine is ready replaces the
            // first.
            pendingInstruction = instruction;
            return;
        }
        pendingInstruction = null;
        textToSpeech.speak(instruction, TextToSpeech.QUEUE_FLUSH, null, "navigation_instruction");
    }

    public void stop() {
        pendingInstruction = null;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public void shutdown() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        ready = false;
    }

    public final void setLanguage() {
        String language = options.directionOptions().getLanguage();
        if (language != null) {
            textToSpeech.setLanguage(new Locale(language));
        }
    }
}
