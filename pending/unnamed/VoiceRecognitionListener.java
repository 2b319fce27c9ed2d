/*
 * Handles Android speech recognizer callbacks for a RecognitionSession reached through the owner,
 * updating its RecognitionState and driving its Dispatcher. Behavior splits on
 * dispatcher.listening: when set, partial and final text go straight to the dispatcher and an
 * error ends listening with a delayed report. When clear, text is kept only if it matches a wake
 * word from the voice_wake_words preference or arrives within 6000 ms of the last wake word, and
 * errors feed a retry counter. The ready, listening and wakeTime flags set in one callback are
 * read by the others.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class VoiceRecognitionListener implements RecognitionListener {

  /**
   * Its session field is cast to RecognitionSession in each callback, and every state and
   * dispatcher access goes through it.
   */
  public final PdfSource owner;

  public VoiceRecognitionListener(PdfSource owner) {
    this.owner = owner;
  }

  @Override
  public final void onReadyForSpeech(Bundle bundle) {
    RecognitionState state = ((RecognitionSession) this.owner.session).state;
    // onError reads ready to tell a CLIENT error raised before the recognizer was ready from a
    // later one.
    state.ready = true;
    Dispatcher dispatcher = (Dispatcher) state.ref.dispatcher;
    if (dispatcher.listening) {
      Locale locale = DeviceUtils.locale;
      // Milliseconds come from System.nanoTime, so wall clock changes do not matter; while
      // listening, the command is posted 1000 ms after lastReadyMillis but not 300 ms after.
      if (System.nanoTime() / 1000000L - dispatcher.lastReadyMillis >= 400L) {
        dispatcher.postCommand(
            (FieldDescriptor) FieldDescriptors.descriptorDelta5.getValue(), new Object[0], 0L);
      }
    }
  }

  @Override
  public final void onBeginningOfSpeech() {}

  @Override
  public final void onBufferReceived(byte[] buffer) {}

  @Override
  public final void onRmsChanged(float rmsdB) {}

  @Override
  public final void onPartialResults(Bundle bundle) {
    // Set only when unmatched text arrives inside the wake window, and then shown in place of a
    // match.
    String fallback = null;
    List results;
    if (bundle != null) {
      results = bundle.getStringArrayList("results_recognition");
    } else {
      results = null;
    }
    // A null bundle or a missing results list gives an empty list, so text is the first hypothesis
    // or null.
    String text = (String) ListUtils.firstOrNull(results == null ? EmptyListKt.EMPTY_LIST : results);
    if (text != null) {
      // Blank text counts as no text and nothing is posted.
      if (StringUtils.isBlank(text)) {
        text = null;
      }
      if (text != null) {
        Dispatcher dispatcher =
            (Dispatcher) ((RecognitionSession) this.owner.session).state.ref.dispatcher;
        // While listening, the first hypothesis is shown without wake word matching, and
        // partialSeen records that text arrived.
        if (dispatcher.listening) {
          if (!StringUtils.isBlank(text)) {
            dispatcher.partialSeen = true;
          }
          dispatcher.postPartial(0L, "\ud83c\udf99 ".concat(text));
          return;
        }
        CompiledPattern pattern = WakeWordMatcher.PATTERN;
        // The wake word preference is parsed on every partial, so a change applies at once; a
        // missing preference passes null to parseWords.
        String matched =
            WakeWordMatcher.matchWord(
                text,
                WakeWordMatcher.parseWords(
                    dispatcher.settings.storage.prefs.getString("voice_wake_words", null)));
        if (matched == null) {
          // Shortly after a wake word, partial text is shown even without one.
          if (dispatcher.wakeTime > 0L) {
            Locale locale = DeviceUtils.locale;
            // Example: wakeTime 10000 and now 15000 give a 5000 ms gap, under 6000, so the text is
            // shown; at 16500 it is dropped.
            if (System.nanoTime() / 1000000L - dispatcher.wakeTime < 6000L) {
              fallback = text;
            }
          }
          if (fallback == null) {
            return;
          }
          matched = fallback;
        }
        dispatcher.postPartial(0L, "\ud83d\udc42 ".concat(matched));
      }
    }
  }

  @Override
  public final void onEvent(int eventType, Bundle bundle) {}

  @Override
  public final void onError(int errorCode) {
    RecognitionSession session = (RecognitionSession) this.owner.session;
    SpeechRecognizerError error;
    // Codes follow SpeechRecognizer's ERROR_ constants; 3, 10 and any code not listed fall to
    // OTHER.
    switch (errorCode) {
      case 1:
      case 2:
      case 4:
      case 11:
        error = SpeechRecognizerError.NETWORK;
        break;
      case 5:
        error = SpeechRecognizerError.CLIENT;
        break;
      case 6:
        error = SpeechRecognizerError.SPEECH_TIMEOUT;
        break;
      case 7:
        error = SpeechRecognizerError.NO_MATCH;
        break;
      case 8:
        error = SpeechRecognizerError.BUSY;
        break;
      case 9:
        error = SpeechRecognizerError.PERMISSION;
        break;
      case 12:
      case 13:
        error = SpeechRecognizerError.LANGUAGE;
        break;
      default:
        error = SpeechRecognizerError.OTHER;
        break;
    }
    error.getClass();
    RecognitionState state = session.state;
    // Only an error arriving while state.listening is set is handled; the flag is cleared here and
    // in onResults, so later errors do nothing until it is set again.
    if (state.listening) {
      state.listening = false;
      boolean ready = state.ready;
      boolean ended = state.ended;
      String err =
          "\uc778\uc2dd \uc624\ub958 "
              + errorCode
              + " ("
              + error
              + ", \uc900\ube44 "
              + ready
              + ", \ub05d\ub0c4 "
              + ended
              + ")";
      // If Log.i throws a RuntimeException, the same line goes to standard output instead.
      try {
        Log.i("VoiceListener", err);
      } catch (RuntimeException e) {
        String line = StringHelper.concat("I/VoiceListener: ", err, "");
        System.out.println((Object) line);
      }
      Fetcher fetcher;
      // A CLIENT error before readiness and before state.ended gets its own message; any other
      // CLIENT error leaves fetcher null.
      if (error == SpeechRecognizerError.CLIENT && !state.ready && !state.ended) {
        FieldDescriptor value = (FieldDescriptor) FieldDescriptors.descriptorBeta18.getValue();
        Object[] args = new Object[0];
        value.getClass();
        // Fetcher pairs a message descriptor with its format arguments, here none.
        fetcher = new Fetcher(value, ResourceLists.listOf(args));
      } else {
        switch (error) {
          case NO_MATCH:
          case SPEECH_TIMEOUT:
            {
              FieldDescriptor value =
                  (FieldDescriptor) FieldDescriptors.descriptorBeta17.getValue();
              Object[] args = new Object[0];
              value.getClass();
              fetcher = new Fetcher(value, ResourceLists.listOf(args));
              break;
            }
          case NETWORK:
            {
              FieldDescriptor value =
                  (FieldDescriptor) FieldDescriptors.descriptorBeta16.getValue();
              Object[] args = new Object[0];
              value.getClass();
              fetcher = new Fetcher(value, ResourceLists.listOf(args));
              break;
            }
          case PERMISSION:
            {
              FieldDescriptor value =
                  (FieldDescriptor) FieldDescriptors.descriptorBeta20.getValue();
              Object[] args = new Object[0];
              value.getClass();
              fetcher = new Fetcher(value, ResourceLists.listOf(args));
              break;
            }
          case BUSY:
            {
              FieldDescriptor value =
                  (FieldDescriptor) FieldDescriptors.descriptorBeta14.getValue();
              Object[] args = new Object[0];
              value.getClass();
              fetcher = new Fetcher(value, ResourceLists.listOf(args));
              break;
            }
          case LANGUAGE:
            {
              FieldDescriptor value =
                  (FieldDescriptor) FieldDescriptors.descriptorBeta15.getValue();
              FieldDescriptor languageName;
              // The message takes the language name as its one argument, itself an argument-free
              // Fetcher; ENGLISH picks one name, every other language the other.
              if (state.language == RecognitionLanguage.ENGLISH) {
                languageName = (FieldDescriptor) PromptResources.languageEnglish.getValue();
              } else {
                languageName = (FieldDescriptor) PromptResources.languageOther.getValue();
              }
              Object[] args = new Object[1];
              Object[] noArgs = new Object[0];
              languageName.getClass();
              args[0] = new Fetcher(languageName, ResourceLists.listOf(noArgs));
              value.getClass();
              fetcher = new Fetcher(value, ResourceLists.listOf(args));
              break;
            }
          case CLIENT:
            fetcher = null;
            break;
          case OTHER:
            {
              FieldDescriptor value =
                  (FieldDescriptor) FieldDescriptors.descriptorBeta19.getValue();
              // The raw platform code is the one argument, so an unknown code still shows its
              // number.
              Object[] args = {errorCode};
              value.getClass();
              fetcher = new Fetcher(value, ResourceLists.listOf(args));
              break;
            }
          default:
            Branches.unreachable();
            return;
        }
      }
      Dispatcher dispatcher = (Dispatcher) state.ref.dispatcher;
      // The fetcher built above is used only when listening; otherwise the error drives the retry
      // counter.
      if (!dispatcher.listening) {
        switch (error) {
          case NO_MATCH:
          case SPEECH_TIMEOUT:
            // No match and speech timeout reset the counter, so they never lengthen the backoff.
            dispatcher.retryCount = 0;
            break;
          case PERMISSION:
            dispatcher.postCommand(
                (FieldDescriptor) FieldDescriptors.descriptorBeta22.getValue(),
                new Object[0],
                5000L);
            break;
          default:
            {
              // Example: attempt 1 gives 250 << 1 = 500 ms, attempt 3 gives 2000 ms, and from
              // attempt 6 the shift stays at 6, giving 16000, capped to 10000 ms; the delay
              // appears only in the log here.
              int attempt = dispatcher.retryCount + 1;
              dispatcher.retryCount = attempt;
              // Exponential backoff from 250 ms, capped at 10 s.
              long backoff = 250L << (attempt <= 6 ? attempt : 6);
              long delay = backoff > 10000L ? 10000L : backoff;
              String message =
                  "\ud83d\udc42 \uacc4\uc18d \ub4e3\uae30 \uc624\ub958 "
                      + errorCode
                      + " "
                      + error
                      + " ("
                      + attempt
                      + "\ubc88\uc9f8) \u2014 "
                      + delay
                      + "ms \ub4a4 \ub2e4\uc2dc";
              try {
                Log.i("VoiceCommand", message);
              } catch (RuntimeException e) {
                String line = StringHelper.concat("I/VoiceCommand: ", message, "");
                System.out.println((Object) line);
              }
              // The error command is posted only on exactly the third failure in a row; the count
              // restarts after a no match, a timeout or a wake-mode result.
              if (dispatcher.retryCount == 3) {
                dispatcher.postCommand(
                    (FieldDescriptor) FieldDescriptors.descriptorBeta23.getValue(),
                    new Object[] {errorCode},
                    5000L);
              }
              break;
            }
        }
      } else {
        // Listening ends here: the flag and its observable state are cleared and any running job
        // is cancelled before the report is launched.
        dispatcher.listening = false;
        dispatcher.listeningState.setValue(Boolean.FALSE);
        TaskHandle job = dispatcher.job;
        if (job != null) {
          job.cancel(null);
        }
        // quiet is true for no match and speech timeout and goes to the report with the fetcher,
        // which is null for a CLIENT error after readiness.
        boolean quiet =
            error == SpeechRecognizerError.NO_MATCH || error == SpeechRecognizerError.SPEECH_TIMEOUT;
        Coroutines.launch(
            dispatcher.scope, null, null, new DelayedReportCoroutine(dispatcher, fetcher, quiet, null), 3);
      }
    }
  }

  @Override
  public final void onResults(Bundle bundle) {
    RecognitionSession session = (RecognitionSession) this.owner.session;
    List results;
    if (bundle != null) {
      results = bundle.getStringArrayList("results_recognition");
    } else {
      results = null;
    }
    List list = results == null ? EmptyListKt.EMPTY_LIST : results;
    RecognitionState state = session.state;
    // Cleared on every result, so a following onError for this session is ignored.
    state.listening = false;
    Dispatcher dispatcher = (Dispatcher) state.ref.dispatcher;
    if (dispatcher.listening) {
      dispatcher.listening = false;
      dispatcher.listeningState.setValue(Boolean.FALSE);
      TaskHandle job = dispatcher.job;
      if (job != null) {
        job.cancel(null);
      }
      // While listening, all hypotheses go through unfiltered, passed as both lists with the flag
      // false.
      dispatcher.dispatchResults(list, list, false, null, null);
      return;
    }
    // A result while not listening counts as success and resets the error backoff.
    dispatcher.retryCount = 0;
    boolean withinWakeWindow;
    if (dispatcher.wakeTime > 0L) {
      Locale locale = DeviceUtils.locale;
      withinWakeWindow = System.nanoTime() / 1000000L - dispatcher.wakeTime < 6000L;
    } else {
      withinWakeWindow = false;
    }
    SettingsStore settings = dispatcher.settings;
    CompiledPattern pattern = WakeWordMatcher.PATTERN;
    List wakeWords =
        WakeWordMatcher.parseWords(settings.storage.prefs.getString("voice_wake_words", null));
    ArrayList matches = new ArrayList<>();
    // Each hypothesis is replaced by its wake word match; an unmatched one is kept as is only
    // inside the 6000 ms window, where every hypothesis survives.
    for (String result : (List<String>) list) {
      String matched = WakeWordMatcher.matchWord(result, wakeWords);
      String kept;
      if (matched == null) {
        kept = withinWakeWindow ? result : null;
      } else {
        kept = matched;
      }
      if (kept != null) {
        matches.add(kept);
      }
    }
    // Nothing matched and the window was closed, so nothing is dispatched and wakeTime is left
    // unchanged.
    if (matches.isEmpty()) {
      return;
    }
    if (!matches.isEmpty()) {
      // The first non-blank match closes the wake window and sends every non-blank match, with the
      // full list and the flag true; the search stops at that hit.
      for (String match : (ArrayList<String>) matches) {
        if (!StringUtils.isBlank(match)) {
          dispatcher.wakeTime = 0L;
          ArrayList nonBlank = new ArrayList<>();
          for (Object candidate : matches) {
            if (!StringUtils.isBlank((String) candidate)) {
              nonBlank.add(candidate);
            }
          }
          dispatcher.dispatchResults(nonBlank, list, true, null, null);
          return;
        }
      }
    }
    // Only the wake word was heard: open a short window for the command.
    String message = "\ud83d\udc42 \ud638\ucd9c\uc5b4\ub9cc: " + list;
    try {
      Log.i("VoiceCommand", message);
    } catch (RuntimeException e) {
      String line = StringHelper.concat("I/VoiceCommand: ", message, "");
      System.out.println((Object) line);
    }
    Locale locale = DeviceUtils.locale;
    // Stores now in milliseconds as wakeTime, opening the 6000 ms window checked by
    // onPartialResults and onResults.
    dispatcher.wakeTime = System.nanoTime() / 1000000L;
    dispatcher.postCommand(
        (FieldDescriptor) FieldDescriptors.descriptorDelta12.getValue(), new Object[0], 6000L);
  }
}
