package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyCommand;

/**
 * ActionDispatcher's cases 12, 19, 23, 25 (Room / ktor / Compose copies: case 12 is Room's
 * InvalidationTracker::notifyInvalidatedObservers, the onInvalidatedTablesIds reference of its
 * implementation$1; case 19 is ktor-client-okhttp's OkHttpEngine::createOkHttpClient (clientCache$1) with
 * okhttp's OkHttpClient.newBuilder() inlined field by field; case 23 is compose foundation's
 * TextContextMenuGestureNode::tryShowContextMenu (TextContextMenuGestureNode$1$1); case 25 with
 * handleKeyEvent is compose foundation's legacy TextFieldKeyInput::process with its KeyMapping and
 * TextFieldPreparedSelection commands), which nothing in the app creates; they wait here unbuilt
 * because joining them would take about seven to ten wrapper classes each or reaching the libraries'
 * private state (Room's private observerMapLock/observerMap; okhttp's final Builder fields handed to
 * user configure blocks; foundation's private ClickTextContextMenuDataProvider and tryShowContextMenu
 * lambda; foundation's internal TextFieldKeyInput, DeadKeyCombiner, TextFieldPreparedSelection and
 * KeyMapping objects).
 */
public final class ActionDispatcherLibraryCases extends Accessor implements Function1 {
   public final byte kind;

   /**
    * The first six arguments go unchanged to Accessor. kind picks the branch taken by invoke.
    */
   public ActionDispatcherLibraryCases(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   /** 하드웨어 키를 해석해 편집 명령으로 바꾸고, 편집기 상태를 갱신한다. */
   private final boolean handleKeyEvent(KeyEventWrapper keyEvent) {
      KeyEvent rawEvent = keyEvent.nativeEvent;
      TextEditor editor = (TextEditor) this.receiver;
      EditBuffer pendingCompositionState = editor.buffer;
      boolean editable = editor.editable;
      int action = rawEvent.getAction();
      boolean consumed = true;
      TextInputCommand textInput;
      // Only key-down events carry text. Keys with no printable character report 0 from
      // getUnicodeChar, which counts as a control character and is skipped.
      if (action == 0 && !Character.isISOControl(rawEvent.getUnicodeChar())) {
         DeadKeyComposer composer = editor.composer;
         int unicodeChar = rawEvent.getUnicodeChar();
         Integer seed;
         // A set high bit from getUnicodeChar marks a combining accent, and the low 31 bits hold
         // the accent itself.
         if ((0x80000000 & unicodeChar) != 0) {
            // 데드 키는 다음 입력과 합성하도록 보관만 한다.
            composer.pendingDeadKey = unicodeChar & 0x7fffffff;
            seed = null;
         } else {
            // A pending accent is consumed by the very next printable key, whether or not the two
            // combine.
            Integer deadKey = composer.pendingDeadKey;
            if (deadKey != null) {
               composer.pendingDeadKey = null;
               int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
               Integer composed = deadChar;
               // getDeadChar returns 0 when the accent and the key do not combine. The key's own
               // character is then typed and the accent is dropped.
               if (deadChar == 0) {
                  composed = null;
               }
               seed = composed != null ? composed.intValue() : unicodeChar;
            } else {
               seed = unicodeChar;
            }
         }

         if (seed != null) {
            int codePoint = seed;
            // appendCodePoint writes a supplementary code point as two UTF-16 chars, so text may
            // have length 2.
            String text = new StringBuilder().appendCodePoint(codePoint).toString();
            textInput = new TextInputCommand(text, 1);
         } else {
            textInput = null;
         }
      } else {
         textInput = null;
      }

      if (textInput != null) {
         if (editable) {
            editor.apply(CoreUtils.toEdit(textInput));
            // Composition text still pending is discarded once the typed character has been
            // applied.
            pendingCompositionState.pendingText = null;
         } else {
            // A printable key on a read-only editor is reported as not consumed, so it can
            // propagate.
            consumed = false;
         }
      } else if (PartNameKt.keyEventType(rawEvent) == 2) {
         AnnouncementUtils announcements = AnimationUtils.announcements;
         int metaState = Coroutines.getMetaState(rawEvent);
         int modifierA = Illuminants.modifierA;
         KeyCommand op;
         // Meta states 9 and 1 are checked before every other table, so their bindings win. For
         // example, BACKSPACE with meta state 1 deletes to line start and never reaches the
         // backspace rules below.
         if (metaState == 9) {
            long keyId = ChannelsKt.toKeyId(rawEvent.getKeyCode());
            if (KeyBindings.matches(keyId, KeyBindings.LEFT)) {
               op = EditOp.SELECT_LINE_LEFT;
            } else if (KeyBindings.matches(keyId, KeyBindings.RIGHT)) {
               op = EditOp.SELECT_LINE_RIGHT;
            } else if (KeyBindings.matches(keyId, KeyBindings.UP)) {
               op = EditOp.SELECT_HOME;
            } else if (KeyBindings.matches(keyId, KeyBindings.DOWN)) {
               op = EditOp.SELECT_END;
            } else {
               op = null;
            }
         } else if (metaState == 1) {
            long keyId = ChannelsKt.toKeyId(rawEvent.getKeyCode());
            if (KeyBindings.matches(keyId, KeyBindings.LEFT)) {
               op = EditOp.LINE_LEFT;
            } else if (KeyBindings.matches(keyId, KeyBindings.RIGHT)) {
               op = EditOp.LINE_RIGHT;
            } else if (KeyBindings.matches(keyId, KeyBindings.UP)) {
               op = EditOp.HOME;
            } else if (KeyBindings.matches(keyId, KeyBindings.DOWN)) {
               op = EditOp.END;
            } else if (KeyBindings.matches(keyId, KeyBindings.BACKSPACE)) {
               op = EditOp.DELETE_FROM_LINE_START;
            } else {
               op = null;
            }
         } else {
            op = null;
         }

         // Each table runs only when the earlier ones produced no op. The order is: meta 9/1, then
         // backspace/enter, then meta 10/2/8/1 navigation, then meta 10/2/8/0 common keys.
         if (op == null) {
            Typeface2 typeface = ColorConverter.defaultTypeface;
            int modifierB = Illuminants.modifierB;
            int deleteMetaState = Coroutines.getMetaState(rawEvent);
            long keyId = ChannelsKt.toKeyId(rawEvent.getKeyCode());
            if (KeyBindings.matches(keyId, KeyBindings.BACKSPACE)) {
               // BACKSPACE deletes one char under meta states 0, 8 and 12. It deletes a word under
               // 2 and 10, and does nothing under any other state.
               if (deleteMetaState != 0 && deleteMetaState != 8) {
                  int modifierC = Illuminants.modifierC;
                  if (deleteMetaState != 12) {
                     if (deleteMetaState == 2 || deleteMetaState == 10) {
                        op = EditOp.DELETE_PREV_WORD;
                     } else {
                        op = null;
                     }
                  } else {
                     op = EditOp.DELETE_PREV_CHAR;
                  }
               } else {
                  op = EditOp.DELETE_PREV_CHAR;
               }
            } else if (!KeyBindings.matches(keyId, KeyBindings.ENTER) && !KeyBindings.matches(keyId, KeyBindings.NUMPAD_ENTER)
                  || deleteMetaState != 0 && deleteMetaState != 8 && deleteMetaState != 2 && deleteMetaState != 10) {
               op = null;
            } else {
               op = EditOp.NEW_LINE;
            }

            if (op == null) {
               int navigationMetaState = Coroutines.getMetaState(rawEvent);
               if (navigationMetaState == 10) {
                  long navigationKey = ChannelsKt.toKeyId(rawEvent.getKeyCode());
                  if (KeyBindings.matches(navigationKey, KeyBindings.LEFT) || KeyBindings.matches(navigationKey, KeyBindings.CTRL_LEFT)) {
                     op = EditOp.SELECT_LEFT_WORD;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.RIGHT) || KeyBindings.matches(navigationKey, KeyBindings.CTRL_RIGHT)) {
                     op = EditOp.SELECT_RIGHT_WORD;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.UP) || KeyBindings.matches(navigationKey, KeyBindings.CTRL_UP)) {
                     op = EditOp.SELECT_PREV_PARAGRAPH;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.DOWN) || KeyBindings.matches(navigationKey, KeyBindings.CTRL_DOWN)) {
                     op = EditOp.SELECT_NEXT_PARAGRAPH;
                  } else {
                     op = null;
                  }
               } else if (navigationMetaState == 2) {
                  long navigationKey = ChannelsKt.toKeyId(rawEvent.getKeyCode());
                  if (KeyBindings.matches(navigationKey, KeyBindings.LEFT) || KeyBindings.matches(navigationKey, KeyBindings.CTRL_LEFT)) {
                     op = EditOp.LEFT_WORD;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.RIGHT) || KeyBindings.matches(navigationKey, KeyBindings.CTRL_RIGHT)) {
                     op = EditOp.RIGHT_WORD;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.UP) || KeyBindings.matches(navigationKey, KeyBindings.CTRL_UP)) {
                     op = EditOp.PREV_PARAGRAPH;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.DOWN) || KeyBindings.matches(navigationKey, KeyBindings.CTRL_DOWN)) {
                     op = EditOp.NEXT_PARAGRAPH;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.BACKSPACE_ALT)) {
                     op = EditOp.DELETE_PREV_CHAR;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.DELETE)) {
                     op = EditOp.DELETE_NEXT_WORD;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.ESCAPE)) {
                     op = EditOp.DESELECT;
                  } else {
                     op = null;
                  }
               } else if (navigationMetaState == 8) {
                  long navigationKey = ChannelsKt.toKeyId(rawEvent.getKeyCode());
                  if (KeyBindings.matches(navigationKey, KeyBindings.HOME) || KeyBindings.matches(navigationKey, KeyBindings.HOME_ALT)) {
                     op = EditOp.SELECT_LINE_START;
                  } else if (KeyBindings.matches(navigationKey, KeyBindings.END) || KeyBindings.matches(navigationKey, KeyBindings.END_ALT)) {
                     op = EditOp.SELECT_LINE_END;
                  } else {
                     op = null;
                  }
               } else if (navigationMetaState == 1 && KeyBindings.matches(ChannelsKt.toKeyId(rawEvent.getKeyCode()), KeyBindings.DELETE)) {
                  op = EditOp.DELETE_TO_LINE_END;
               } else {
                  op = null;
               }

               if (op == null) {
                  Object typefaceValue = typeface.value;
                  int commonMetaState = Coroutines.getMetaState(rawEvent);
                  // Under meta state 10 only UNDO_Z is bound here, and it redoes.
                  if (commonMetaState == 10) {
                     if (KeyBindings.matches(ChannelsKt.toKeyId(rawEvent.getKeyCode()), KeyBindings.UNDO_Z)) {
                        op = EditOp.REDO;
                     } else {
                        op = null;
                     }
                  } else if (commonMetaState == 2) {
                     long commonKey = ChannelsKt.toKeyId(rawEvent.getKeyCode());
                     if (KeyBindings.matches(commonKey, KeyBindings.COPY_C) || KeyBindings.matches(commonKey, KeyBindings.COPY_INSERT) || KeyBindings.matches(commonKey, KeyBindings.COPY_ALT)) {
                        op = EditOp.COPY;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.PASTE_V)) {
                        op = EditOp.PASTE;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.CUT_X)) {
                        op = EditOp.CUT;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.SELECT_ALL_A)) {
                        op = EditOp.SELECT_ALL;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.REDO_Y)) {
                        op = EditOp.REDO;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.UNDO_Z)) {
                        op = EditOp.UNDO;
                     } else {
                        op = null;
                     }
                  } else if (commonMetaState == 8) {
                     long commonKey = ChannelsKt.toKeyId(rawEvent.getKeyCode());
                     if (KeyBindings.matches(commonKey, KeyBindings.LEFT) || KeyBindings.matches(commonKey, KeyBindings.CTRL_LEFT)) {
                        op = EditOp.SELECT_LEFT_CHAR;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.RIGHT) || KeyBindings.matches(commonKey, KeyBindings.CTRL_RIGHT)) {
                        op = EditOp.SELECT_RIGHT_CHAR;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.UP) || KeyBindings.matches(commonKey, KeyBindings.CTRL_UP)) {
                        op = EditOp.SELECT_UP;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.DOWN) || KeyBindings.matches(commonKey, KeyBindings.CTRL_DOWN)) {
                        op = EditOp.SELECT_DOWN;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.PAGE_UP) || KeyBindings.matches(commonKey, KeyBindings.PAGE_UP_ALT)) {
                        op = EditOp.SELECT_PAGE_UP;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.PAGE_DOWN) || KeyBindings.matches(commonKey, KeyBindings.PAGE_DOWN_ALT)) {
                        op = EditOp.SELECT_PAGE_DOWN;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.HOME) || KeyBindings.matches(commonKey, KeyBindings.HOME_ALT)) {
                        op = EditOp.SELECT_LINE_START;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.END) || KeyBindings.matches(commonKey, KeyBindings.END_ALT)) {
                        // Under meta state 8, COPY_INSERT and COPY_ALT paste, while under meta
                        // state 2 the same keys copy.
                        op = EditOp.SELECT_LINE_END;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.COPY_INSERT) || KeyBindings.matches(commonKey, KeyBindings.COPY_ALT)) {
                        op = EditOp.PASTE;
                     } else {
                        op = null;
                     }
                  } else if (commonMetaState == 0) {
                     long commonKey = ChannelsKt.toKeyId(rawEvent.getKeyCode());
                     if (KeyBindings.matches(commonKey, KeyBindings.LEFT) || KeyBindings.matches(commonKey, KeyBindings.CTRL_LEFT)) {
                        op = EditOp.LEFT_CHAR;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.RIGHT) || KeyBindings.matches(commonKey, KeyBindings.CTRL_RIGHT)) {
                        op = EditOp.RIGHT_CHAR;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.UP) || KeyBindings.matches(commonKey, KeyBindings.CTRL_UP)) {
                        op = EditOp.UP;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.DOWN) || KeyBindings.matches(commonKey, KeyBindings.CTRL_DOWN)) {
                        op = EditOp.DOWN;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.CENTER)) {
                        op = EditOp.CENTER;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.PAGE_UP) || KeyBindings.matches(commonKey, KeyBindings.PAGE_UP_ALT)) {
                        op = EditOp.PAGE_UP;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.PAGE_DOWN) || KeyBindings.matches(commonKey, KeyBindings.PAGE_DOWN_ALT)) {
                        op = EditOp.PAGE_DOWN;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.HOME) || KeyBindings.matches(commonKey, KeyBindings.HOME_ALT)) {
                        op = EditOp.LINE_START;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.END) || KeyBindings.matches(commonKey, KeyBindings.END_ALT)) {
                        op = EditOp.LINE_END;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.ENTER) || KeyBindings.matches(commonKey, KeyBindings.NUMPAD_ENTER)) {
                        op = EditOp.NEW_LINE;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.BACKSPACE)) {
                        op = EditOp.DELETE_PREV_CHAR;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.DELETE)) {
                        op = EditOp.DELETE_NEXT_CHAR;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.PASTE_KEY)) {
                        op = EditOp.PASTE;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.CUT_KEY)) {
                        op = EditOp.CUT;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.COPY_KEY)) {
                        op = EditOp.COPY;
                     } else if (KeyBindings.matches(commonKey, KeyBindings.TAB)) {
                        op = EditOp.TAB;
                     } else {
                        op = null;
                     }
                  } else {
                     op = null;
                  }
               }
            }
         }

         // Ops that edit text are dropped on a read-only editor. Pure navigation and selection ops
         // still run.
         if (op != null && (!op.getEditsText() || editable)) {
            MutableFlag handled = new MutableFlag();
            handled.value = true;
            EditCommand command = new EditCommand(op, editor, handled, (byte) 25);
            BoxState box;
            // The command mutates a scratch cursor built from the current box, selection and
            // document snapshot, not the editor state itself.
            TextCursor cursor = new TextCursor(box = editor.box, editor.selection, editor.document.snapshot(), pendingCompositionState);
            command.invoke(cursor);
            boolean sameText = TextDefaults.sameText(cursor.text, box.text);
            TextSelection selection = cursor.selection;
            // onChange fires only when the text or the selection actually changed. A no-op command
            // such as moving at the edge sends nothing.
            if (!sameText || !ObjectUtils.sameValue(selection, box.selection)) {
               // 커서에서 바뀐 선택/텍스트를 담은 사본을 바깥 onChange로 넘긴다.
               editor.onChange.invoke(BoxState.copyWith(box, selection, cursor.text, 4));
            }

            // Sync is requested after every executed op, even when nothing changed.
            editor.renderState.needsSync = true;
            // The command may clear the flag to report the key as unhandled.
            consumed = handled.value;
         } else {
            consumed = false;
         }
      } else {
         // Key events of any other action type are never consumed.
         consumed = false;
      }

      return consumed;
   }

   /**
    * The argument is cast to the type that the branch for kind expects. A wrong type throws
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object argument) {
      try {
         switch (this.kind) {
            case 12: {
               ServiceArgs receiver = (ServiceArgs) this.receiver;
               ReentrantLock lock = receiver.lock;
               lock.lock();
               Iterable snapshot;
               try {
                  // The service values are copied to a list while the lock is held, so iteration
                  // happens after the lock is released.
                  snapshot = CollectionUtils.toList((Iterable) receiver.services.values());
               } finally {
                  lock.unlock();
               }
               Iterator iterator = snapshot.iterator();
               if (iterator.hasNext()) {
                  iterator.next();
                  throw null;
               }
               return Unit.INSTANCE;
            }
            case 19: {
               TimeoutOptions timeouts = (TimeoutOptions) argument;
               EngineConfig config = ((HttpEngine) this.receiver).config;
               // The shared default client is only read. Every call builds a new options object
               // from a fresh builder.
               HttpClientOptions value = (HttpClientOptions) HttpEngine.DEFAULT_CLIENT.getValue();
               // 기본 클라이언트 설정을 새 빌더로 복사한다.
               HttpClientBuilder builder = new HttpClientBuilder();
               builder.dispatcher = value.dispatcher;
               builder.connectionPool = value.connectionPool;
               MutableCollections.addAll(builder.interceptors, value.interceptors);
               MutableCollections.addAll(builder.networkInterceptors, value.networkInterceptors);
               builder.eventListenerFactory = value.eventListenerFactory;
               builder.retryOnConnectionFailure = value.retryOnConnectionFailure;
               builder.authenticator = value.authenticator;
               builder.followRedirects = value.followRedirects;
               builder.followSslRedirects = value.followSslRedirects;
               builder.cookieJar = value.cookieJar;
               builder.cache = value.cache;
               builder.dns = value.dns;
               builder.proxy = value.proxy;
               builder.proxySelector = value.proxySelector;
               builder.proxyAuthenticator = value.proxyAuthenticator;
               builder.socketFactory = value.socketFactory;
               builder.sslSocketFactory = value.sslSocketFactory;
               builder.trustManager = value.trustManager;
               builder.connectionSpecs = value.connectionSpecs;
               builder.protocols = value.protocols;
               builder.hostnameVerifier = value.hostnameVerifier;
               builder.certificatePinner = value.certificatePinner;
               builder.connectTimeout = value.connectTimeout;
               builder.readTimeout = value.readTimeout;
               builder.writeTimeout = value.writeTimeout;
               builder.callTimeout = value.callTimeout;
               builder.pingInterval = (short) (int) (long) value.pingInterval;
               builder.minWebSocketMessageToCompress = value.minWebSocketMessageToCompress;
               builder.routeDatabase = value.routeDatabase;
               // This replaces the dispatcher copied from the default client.
               builder.dispatcher = new CallbackHolder((byte) 8);
               // The configure block runs after the defaults are copied and the dispatcher is
               // replaced, so it can override either. Timeouts applied below override the
               // configure block in turn.
               config.configure.invoke(builder);
               if (timeouts != null) {
                  TimeUnit unit = TimeUnit.MILLISECONDS;
                  Number connectTimeout = timeouts.connectTimeoutMillis;
                  long zero = 0L;
                  if (connectTimeout != null) {
                     long longValue = connectTimeout.longValue();
                     TimeoutDefaults defaults = TimeoutSupport.DEFAULT;
                     // 무한 타임아웃(Long.MAX_VALUE)은 0으로 바꿔 전달한다.
                     long millis = longValue == Long.MAX_VALUE ? 0L : longValue;
                     builder.connectTimeout = TimeoutConverter.toMillis(millis);
                  }
                  // One socket timeout sets both the read and the write timeout. A null timeout
                  // leaves the value from the configure block unchanged.
                  Number socketTimeout = timeouts.socketTimeoutMillis;
                  if (socketTimeout != null) {
                     long longValue = socketTimeout.longValue();
                     TimeoutDefaults defaults = TimeoutSupport.DEFAULT;
                     long millis = longValue == Long.MAX_VALUE ? 0L : longValue;
                     builder.readTimeout = TimeoutConverter.toMillis(millis);
                     builder.writeTimeout = TimeoutConverter.toMillis(longValue != Long.MAX_VALUE ? longValue : zero);
                  }
               }
               return new HttpClientOptions(builder);
            }
            case 23: {
               long position = ((PackedPosition) argument).packedValue;
               GestureNode receiver = (GestureNode) this.receiver;
               TextActionHandler handler = (TextActionHandler) NodeLocals.currentValueOf(receiver, Locals.TEXT_ACTION_HANDLER);
               // A gesture task is launched only when a text action handler is present.
               if (handler != null) {
                  PositionCallback callback = new PositionCallback(receiver, position);
                  CoroutineBuilders.launch(receiver.coroutineScope(), null, null, new HandleGestureTask(receiver, position, handler, callback, null), 3);
               }
               return Unit.INSTANCE;
            }
            case 25:
               return handleKeyEvent((KeyEventWrapper) argument);
            default:
               throw new IllegalStateException("ActionDispatcherLibraryCases has no case " + this.kind);
         }
      } catch (Throwable thrown) {
         // Every case shares this handler, so a checked exception leaves invoke unchanged rather
         // than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // 검사 예외를 선언 없이 그대로 다시 던진다.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
