package app.navigation.speech;

/**
 * Speaks navigation instructions. NavigationSpeechPlayer is the implementation the view uses.
 */
public interface SpeechPlayer {
    void play(String instruction);
}
